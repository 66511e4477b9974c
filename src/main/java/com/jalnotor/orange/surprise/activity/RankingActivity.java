/*
 * Shows a ranking screen that loads the ranking with request code 0 on create and on
 * pull-to-refresh. onSuc parses the response into a RankListBean and stores it in rankListBean,
 * then initRank splits its list. The first three entries fill the fixed top slots, and the
 * remaining entries go into rankModels, which is the same list instance handed to RankAdapter,
 * before the adapter is notified. Taps on any of the top-three views open UserHomePageActivity
 * with the userId of entry 0, 1 or 2 read from the stored response, so taps do nothing until a
 * response has been stored.
 */
package com.jalnotor.orange.surprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActRankingBinding;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.surprise.adapter.RankAdapter;
import com.jalnotor.orange.surprise.bean.RankListBean;
import com.jalnotor.orange.surprise.bean.RankModel;
import com.jalnotor.orange.util.ModelTools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity<IBaseLoadView, AppImpl, ActRankingBinding>
        implements  View.OnClickListener {

    /**
     * Entries from index 3 onward of the last response; it is cleared and refilled in place by
     * initRank, never replaced, so the adapter built on it sees the new rows after
     * notifyDataSetChanged.
     */
    List<RankModel> rankModels;
    RankAdapter rankAdapter;
    /**
     * Last parsed response, assigned in onSuc even when parsing yields null; onClick reads user
     * ids from it by index and ignores taps while it is null.
     */
    RankListBean rankListBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("排行榜");
        initGoBack();
        binding.title.getRoot().setBackgroundColor(getResources().getColor(R.color.txt_red));
        rankModels = new ArrayList<>();
        // The cast holds because rankModels was created as an ArrayList on the line above.
        rankAdapter = new RankAdapter(this, (ArrayList<RankModel>) rankModels);
        binding.rv.setLayoutManager(new LinearLayoutManager(this ));
        binding.rv.setAdapter(rankAdapter);

        // Request code 0 is also the only code toRefresh reissues.
        presenter.getRanking(0);

        initSmartRefresh(binding.refresh);
        binding.refresh.setEnableRefresh(true);
        // Only pull-to-refresh reloads; the whole ranking arrives in one response, with no paging.
        binding.refresh.setEnableLoadMore(false);

        initClickEventListener();

    }

    private void initClickEventListener() {
        binding.llFirst.setOnClickListener( this );
        binding.imgFirst.setOnClickListener( this );
        binding.rlFirst.setOnClickListener( this );
        binding.imgSecond.setOnClickListener( this );
        binding.rlSecond.setOnClickListener( this );
        binding.llSecond.setOnClickListener( this );
        binding.imgThird.setOnClickListener( this );
        binding.rlThird.setOnClickListener( this );
        binding.llThird.setOnClickListener( this );
    }

    /**
     * A null getRanking() shows the empty layout and hides the top block; otherwise it writes the
     * start and end of the period, the three top slots, then the rest of the list.
     */
    private void initRank(RankListBean bean) {
        try {
            if (bean.getRanking() == null ) {
                showNullMessageLayout("这里什么都没有~",R.mipmap.ic_null, null);
                binding.llTop.setVisibility(View.GONE);
                return;
            }
            binding.tvTime.setText(getString(R.string.str_rank_time,bean.getRanking().getStart(),bean.getRanking().getEnd()));
            binding.llTop.setVisibility( View.VISIBLE );

            TextView[] tvNicknames = {binding.tvNicknameFirst, binding.tvNicknameSecond, binding.tvNicknameThird};
            TextView[] tvMoneys = {binding.tvMoneyFirst, binding.tvMoneySecond, binding.tvMoneyThird};
            ImageView[] imgAvatars = {binding.imgFirstAvatar, binding.imgSecondAvatar, binding.imgThirdAvatar};
            // The loop reads indices 0 to 2 unconditionally; with a list of two entries, slots 0
            // and 1 are filled and get(2) throws, which the catch turns into showError, so the
            // list below keeps its previous rows.
            for (int i = 0;i<3;i++){
                RankModel rankModel = bean.getList().get(i);
                ModelTools.loadAvatar( this , rankModel.getHeadImg(),imgAvatars[i]  );
                tvNicknames[i].setText(rankModel.getNickname());
                tvMoneys[i].setText(getString(R.string.str_money,rankModel.getCash()));
            }
            // Example: a list of 10 entries puts indices 0 to 2 in the top slots and indices 3 to
            // 9, seven rows, into rankModels.
            rankModels.clear();
            for (int i = 3;i<bean.getList().size();i++){
                rankModels.add(bean.getList().get(i));
            }
            rankAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }


    @Override
    public void onClick(View v) {

        if (isClickFast( v )) return;

        try {
            switch (v.getId()){
                case R.id.img_first:
                case R.id.ll_first:
                case R.id.rl_first:
                    // Index lookups throw if the stored list is shorter than the tapped slot; the
                    // catch below only logs it.
                    if (rankListBean != null) {
                        startActivity( new Intent( this , UserHomePageActivity.class ).putExtra( "userId" , rankListBean.getList().get(0).getUserId()  ) );
                    }
                    break;
                case R.id.img_second:
                case R.id.ll_second:
                case R.id.rl_second:
                    if (rankListBean != null) {
                        startActivity( new Intent( this , UserHomePageActivity.class ).putExtra( "userId" , rankListBean.getList().get(1).getUserId()  ) );
                    }
                    break;
                case R.id.img_third:
                case R.id.ll_third:
                case R.id.rl_third:
                    if (rankListBean != null) {
                        startActivity( new Intent( this , UserHomePageActivity.class ).putExtra( "userId" , rankListBean.getList().get(2).getUserId()  ) );
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }


    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);

        try {
            // The result is stored before the null check, so a response that parses to null also
            // stops taps from opening profiles.
            RankListBean result = (RankListBean) ToolUtils.returnObj( bean, RankListBean.class );
            this.rankListBean = result;
            if (result != null){
                initRank(result);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError( e.toString() );
        }
    }


    @Override
    public void toRefresh(int code) throws Exception {
        if (code == 0 ){
            presenter.getRanking(0);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getRanking(0);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl( this );
    }

    @Override
    protected ActRankingBinding attachLayoutView() {
        return ActRankingBinding.inflate( getLayoutInflater() );
    }

}
