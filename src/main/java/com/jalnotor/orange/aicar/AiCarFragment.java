/*
 * Car home tab. It sizes a status-bar spacer, builds a three-column menu grid and wires the
 * cooperate button. Once user info is loaded, the presenter fetches the car type list, and a
 * CAR_LIST success builds the ViewPager of CarTypeAdapter pages with matching tabs. The selected
 * tab is styled 20 bold and the others 18 regular. Failures before the first load replace the top
 * and notice sections with an error layout whose retry fetches CAR_LIST again. A success brings
 * those sections back.
 */
package com.jalnotor.orange.aicar;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.adapter.CarMenuAdapter;
import com.jalnotor.orange.aicar.adapter.CarTypeAdapter;
import com.jalnotor.orange.aicar.bean.CarTypeBean;
import com.jalnotor.orange.aicar.bean.MenuBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.IUserLoadSuccess;
import com.jalnotor.orange.databinding.FragAicheBinding;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CustomItemDecoration;
import com.obridor.baselib.utils.DisplayUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AiCarFragment extends BaseFragment<IBaseLoadView, AppImpl, FragAicheBinding> implements OnItemClickListener, IUserLoadSuccess, View.OnClickListener {
    /**
     * Request type codes sent to the presenter and returned in the callbacks, so each response can
     * be routed to its handler.
     */
    private static final int CAR_LIST = 0;
    private static final int COOPERATION = 1;
    private static final int BANNER = 2;
    private CarMenuAdapter carMenuAdapter;
    /**
     * Starts empty and is replaced on every CAR_LIST success. userInfoLoaded uses its emptiness to
     * decide whether to fetch.
     */
    List<CarTypeBean> carTypeBeanList = new ArrayList<>();
    /**
     * Dismissed when a success arrives with a type other than CAR_LIST or BANNER.
     */
    AiCarDialog dialog;

    public static AiCarFragment newInstance() {
        return new AiCarFragment();
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected FragAicheBinding attachLayoutView() {
        return FragAicheBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        initView();
        initClickEventListener();
        initFuncRv();
    }

    private void initClickEventListener() {
        binding.btnCooperate.setOnClickListener(this);
    }


    private void initView() {
        // Makes the spacer exactly as tall as the status bar, so the content starts below it.
        binding.viewStatusBar.getLayoutParams().height = DisplayUtil.getStatusBarHeight(getContext());
    }

    private void initFuncRv() {
        // Three columns, vertical. The adapter starts with an empty list.
        binding.rvPurchaseNotice.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        List<MenuBean> menusData = new ArrayList<>();
        carMenuAdapter = new CarMenuAdapter(menusData);
        binding.rvPurchaseNotice.setAdapter(carMenuAdapter);
        // Adds 40dp, converted to pixels, before the first item and after the last item, on top of
        // the base spacing of 38.
        CustomItemDecoration decoration = new CustomItemDecoration(getContext(), 38);
        decoration.setFirstSpace(DisplayUtil.dip2px(getContext(), 40));
        decoration.setLastSpace(DisplayUtil.dip2px(getContext(), 40));
        binding.rvPurchaseNotice.addItemDecoration(decoration);
        carMenuAdapter.setOnItemClickListener(this);
    }


    /**
     * setupWithViewPager rebuilds the tabs from the adapter's pages. Tab 0 is styled by hand
     * because the listener is attached afterwards, so the initial selection never reaches
     * tabHandle.
     */
    private void initTabAndFragment() {
        if (carTypeBeanList != null) {
            binding.vpCarAlbum.setAdapter(new CarTypeAdapter(getChildFragmentManager(), carTypeBeanList));
            binding.tabCarType.setupWithViewPager(binding.vpCarAlbum);
        }
        //默认选中第一个tab
        TabLayout.Tab firstTab = binding.tabCarType.getTabAt(0);
        if (firstTab != null) {
            CharSequence text = StringUtil.changeSize(getContext(), firstTab.getText(), 20);
            text = StringUtil.changeStyle(text, Typeface.DEFAULT_BOLD);
            firstTab.setText(text);
        }
        //只有一个标签时隐藏tab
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
     * Resets every tab to 18 regular, then restyles the chosen tab to 20 bold, so only one tab is
     * bold at a time.
     */
    private void tabHandle(TabLayout.Tab tab) {
        int tabSize = binding.tabCarType.getTabCount();
        for (int i = 0; i < tabSize; i++) {
            TabLayout.Tab tabAt = binding.tabCarType.getTabAt(i);
            CharSequence text = StringUtil.changeSize(getContext(), tabAt.getText(), 18);
            text = StringUtil.changeStyle(text, Typeface.DEFAULT);
            tabAt.setText(text);
        }
        CharSequence text = StringUtil.changeSize(getContext(), tab.getText(), 20);
        text = StringUtil.changeStyle(text, Typeface.DEFAULT_BOLD);
        tab.setText(text);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onFailed502(int httpCode) {

    }

    @Override
    public void onNetErr(int type, Throwable e) {
        // For request type 100, it fetches the car list instead of showing an error.
        if (type == 100) {
            if (presenter != null) {
                presenter.getCarList(CAR_LIST);
            }
        }
        if (type == CAR_LIST) {
            // Before the first successful load, it shows the full error layout. After that, it
            // falls back to the base fragment's handling.
            if (!mLoaded) {
                showExceptionLayout(1);
            } else {
                super.onNetErr(type, e);
            }
        }

    }

    /**
     * Type 1 shows the plain network error. Type 2, weak network, and type 3, service exception,
     * each offer a retry that fetches CAR_LIST again. It does nothing once mLoaded is set.
     * Otherwise it hides the top and notice sections and stretches throw_layout to 762dp.
     */
    private void showExceptionLayout(int errorType) {
        if (mLoaded) return;
        switch (errorType) {
            case 1:
                showNetErrorLayout(null);
                break;
            case 2:
                showNullMessageLayout(getString(R.string.net_weak_please_retry_later), R.mipmap.ic_no_network, () -> {
                    if (presenter != null) {
                        presenter.getCarList(CAR_LIST);
                    }
                }, getString(R.string.retry));
                break;
            case 3:
                showNullMessageLayout(getString(R.string.service_exception_retry_later), R.mipmap.ic_net_exception, () -> {
                    if (presenter != null) {
                        presenter.getCarList(CAR_LIST);
                    }
                }, getString(R.string.retry));
                break;
        }
        binding.clTop.setVisibility(View.GONE);
        binding.clPurchaseNotice.setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.throw_layout).getLayoutParams().height = DisplayUtil.dip2px(getContext(), 762);
    }


    /**
     * A CAR_LIST timeout uses layout 2. The mLoaded check happens inside showExceptionLayout.
     */
    @Override
    public void onNetTimeout(int type, Throwable e) {
        if (type == 100) {
            if (presenter != null) {
                presenter.getCarList(CAR_LIST);
            }
        }
        if (type == CAR_LIST) {
            showExceptionLayout(2);
        }
    }

    /**
     * Shows layout 3 for any system error, whatever the request type.
     */
    @Override
    public void onSysErr(int httpCode, String msg) {
        showExceptionLayout(3);
    }

    /**
     * Sections hidden by showExceptionLayout are shown again before the dispatch. Parse errors are
     * shown and logged instead of propagating. Any type other than 0 or 2, such as COOPERATION
     * (1), takes the default branch: a success toast and the dialog dismissed.
     */
    @Override
    public void onSuc(int type, Object obj) {
        binding.clTop.setVisibility(View.VISIBLE);
        binding.clPurchaseNotice.setVisibility(View.VISIBLE);
        try {
            switch (type) {
                case CAR_LIST:
                    carTypeBeanList = (List<CarTypeBean>) ToolUtils.returnObj(obj, new TypeToken<List<CarTypeBean>>() {
                    }.getType());
                    initTabAndFragment();
                    break;
                case BANNER:
                    break;
                default:
                    toast("提交成功");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        } catch (Exception e) {
            showError(e.toString());
            LogUtils.e(e.toString());
        }
    }

    /**
     * Only BANNER triggers a refetch. Other types are ignored.
     */
    @Override
    public void toRefresh(int type) {
        switch (type) {
            case BANNER:
                presenter.getAiCarBanner(BANNER);
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (position) {
            default:
                break;
        }

    }

    /**
     * Fetches the car list only while it is still empty, so later user-info callbacks don't
     * refetch after a success.
     */
    @Override
    public void userInfoLoaded() {
        if (presenter != null) {
            if (carTypeBeanList == null || carTypeBeanList.isEmpty()) {
                presenter.getCarList(CAR_LIST);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cooperate button opens CooperateIntentActivity.
        switch (v.getId()) {
            case R.id.btn_cooperate:
                startActivity(new Intent(getContext(), CooperateIntentActivity.class));
                break;
        }
    }
}
