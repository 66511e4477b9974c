/*
 * Shows the user's bound bank cards through BankCardAdapter and handles unbinding. The list is
 * requested in onCreate, on each resume and from toRefresh. onSuc parses the page reply into data
 * and shows an empty prompt whose button opens AddBankCardActivity. Tapping delete on a card asks
 * for confirmation in a TipDialog and sends the delete under DEL; a successful delete reloads the
 * list.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.dialog.TipDialog;
import com.jalnotor.orange.databinding.ActListRefreshBinding;
import com.jalnotor.orange.mine.adapter.BankCardAdapter;
import com.jalnotor.orange.mine.bean.BankCardBean;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.widget.common.ThrowLayout;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity<IBaseLoadView, AppImpl, ActListRefreshBinding> {
    BankCardAdapter adapter;
    /**
     * Request codes for the presenter; toRefresh compares against 0, which is LIST.
     */
    private static final int LIST=0,DEL=1;
    /**
     * The adapter is built with this list, which is only cleared and refilled in place, never
     * reassigned.
     */
    List<BankCardBean> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("银行卡");
        initGoBack();
        settitleBg(0xffffffff);
        data = new ArrayList<>();
        adapter = new BankCardAdapter(this, data, new BankCardAdapter.OnDelListener() {
            @Override
            public void onDel(int id) {
                final TipDialog tipDialog = new TipDialog(BankListActivity.this, "解除绑定", "确定要解绑该银行卡？", new TipDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure() {
                        canShowProgress=true;
                        presenter.delBankCard(DEL,id);
                    }
                });
                tipDialog.show();
                tipDialog.setSureText("解除绑定");
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        presenter.getBankList(LIST);
    }
    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code,bean);
        // Parsing and casts run inside the try, so a bad reply is logged and passed to showError.
        try {
            if (code == LIST) {
                PageBean<BankCardBean> bankListListData = (PageBean<BankCardBean>) ToolUtils.returnObj(bean, new TypeToken<PageBean<BankCardBean>>() {
                }.getType());
                // page is inherited. On the first page the old cards are dropped before new
                // records are appended, so an empty first page leaves the list empty.
                if (page == 1) {
                    data.clear();
                }
                if (bankListListData == null || CollectionUtil.isEmpty(bankListListData.getRecords())) {
                // The empty state's retry action opens the add-card screen, and its button is
                // labelled by the last argument.
                showNullMessageLayout("您还未绑定银行卡~",R.mipmap.ic_null, new ThrowLayout.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        startActivity(new Intent(BankListActivity.this,AddBankCardActivity.class));
                    }
                },"去绑定");
                } else {
                    data.addAll(bankListListData.getRecords());
                }
                adapter.notifyDataSetChanged();
            }else if (code==DEL){
                UserBean loginUser = UserManager.sharedInstance(this).getCurrentLoginUser();
                // After unbinding the last shown card, the stored user is marked as having no
                // bound card, then the list is reloaded.
                if (data.size() <= 1) {
                    loginUser.setBankCardBinding(0);
                    UserManager.sharedInstance(this).updateLoginUser(loginUser);
                }
                // Reloads so the removed card disappears. data still held that card when the size
                // check above ran, so one shown card gives size 1 and the flag is set to 0.
                presenter.getBankList(LIST);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }
    @Override
    public void toRefresh(int code) throws Exception {
        if (code==0){
            presenter.getBankList(LIST);
        }
    }
    @Override
    protected void onResume() {
        // Requests before super.onResume. On a first launch this follows the request already made
        // in onCreate, and after returning from AddBankCardActivity it picks up the new card.
        presenter.getBankList(LIST);
        super.onResume();
    }
    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);

    }
    @Override
    protected ActListRefreshBinding attachLayoutView() {
        return ActListRefreshBinding.inflate(getLayoutInflater());
    }
}
