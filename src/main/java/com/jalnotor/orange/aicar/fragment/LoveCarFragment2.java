/*
 * Shows car types as tabs over a ViewPager, with a three-column grid of menu items below. init
 * sets up the views, click handlers and grid, then requests the car list (101) and the menu list
 * (102). onSuc hides the network-error panel, shows the content and fills the tabs or the grid by
 * code, and onNetErr swaps the two panels back. updateUI, called from LoveCarFragment.onResume and
 * from the retry button, refetches only the lists that are still empty. Selecting a tab restyles
 * all tabs: size 18 in the normal face, and 20 in bold for the chosen one. A grid tap opens
 * OfficialPostDetailActivity with that item's post id.
 */
package com.jalnotor.orange.aicar.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.CooperateIntentActivity;
import com.jalnotor.orange.aicar.adapter.CarMenuAdapter;
import com.jalnotor.orange.aicar.adapter.CarTypeAdapter;
import com.jalnotor.orange.aicar.bean.CarTypeBean;
import com.jalnotor.orange.aicar.bean.MenuBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragLoveCarDisplayBinding;
import com.jalnotor.orange.find.activity.OfficialPostDetailActivity;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CustomItemDecoration;
import com.obridor.baselib.utils.DisplayUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱车fragment2，空状态
 */
public class LoveCarFragment2 extends BaseFragment<IBaseLoadView, AppImpl, FragLoveCarDisplayBinding>
        implements View.OnClickListener, OnItemClickListener {

    private CarMenuAdapter carMenuAdapter;
    private List<MenuBean> mMenuDataList;
    /**
     * Starts empty, so updateUI called before the first reply requests the car list again; a parse
     * that yields null is handled the same way.
     */
    List<CarTypeBean> carTypeBeanList = new ArrayList<>();
    /**
     * Captured once when the instance is created and returned by getItemId.
     */
    private Long mItemId = System.currentTimeMillis();

    /**
     * 车型列表code
     */
    private static final int CODE_CAR_LIST = 101;

    /**
     * Request code for the menu list shown in the grid.
     */
    private static final int CODE_MENU_LIST = 102;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragLoveCarDisplayBinding attachLayoutView() {
        return FragLoveCarDisplayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        initView();
        initClickEventListener();
        // The grid adapter must exist before initData, because the menu reply fills it only if
        // carMenuAdapter is non-null.
        initFuncRv();
        initData();
    }

    public void updateUI() {
        // Null or empty lists are fetched again; filled lists are left as they are, so repeated
        // resumes cost no requests once both have loaded.
        if (carTypeBeanList == null || carTypeBeanList.size() <= 0) {
            presenter.getCarList(CODE_CAR_LIST);
        }
        if (mMenuDataList == null || mMenuDataList.size() <= 0) {
            presenter.getBuyCarKnowledge(CODE_MENU_LIST);
        }
    }

    private void initData() {
        presenter.getCarList(CODE_CAR_LIST);
        presenter.getBuyCarKnowledge(CODE_MENU_LIST);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(final int code) {
        // Each code retries only its own request.
        if (code == CODE_CAR_LIST) {
            presenter.getCarList(CODE_CAR_LIST);
        } else if (code == CODE_MENU_LIST) {
            presenter.getBuyCarKnowledge(CODE_MENU_LIST);
        }
    }

    private void initClickEventListener() {
        binding.btnCooperate.setOnClickListener(this);
        // The retry button goes through updateUI, so only the lists that failed are requested
        // again.
        binding.tvRetry.setOnClickListener(this);
    }

    private void initView() {
        binding.myScrollView.setDirectionY(2);

        //设置statubar的高度
        binding.viewStatusBar.getLayoutParams().height = DisplayUtil.getStatusBarHeight(getContext());
    }

    private void initFuncRv() {
        // Three columns, scrolling vertically.
        binding.rvPurchaseNotice.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        carMenuAdapter = new CarMenuAdapter(new ArrayList<>());
        binding.rvPurchaseNotice.setAdapter(carMenuAdapter);
        CustomItemDecoration customItemDecoration = new CustomItemDecoration(getContext(), 38);
        // First and last spacing are given in dp and converted to pixels here.
        customItemDecoration.setFirstSpace(DisplayUtil.dip2px(getContext(), 40));
        customItemDecoration.setLastSpace(DisplayUtil.dip2px(getContext(), 40));
        binding.rvPurchaseNotice.addItemDecoration(customItemDecoration);
        carMenuAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that isClickFast reports as too quick are ignored.
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cooperate:
                startActivity(new Intent(getContext(), CooperateIntentActivity.class));
                break;
            case R.id.tv_retry:
                updateUI();
                break;
        }
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        // Any successful reply shows the content, even if the other request has not returned or
        // has failed.
        binding.rlNetErr.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        switch (code) {
            case CODE_CAR_LIST:
                try {
                    // A parse error or an error thrown while building the tabs is caught here,
                    // shown through showError and logged.
                    carTypeBeanList = ToolUtils.returnObj(bean, new TypeToken<List<CarTypeBean>>() {
                    }.getType());
                    initTabAndFragment();
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;
            case CODE_MENU_LIST:
                try {
                    mMenuDataList = ToolUtils.returnObj(bean, new TypeToken<List<MenuBean>>() {
                    }.getType());
                    if (carMenuAdapter != null) {
                        carMenuAdapter.setList(mMenuDataList);
                    }
                } catch (Exception e) {
                    showError(e.toString());
                    LogUtils.e(e.toString());
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String status, String message, boolean isShow) {
        super.onFail(code, status, message, isShow);
    }

    @Override
    public void onSysErr(int httpCode, String msg) {
        super.onSysErr(httpCode, msg);
    }

    @Override
    public void onNetErr(int code, Throwable throwable) {
        super.onNetErr(code, throwable);
        // A network error for either request hides all content, including a list already loaded.
        binding.llContent.setVisibility(View.GONE);
        binding.rlNetErr.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on each car-list reply, so each call adds another tab listener; all of them apply the
     * same styling.
     */
    private void initTabAndFragment() {
        // The null check covers only the adapter setup. With a null or empty list there is no
        // first tab to style and the tab strip is hidden.
        if (carTypeBeanList != null) {
            binding.vpCarAlbum.setAdapter(new CarTypeAdapter(getChildFragmentManager(), carTypeBeanList));
            binding.tabCarType.setupWithViewPager(binding.vpCarAlbum);
        }
        // The first tab gets its selected styling here, because the listener below is added only
        // after setup.
        TabLayout.Tab firstTab = binding.tabCarType.getTabAt(0);
        if (firstTab != null) {
            CharSequence charSequence1 = StringUtil.changeSize(getContext(), firstTab.getText(), 20);
            firstTab.setText(StringUtil.changeStyle(charSequence1, Typeface.DEFAULT_BOLD));
        }
        // The strip shows only with two or more types: one type gives GONE, and two give VISIBLE.
        binding.tabCarType.setVisibility(carTypeBeanList == null || carTypeBeanList.size() <= 1 ? View.GONE : View.VISIBLE);

        binding.tabCarType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabHandle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Resets every tab to size 18 in the normal face, then sets the chosen tab to 20 in bold, so
     * only one tab stays emphasized.
     */
    private void tabHandle(TabLayout.Tab tab) {
        int tabSize = binding.tabCarType.getTabCount();
        for (int i = 0; i < tabSize; i++) {
            TabLayout.Tab childAt = binding.tabCarType.getTabAt(i);
            CharSequence charSequence = StringUtil.changeSize(getContext(), childAt.getText(), 18);
            childAt.setText(StringUtil.changeStyle(charSequence, Typeface.DEFAULT));
        }
        CharSequence charSequence1 = StringUtil.changeSize(getContext(), tab.getText(), 20);
        tab.setText(StringUtil.changeStyle(charSequence1, Typeface.DEFAULT_BOLD));
    }

    @Override
    public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        // Reads the adapter's own data, and the size check skips positions past its end.
        List<MenuBean> data = carMenuAdapter.getData();
        if (data.size() > position) {
            MenuBean item = data.get(position);
            OfficialPostDetailActivity.start(getContext(), item.getPostId());
        }
    }

    public Long getItemId() {
        return mItemId;
    }

}
