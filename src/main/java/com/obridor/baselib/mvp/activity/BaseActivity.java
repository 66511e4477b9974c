/*
 * Serves as the base screen for MVP activities: onCreate creates and attaches a presenter, which
 * then reports network events (start, finish, failures, response header) back to this class. Those
 * events drive a progress indicator, an optional SmartRefreshLayout and a page counter. Loads in
 * progress are counted in loadingList, so the progress indicator and the refresh animations stop
 * only when the last started load finishes. The canShowProgress flag decides whether a starting
 * load shows progress. The class also hides the soft keyboard when a tap lands outside a focused
 * EditText, and it offers login checks and prompts backed by UserManager.
 */
package com.obridor.baselib.mvp.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obridor.baselib.activity.RootActivity;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.widget.common.CommonDialog;
import com.obridor.baselib.widget.immersion.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>, VB extends ViewBinding>
        extends RootActivity<VB> implements NetBeanListener, IBaseLoadView, OnRefreshLoadMoreListener {
	/**
	 * When the last load finishes, this flag chooses between hideProgress and hideProgressOnly;
	 * onCreate sets it to true.
	 */
	protected boolean isRefreshLayout;
	protected boolean isOnResume;
	protected P presenter;
	private SmartRefreshLayout refreshLayout;
	private ClipData.Item item;
	/**
	 * Current page of a paged list: pull-to-refresh resets it to 1 and load-more increments it.
	 * This class only moves the counter and issues no request.
	 */
	public int page = 1;
	/**
	 * Holds one element per load in progress: onLoadStart appends one, onLoadFinished removes one,
	 * and an empty list means every started load has ended.
	 */
	List loadingList = new ArrayList();
	/**
	 * Set to true in onCreate and cleared in onResume and on pull-to-refresh. It is set again
	 * before the automatic 502 retry.
	 */
	protected boolean canShowProgress=false;
	protected boolean isFullScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isFullScreen is read right after super.onCreate, so it must already be set by this point
		// to take effect.
		if (!isFullScreen) {
			StatusBarUtil.setStatusTextColor(true, activity);
		}

		// createPresenter must assign presenter (for example through setPresenter) before the null
		// check below; if presenter stays null, nothing is attached.
		createPresenter();
		isRefreshLayout = true;
		this.canShowProgress = true;
		if (presenter != null) {
			// The unchecked cast assumes the concrete activity implements V.
			presenter.attachView((V) this, activity);
		}
	}

	protected boolean isCanShowProgress(){
		return true;
	}

	public UserBean loginUser;

	protected void initloginUser() {
		loginUser = UserManager.sharedInstance(BaseActivity.this).getCurrentLoginUser();
	}

	/**
	 * Returns true both when UserManager reports a tourist and when no user is logged in. As a
	 * side effect, loginUser is refreshed.
	 */
	public boolean isTourist() {
		boolean isTouriset= UserManager.sharedInstance(BaseActivity.this).isTourist();
		loginUser = UserManager.sharedInstance(BaseActivity.this).getCurrentLoginUser();
		if(loginUser==null||isTouriset){
			return true;
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, and the event always goes on to super, so the tap still
		// reaches its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideSoftKeyBoard(v, ev)) {
				hideSoftKeyBoard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	EditText editText = null;

	/**
	 * 是否隐藏输入框
	 */
	private boolean isShouldHideSoftKeyBoard(View v, MotionEvent event) {
		// Only a focused EditText can cause the keyboard to hide; any other focused view, or none,
		// leaves the keyboard as it is.
		if (v != null && v instanceof EditText) {
			int[] leftTop = { 0, 0 };
			editText = (EditText) v;

			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Bounds are compared in window coordinates with strict inequalities. For an EditText
			// at (100, 200) sized 300 by 50, a tap at (50, 220) falls outside and hides the
			// keyboard, and a tap exactly at x 100 also counts as outside.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 隐藏输入框
	 */
	private void hideSoftKeyBoard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 显示输入框
	 */
	public void showSoftKeyBoard(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, 0);
	}

	int lastClickId;
	/**
	 * A click on a view other than the last one is never fast: the method records that view's id
	 * and restarts the ToolUtils timer. Only repeated clicks on the same id are timed.
	 */
	public boolean isClickFast(View view){
		if (lastClickId== view.getId()) {
			return ToolUtils.isFastClick();
		}else{
			lastClickId = view.getId();
			ToolUtils.resetClickTime();
			return false;
		}
	}

	protected abstract void createPresenter();

	@Override
	protected void onResume() {
		super.onResume();
		// After this point, starting loads do not show progress unless canShowProgress is set
		// again.
		canShowProgress = false;
	}

	protected void setPresenter(P p) {
		this.presenter = p;
	}

	protected P getPresenter() {
		return presenter;
	}

	/**
	 * 请求失败
	 * 
	 * @param code
	 *            错误码
	 * @param msg
	 *            错误消息
	 */
	@Override
	public void onFail(String code, String msg) {
		toast(msg);
	}

	/**
	 * 加载结束
	 */
	@Override
	public void onLoadFinished() {
		// Removing an element before the emptiness check lets the last finishing load trigger the
		// cleanup. With two loads started, the size is 2; the first finish leaves 1 and does
		// nothing, and the second leaves 0 and cleans up. A finish with no recorded start also
		// runs the cleanup.
		if (!CollectionUtil.isEmpty(loadingList)) {
			loadingList.remove(0);
		}
		if (CollectionUtil.isEmpty(loadingList)) {
			if (isRefreshLayout) {
				hideProgress();
			}else{
				hideProgressOnly();
			}

			if (refreshLayout != null) {
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
			}

			// onLoadAllFinish runs one second after the cleanup, on a Handler bound to the calling
			// thread's looper.
			new Handler().postDelayed(new Runnable(){
				public void run() {
					onLoadAllFinish();
				}
			}, 1000);
		}
	}

	public void onLoadAllFinish(){
	}
	/**
	 * 加载中
	 */
	@Override
	public void onLoadStart() {
		loadingList.add(1);
		if(canShowProgress){
			showProgress();
		}
	}

	/**
	 * 网络错误
	 */
	@Override
	public void onNetErr(int httpCode, Throwable e) {
		// The pull-to-refresh wording is used only after initSmartRefresh has registered a layout.
		if (refreshLayout != null) {
			toast("网络出问题了，请下拉刷新");
		}else{
			toast("网络出问题了，请重新操作");
		}
	}

	/**
	 * 请求超时
	 */
	@Override
	public void onNetTimeout(int id, Throwable e) {
	}

	/**
	 * 请求失败
	 */
	@Override
	public void onSysErr(int httpCode, String errMsg) {
		if (refreshLayout != null) {
			toast("网络出问题了，请下拉刷新");
		}else{
			toast("网络出问题了，请重新操作");
		}

	}

	@Override
	public void onLoadAll() {
		if (refreshLayout != null) {
			// Ends the refresh animation and marks that load-more has no further data.
			refreshLayout.finishRefreshWithNoMoreData();
		}
	}

	@Override
	public void onReload() {

	}

	/**
	 * Must be called for onRefresh and onLoadMore to arrive here, and for failures and finished
	 * loads to stop the layout's animations.
	 */
	public void initSmartRefresh(SmartRefreshLayout refreshLayout) {
		this.refreshLayout = refreshLayout;
		refreshLayout.setOnRefreshLoadMoreListener(this);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		page++;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		// Loads started after a pull-to-refresh do not show the progress indicator.
		canShowProgress = false;
	}

	@Override
	public void onSuc(Object temp) {
	}

	@Override
	public void onSuc(int mothed, Object temp) {

	}

	@Override
	public void onHeader(String temp) {

		// A non-empty header value replaces the stored authorization string; an empty or null
		// value leaves the stored one unchanged.
		if (!TextUtils.isEmpty(temp)) {
			SpUtil.setString("authorization", temp);
		}
	}

	/**
	 * Counts 502 failures for this activity. Nothing in this class resets the count, so at most
	 * one automatic retry happens.
	 */
	int refresh502 = 0;
	@Override
	public void onFail(int httpCode,String status, String msg) {
		// Every failure first hides progress and stops any refresh or load-more animation,
		// whatever its status.
		refreshLayoutFinish();

		// status must not be null, because equals is called on it.
		if(status.equals("502")){
			try {
				// On the first 502, a background thread sleeps 300 ms and then runs toRefresh on
				// the UI thread; later 502s only show the network toast.
				if(refresh502 == 0){
					// 首次 502 时延迟后重新请求
					new Thread(new Runnable() {
						@Override
						public void run() {
							SystemClock.sleep(300);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									try {
										Log.e("----", "刷新失败 502=== " );
										toRefresh(httpCode);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
						}
					}).start();

					// Set before the delayed retry runs, so the loads it starts can show progress
					// again.
					canShowProgress = true;
				}else{

					if (refreshLayout != null) {
						toast("网络出问题了，请下拉刷新");
					}else{
						toast("网络出问题了，请重新操作");
					}
				}
				refresh502++;
			}catch (Exception e){
				e.printStackTrace();
			}
		}else if(status.equals("400")||status.equals("0")){
			// Statuses 400 and 0 show the server message unchanged; any status not listed here
			// shows no message.
			toast(msg);
		}else if(status.equals("201")){
			// Status 201 clears the stored login user, then shows the notice about a login on
			// another device.
			UserManager.sharedInstance(BaseActivity.this).updateLoginUser(null);
			showTipDialog();
		}
	}

	/**
	 * 502 失败后重新请求
	 */
	public abstract void toRefresh(int httpCode)throws Exception;

	private void refreshLayoutFinish(){
		hideProgress();
		if (refreshLayout != null) {
			if (refreshLayout.isLoading()) {
				refreshLayout.finishLoadMore();
			}
			if (refreshLayout.isRefreshing()) {
				refreshLayout.finishRefresh();
			}

		}
	}

	@Override
	public void onFail(int httpCode,String status, String msg,boolean isRefresh) {
		// A failure flagged as not from a refresh is ignored entirely: progress is not hidden and
		// no message is shown.
		if(isRefresh){
			onFail(httpCode,status,msg);
		}
	}

	/**
	 * 账号异地登录提醒
	 */
	CommonDialog dialog;
	private void showTipDialog(){
		// The dialog is built and shown only on the first call. It stays assigned after dismiss,
		// so later 201 failures show nothing new.
		if (dialog == null) {
			dialog = new CommonDialog(this);
			dialog.show();
			dialog.setMsg("您的账号在其他设备登录");
			dialog.setHideCancel();
			dialog.setSureListener("确定",new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
	}

	public boolean isLoginDialog() {
		UserBean userBean = UserManager.sharedInstance(activity).getCurrentLoginUser();
		// Shows a login prompt and returns false when no user is stored; otherwise returns true.
		if (userBean == null) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setTitle("提示");
			dialog.setMessage("您还未登录，请先登录");
			dialog.setPositiveButton("登录", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});

			dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			dialog.show();
			return false;
		}
		return true;
	}

	public void showDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle("提示");
		dialog.setMessage("您还未登录，请先登录");
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.show();
	}

	public void showError(String error){
		try{
			// The error is shown only when LogUtils.isDebug() is true, and any exception from the
			// check or the toast is swallowed.
			if (LogUtils.isDebug()) {
				toast(error);
			}
		}catch (Exception e){

		}

	}

	/**
	 * Static, so it can be used without an instance of this class. With no stored user, it starts
	 * a login activity named by a class string and returns false.
	 */
	public static boolean isLogin(Context mContext) {
		UserBean userBean = UserManager.sharedInstance(mContext).getCurrentLoginUser();
		if (userBean == null) {
			Intent intent = new Intent();
			intent.setClassName(mContext, "com.jalnotor.orange.login.LoginActivity");

			mContext.startActivity(intent);
			return false;
		} else {
			return true;
		}
	}
}
