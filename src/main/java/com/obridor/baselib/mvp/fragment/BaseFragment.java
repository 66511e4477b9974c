/*
 * Base fragment that ties together a presenter, an optional SmartRefreshLayout and the network
 * listener callbacks. The presenter is made in createPresenter, attached in onCreate and detached
 * in onDestroyView. onLoadStart and onLoadFinished count open requests in loadingTasks. Progress
 * shows only while canShowProgress is set; refresh, load-more and onResume clear it, and the last
 * finished request hides the progress and ends the refresh. Failure codes lead to a toast, a
 * single reload for 502, or a logout dialog for 201.
 */
package com.obridor.baselib.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obridor.baselib.R;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.fragment.RootFragment;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.widget.common.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public abstract  class BaseFragment<V extends IBaseView, P extends BasePresenter<V>,VB extends ViewBinding> extends RootFragment<VB> implements NetBeanListener, IBaseLoadView, OnRefreshLoadMoreListener {
    /**
     * A tap on the same view as last time defers to ToolUtils.isFastClick. A tap on a different
     * view records its id, resets the click timer and returns false, so the first tap on a new
     * view never counts as fast.
     */
    public boolean isClickFast(View view){
        if(id_2 == view.getId()){
           return ToolUtils.isFastClick();
        }else{
            id_2 = view.getId();
            ToolUtils.resetClickTime();
            return false;
        }
    }
    protected Activity mActivity;
    protected P presenter;
    CommonDialog dialog;
    protected UserBean loginUser;
    int id_2;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter must run first, because attachView below is skipped while presenter is
        // still null.
        createPresenter();
        canShowProgress = isCanShowProgress();
        mActivity = getActivity();
        if (null != presenter)
            presenter.attachView((V) this, activity);
    }

    protected boolean isCanShowProgress() {
        return true;
    }

    protected abstract void createPresenter();

    protected void setPresenter(P mPresenter) {
        this.presenter = mPresenter;
    }

    protected P getPresenter() {
        return presenter;
    }

    /**
     * 刷新页面
     */
    public abstract void toRefresh(int code);

    public void settitle(int res) {
        settitle(getString(res));
    }


    protected void initloginUser() {
        UserManager userManager = UserManager.sharedInstance(mActivity);
        loginUser = userManager.getCurrentLoginUser();
    }

    /**
     * 是否是游客模式
     *
     * @return
     */
    public boolean isTourist() {
        // Also refreshes loginUser as a side effect. It returns true when there is no current user
        // or the tourist flag is set.
        UserManager userManager = UserManager.sharedInstance(mActivity);
        boolean tourist = userManager.isTourist();
        loginUser = userManager.getCurrentLoginUser();
        if (loginUser == null || tourist) {
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        // The view is detached before super tears down the view, so the presenter stops holding
        // this fragment.
        if (null != presenter)
            presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public void onFail(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        }
    }

    /**
     * Used only as a counter: each onLoadStart adds an element and each onLoadFinished removes
     * one.
     */
    List loadingTasks = new ArrayList();

    @Override
    public void onLoadFinished() {
        if (!CollectionUtil.isEmpty(loadingTasks))
            loadingTasks.remove(0);

        // Example: two starts and then one finish leave size 1, so the progress stays. The second
        // finish empties the list and hides it. A finish on an already empty list skips the
        // removal but still runs this branch.
        if (CollectionUtil.isEmpty(loadingTasks)) {
            canShowProgress = true;
            hideProgress();
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // onLoadAllFinish runs 1000 ms after the last request ends, on a Handler bound to the
            // current thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLoadAllFinish();
                }
            }, 1000);
        }
    }

    public void onLoadAllFinish() {

    }

    @Override
    public void onLoadStart() {
        loadingTasks.add(1);
        // When the call came from pull-to-refresh, load-more or after onResume, this is false, so
        // the request runs without the progress view.
        if (canShowProgress) {
            showProgress();
        }
    }


    /**
     * 网络连接异常 将调用此方法
     */
    @Override
    public void onNetErr(int requestCode, Throwable t) {
        // The message depends on whether initSmartRefresh has attached a refresh layout.
        if (refreshLayout != null)
            toast("网络异常，请下拉刷新");
        else {
            toast(getString(R.string.network_exception_please_check));
        }
    }

    @Override
    public void onNetTimeout(int requestCode, Throwable t) {
    }


    /**
     * 如果是独立的系统异常 将调用此方法
     *
     * @param errCode
     * @param msg
     */
    @Override
    public void onSysErr(int errCode, String msg) {
    }

    @Override
    public void onLoadAll() {
        if (null != refreshLayout) {
            refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void onReload() {
    }


    @Override
    public void onFail(int requestCode, String code, String msg, boolean isShowDlg) {

        // The failure is forwarded to code handling only when isShowDlg is true; otherwise it is
        // dropped silently.
        if (isShowDlg) {
            onFail(requestCode, code, msg);
        }
    }

    private SmartRefreshLayout refreshLayout;

    /**
     * Must be called for the refresh, load-more and no-more-data handling here to reach the
     * layout.
     */
    public void initSmartRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Starts at 1; onRefresh sets it back to 1 and each onLoadMore adds one.
     */
    public int page = 1;

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        canShowProgress = false;
        page++;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        canShowProgress = false;

    }

    @Override
    public void onSuc(int requestCode, Object bean) {

    }

    @Override
    public void onSuc(Object bean) {

    }


    @Override
    public void onHeader(String header) {
        // A non-empty header replaces the stored "authorization" value; an empty one keeps the old
        // value.
        if (!TextUtils.isEmpty(header)) {
            SpUtil.setString("authorization", header);
        }
    }


    @Override
    public void onFail(int requestCode, String code, String msg) {
        // code must not be null. Codes other than the three below are ignored.
        if (code.equals("502")) {
            onFailed502(requestCode);
        } else if (code.equals("40001")) {
            toast(msg);
        }else if (code.equals("201")) {
            UserManager.sharedInstance(getActivity()).updateLoginUser(null);
            showTipDialog();
        }
    }


    private void showTipDialog(){
        // The dialog is created and shown only while the field is null. The field is never
        // cleared, so this happens at most once per fragment instance.
        if(dialog == null){
            dialog = new CommonDialog(getActivity());
            dialog.show();
            dialog.setMsg("您的账号在其他设备登录");
            dialog.setHideCancel();
            dialog.setSureListener("确定",new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    protected boolean canShowProgress;
    /**
     * Counts 502 failures and is never reset in this class, so only the first one triggers a
     * reload.
     */
    private int refresh502 = 0;

    public void onFailed502(int code) {
        // Example: the first 502 sees 0 and calls toRefresh with canShowProgress restored. A
        // second 502 sees 1 and only shows a toast.
        if (refresh502 == 0) {
            canShowProgress = isCanShowProgress();
            try {
                toRefresh(code);
                Log.e("----", "refresh----502");
            } catch (Exception e) {
                Log.e("----", "refresh----502" + e.toString());
                e.printStackTrace();
            }
        } else {
            if (refreshLayout != null)
                toast("网络出问题了，请下拉刷新");
            else {
                toast("网络出问题了，请重新操作");
            }
        }
        refresh502++;
    }

    public void showError(Object e) {
        try {
            // The error text is shown to the user only in debug builds. A failure in toString or
            // toast is logged instead of thrown.
            if (LogUtils.isDebug()) {
                toast(e.toString());
            }
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        canShowProgress = false;
    }


    /**
     * mContext 支持fragement跳转
     */
    public static boolean isLogin(Context mContext) {
        // Static so callers without a fragment can use it. With no current user it opens the login
        // activity by class name and returns false.
        UserBean userBean = UserManager.sharedInstance(mContext).getCurrentLoginUser();
        if (userBean == null) {
            Intent intent = new Intent();
            intent.setClassName(mContext, "com.jalnotor.orange.login.LoginActivity");
            mContext.startActivity(intent);
            return false;
        }
        return true;
    }


}
