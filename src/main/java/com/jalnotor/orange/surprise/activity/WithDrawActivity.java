/*
 * Runs the withdrawal screen: it fetches the tip settings once (TIP) and the user info on every
 * resume (INFO). The withdraw button validates the amount and method, then checks the chosen
 * method's binding flag in userBean. A missing bank card opens AddBankCardActivity and ends the
 * attempt, while missing WeChat runs an authorization whose openid is posted as BIND_WX. On
 * BIND_WX success the withdrawal is sent with the type and strMoney saved at the tap. Every server
 * reply comes through onSuc and is routed by the request code it was sent with.
 */
package com.jalnotor.orange.surprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActWithdrawBinding;
import com.jalnotor.orange.mine.activity.AddBankCardActivity;
import com.jalnotor.orange.surprise.bean.WithDrawTipBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;

import java.util.Map;

public class WithDrawActivity extends BaseActivity<IBaseLoadView, AppImpl, ActWithdrawBinding>
        implements View.OnClickListener {
    /**
     * Set from the TIP reply; until it arrives, tapping the tips view does nothing.
     */
    WithDrawTipBean tipBean;

    /**
     * Refetched on each resume and after each successful withdrawal, so binding flags changed on
     * another screen are picked up when the user returns.
     */
    UserBean userBean;
    /**
     * strMoney and type outlive the tap so the withdrawal held back for WeChat binding is sent
     * later with the values from that tap.
     */
    String strMoney;
    int type;

    // request codes passed to the presenter and returned in onSuc
    private final int INFO = 0;
    private final int WITHDRAWAL = 1;
    private final int TIP = 2;
    private final int BIND_WX = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle( "提现" );
        initGoBack();
        // The TIP reply sets the minimum-amount text and whether the WeChat row is shown.
        presenter.getWithDrawTip(TIP);

        enableRightButton("提现记录",  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity( new Intent( WithDrawActivity.this, WithDrawRecordActivity.class ) );
            }
        },true);
        // Checking one method unchecks the other; unchecking never rechecks, so both can end up
        // unchecked, which the withdraw tap rejects.
        binding.rbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.rbCard.setChecked(false);
                }
            }
        });
        binding.rbCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.rbWechat.setChecked(false);
                }
            }
        });

        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.tvWithdraw.setOnClickListener( this );
        binding.tv.setOnClickListener( this  );
    }

    /**
     * Unparsable text becomes 0, so it falls into the same rejection as a zero amount, e.g. "12.5"
     * gives 12.5 and "abc" gives 0.
     */
    private double parseMoney(String s) {
        try {
            return Double.parseDouble( s );
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including back from AddBankCardActivity.
        presenter.getUserInfo(INFO);
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        if (isClickFast( v )) return;

        switch (v.getId()){
            case R.id.tv:
                if (tipBean == null) break;
                startActivity( new Intent( this , WithDrawTipActivity.class ).putExtra( "tip" , tipBean.getCash_desc()  ).putExtra( "title" , "注意事项" ) );
                break;
            case R.id.tv_withdraw:
                strMoney = binding.edMoney.getText().toString();
                // Empty text is rejected, and so is text that parses to zero, such as "0.00", or
                // does not parse, such as ".". Otherwise the text is sent exactly as typed.
                if (TextUtils.isEmpty( strMoney ) || parseMoney(strMoney) == 0){
                    toast( "请输入提现金额" );
                    return;
                }

                if (!binding.rbCard.isChecked() && !binding.rbWechat.isChecked()){
                    toast( "请选择提现方式" );
                    return;
                }
                // 3 = bank card, 2 = WeChat
                type = binding.rbCard.isChecked() ? 3 : 2;
                // Before user info has loaded, a tap only requests it and the user has to tap
                // again.
                if (userBean == null){
                    presenter.getUserInfo(INFO);
                    return;
                }
                if (type == 3){
                    // A flag of 0 means not bound; only the flag for the chosen method is checked.
                    if (userBean.getBankCardBinding() == 0){
                        toast( "请先绑定银行卡" );
                        startActivity( new Intent( this , AddBankCardActivity.class ) );
                        return;
                    }
                }else {
                    if (userBean.getWechatBinding() == 0){
                        toast( "请先绑定微信" );
                        // bindWx returns at once; the withdrawal resumes only from the BIND_WX
                        // branch of onSuc.
                        bindWx();
                        return;
                    }
                }

                canShowProgress = true;
                presenter.toWithDraw( WITHDRAWAL , type , strMoney);
                break;
        }

    }

    private void bindWx() {
        UMShareAPI mShareAPI = UMShareAPI.get( this );
        mShareAPI.getPlatformInfo( this , SHARE_MEDIA.WEIXIN, new UMAuthListener() {



            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // An empty or missing openid ends here with no message, and the held withdrawal is
                // never sent.
                String openid = data.get( "openid" );
                if (!TextUtils.isEmpty( openid )){
                    canShowProgress = true;
                    presenter.bindWx( BIND_WX , openid);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                toast( "微信授权失败" );
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        } );
    }






    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        try {
            if (code == INFO){
                userBean = (UserBean)ToolUtils.returnObj( bean , UserBean.class );
            }else if (code == TIP){
                tipBean = (WithDrawTipBean) ToolUtils.returnObj( bean , WithDrawTipBean.class );

                binding.tvTip.setText( getString(R.string.str_with_draw_min_tip,tipBean.getOne_min()) );
                binding.rlWx.setVisibility( tipBean.isWechat_enable() ? View.VISIBLE : View.GONE );;
            }else if (code == WITHDRAWAL){
                toast( "提现申请提交成功" );
                // Reloads user info so the next attempt sees current binding flags.
                presenter.getUserInfo(INFO);
            }else if (code == BIND_WX){
                // This flags the userBean as bound, saves it and then sends the withdrawal
                // that was held back for binding.
                userBean.setWechatBinding( 1 );
                UserManager.sharedInstance( this).updateLoginUser(userBean);

                canShowProgress = true;
                presenter.toWithDraw( WITHDRAWAL , type , strMoney);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError( e.toString() );
        }
    }

    @Override
    public void onFail(int code, String status, String message) {
        super.onFail(code, status, message);
    }

    @Override
    public void toRefresh(int code) throws Exception {
        // Only code 0, the INFO request, is reissued.
        if (code == 0 ){
            presenter.getUserInfo(INFO);
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl( this );
    }

    @Override
    protected ActWithdrawBinding attachLayoutView() {
        return ActWithdrawBinding.inflate( getLayoutInflater() );
    }
}
