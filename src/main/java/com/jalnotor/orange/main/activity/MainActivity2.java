/*
 * Hosts the main tabs in a ViewPager2 driven by MainVpAdapter and linked to a TabLayout, with
 * swiping turned off. After the permission check it registers for EventBus events and asks the
 * presenter for version info, and each resume asks for user info again. Presenter replies arrive
 * in onSuc and onFail keyed by request code: user info is stored and pushed to fragments, version
 * info may open an update dialog, and a tourist login stores its token and then reloads user info.
 * Bus events can reload the user, open in-app or web links, or start a tourist login, while
 * activity results go to LoveCarFragment and the share SDKs.
 */
package com.jalnotor.orange.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.fragment.LoveCarFragment;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.IUserLoadSuccess;
import com.jalnotor.orange.common.ApkManager;
import com.jalnotor.orange.common.Constant;
import com.jalnotor.orange.common.QQShareMananger;
import com.jalnotor.orange.common.SinaShare;
import com.jalnotor.orange.common.WxShare;
import com.jalnotor.orange.databinding.ActMain1Binding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalnotor.orange.find.adapter.MainVpAdapter;
import com.jalnotor.orange.find.fragment.FindFragment1;
import com.jalnotor.orange.main.OnChangeIndexListener;
import com.jalnotor.orange.msg.fragment.MessageFragment;
import com.tencent.tauth.Tencent;
import com.obridor.baselib.bean.EventNoticeBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.AppManager;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.OpenUDID;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.utils.StringUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity2 extends BaseActivity<IBaseLoadView, AppImpl, ActMain1Binding>
        implements OnChangeIndexListener {
    /**
     * Request codes tag presenter calls so onSuc and onFail can tell the replies apart;
     * CODE_TOURIST_LOGIN further down is the third.
     */
    public static final int CODE_GET_USER = 100;
    public static final int CODE_GET_VERSION = 101;
    UserBean loginUser;
    FindFragment1 findFragment;
    Fragment aiCarFragment;
    MessageFragment enterFragment;
    Fragment mineFragment;


    Fragment fragments[];

    /**
     * Tab titles, passed to MainVpAdapter and used for the tab text.
     */
    Integer[] tabTitles = new Integer[]{
            R.string.tab_car,
            R.string.tab_find,
            R.string.tab_msg,
            R.string.tab_mine};
    /**
     * Tab icons by position; must match tabTitles in order and length, since the tab setup reads
     * both with the same index.
     */
    int[] tabIcons = {
            R.drawable.ic_tab_aiche_selector, R.drawable.ic_tab_faxian_selector,
            R.drawable.ic_tab_msg_selector, R.drawable.ic_tab_wode_selector};


    int currentIndex = 0;

    private MainVpAdapter mMainVpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        // EventBus registration and the version check happen only when this check passes; after a
        // granted request only initView runs.
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermission(this, 100);
        } else {
            initView();
            AppManager.getAppManager().addActivity(this);
            initClickEventListener();
            // Paired with the unregister in onDestroy; onEvent receives nothing without it.
            EventBusUtil.register(this);
            WxShare.getInstance();

            // The version reply comes back to onSuc under CODE_GET_VERSION.
            presenter.getVersion(CODE_GET_VERSION, getPackageName(), 22050601, 0);
        }
    }


    private void initClickEventListener() {
    }

    private void initView() {
        setStatusBar();
        initFragment();
    }

    private void requestPermission(Context context, int requestCode) {
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onSuc(int code, Object bean) {
        if (code == CODE_GET_USER) {
            // Converts the reply to a UserBean with ToolUtils, stores it, and then notifies the
            // fragments.
            loginUser = (UserBean) ToolUtils.returnObj(bean, UserBean.class);
            UserManager.sharedInstance(this).updateLoginUser(loginUser);
            notifyUserInfo(loginUser);
        } else if (code == CODE_GET_VERSION) {
            ApkManager apkManager = ApkManager.getInstance();
            boolean hasNewVersion = apkManager.hasNewVersion(bean);
            if (hasNewVersion) {
                // At most one dialog is shown: force update first, then the strong hint, then the
                // weak hint.
                if (apkManager.isForceUpdate()) {
                    //强制升级
                    apkManager.showForceUpdateDialog(this);
                } else {
                    if (apkManager.isStrongHintVersion()) {
                        //显示强提示框
                        ApkManager.getInstance().showStrongHintDialog(this);
                        // Returning skips the weak-hint check once the strong hint is shown.
                        return;
                    }
                    if (apkManager.isNeedWeadHintDialog()) {
                        //显示弱提示框
                        ApkManager.getInstance().showWeakHintDialog(this);
                    }
                }
            }
        } else if (code == CODE_TOURIST_LOGIN) {
            // The tourist-login reply is a plain token string.
            String token = (String) bean;
            UserManager.sharedInstance(this).setToken(token);
            UserManager.sharedInstance(this).setLogin(false);
            UserManager.sharedInstance(this).setTourist(true);
            // The token is kept both in UserManager and in SpUtil under authorization, with
            // IS_LOGIN set to false.
            SpUtil.setString("authorization", token);
            SpUtil.setBoolean("IS_LOGIN", false);
            // Reloads user info with the new token, so the reply comes back to the CODE_GET_USER
            // branch above.
            presenter.getUserInfo(CODE_GET_USER);
        }
    }

    @Override
    public void onFail(int code, String status, String message) {
        if (code == CODE_GET_USER) {
            // Only this status makes notifyUserInfo run with a null user; other failures of the
            // user-info call change nothing here.
            if ("20000".equals(status)) {
                notifyUserInfo(null);
            }
        }
    }

    @Override
    public void onSysErr(int httpCode, String msg) {

    }

    @Override
    protected void onResume() {
        isOnResume = true;
        super.onResume();
        // Cleared before the user-info request that every resume makes, whose reply lands in onSuc
        // or onFail.
        canShowProgress = false;
        presenter.getUserInfo(CODE_GET_USER);

    }

    public void onClick(View v) {
        if (isClickFast(v)) return;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onNetErr(int code, Throwable throwable) {
        // Forwards the error to the fragment at the current page's position in the fragment
        // manager's list, always with CODE_GET_USER rather than the incoming code. The size check
        // skips forwarding when that list is shorter than the page index, and the cast needs that
        // fragment to extend BaseFragment.
        int current = binding.vpMainContainer.getCurrentItem();
        if (getSupportFragmentManager() != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > current) {
                BaseFragment fragment = (BaseFragment) fragments.get(current);
                fragment.onNetErr(CODE_GET_USER, throwable);
            }
        }
    }

    @Override
    public void onNetTimeout(int code, Throwable e) {
        // Same forwarding as onNetErr, for timeouts.
        int current = binding.vpMainContainer.getCurrentItem();
        if (getSupportFragmentManager() != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > current) {
                BaseFragment fragment = (BaseFragment) fragments.get(current);
                fragment.onNetTimeout(CODE_GET_USER, e);
            }
        }
    }

    @Override
    protected ActMain1Binding attachLayoutView() {
        return ActMain1Binding.inflate(getLayoutInflater());
    }

    private void initFragment() {
        mMainVpAdapter = new MainVpAdapter(this, tabTitles);
        binding.vpMainContainer.setAdapter(mMainVpAdapter);
        // ViewPager2's first child is its inner RecyclerView; turning off its over-scroll removes
        // the edge effect at either end.
        View child = binding.vpMainContainer.getChildAt(0);
        child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps up to four pages on each side alive, so switching tabs does not recreate them.
        binding.vpMainContainer.setOffscreenPageLimit(4);
        // Swiping is disabled, so the user moves between pages through the tabs.
        binding.vpMainContainer.setUserInputEnabled(false);
        // autoRefresh is false and smoothScroll true; each tab gets the item_tab custom view, then
        // text and icon from the arrays at its position.
        new TabLayoutMediator(binding.tabMainNav, binding.vpMainContainer, false, true,
                (tab, position) -> {
                    View view = getLayoutInflater().inflate(R.layout.item_tab, null, false);
                    tab.setCustomView(view);
                    tab.setText(tabTitles[position]);
                    tab.setIcon(tabIcons[position]);
                }).attach();
        binding.tabMainNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    public long firstClickTime = 0;   //保存第一次点击按键的时刻的毫秒值

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                long currentTime = System.currentTimeMillis();  //获得当前时间的毫秒值
                // The first press is far more than 2000 ms after the initial 0 and only shows the
                // hint; a second press within 2000 ms closes every activity through AppManager.
                if ((currentTime - firstClickTime) > 2000) {   //比较当前点击的时间与上一次点击的时间
                    firstClickTime = currentTime;
                    toast("再按一次退出程序");
                    return true;
                } else {
                    long startTime = SpUtil.getLong("START_APP_TIME");
                    long endTime = System.currentTimeMillis();
                    long ee = endTime - startTime;
                    AppManager.getAppManager().finishAllActivity();
                    return true;
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
                showError(e.toString());
            }
        }
        return super.onKeyDown(keyCode, event); // 继续执行父类其他点击事件
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof Integer) {
            int eventType = (int) event;
            if (eventType == 12295) {
                presenter.getUserInfo(CODE_GET_USER);
            }
        }
        if (event instanceof EventData) {
            EventData eventData = (EventData) event;
            if (eventData.getEventType() == "event_app_jump") {
                EventData<SparseArray> event1 = eventData;
                // The event data holds the link type at key 0 and the link value at key 1, both
                // read as strings.
                String linkType = (String) event1.getData().get(0);
                String linkValue = (String) event1.getData().get(1);
                if ("INNER".equals(linkType)) {
                    // linkValue is "<activity class>?<query>", the query becomes intent extras
                    Intent modIntent = new Intent();
                    // Only the text before the first question mark names the class, e.g. a.B?id=7
                    // opens a.B in this app's package; with no question mark the whole value is
                    // used.
                    ComponentName cn = new ComponentName("com.jalnotor.orange", linkValue.split("\\?")[0]);
                    modIntent.setComponent(cn);
                    Map<String, String> urlParamsMap = StringUtil.getURLParamsMap(linkValue);
                    Set<String> keySet = urlParamsMap.keySet();
                    for (String item : keySet) {
                        modIntent.putExtra(item, (String) urlParamsMap.get(item));
                    }
                    startActivity(modIntent);
                }
                // OUT links open the value in BaseWebViewActivity with an empty second argument.
                if ("OUT".equals(linkType)) {
                    BaseWebViewActivity.start(this, linkValue, "");
                }
            }
        }
        if (event instanceof EventNoticeBean) {
            EventNoticeBean notice = (EventNoticeBean) event;
            // Only this notice type is handled: its message is shown and a tourist login is
            // started with this device's OpenUDID, whose reply lands in the CODE_TOURIST_LOGIN
            // branch of onSuc.
            switch (notice.getTypeId()) {
                case 12289:
                    CToast.showShort(this, notice.getMsg());
                    presenter.touristLogin(CODE_TOURIST_LOGIN, OpenUDID.getOpenUDID(this));
                    break;
            }
        }
    }

    @Override
    public void onChange(int index) {
        // Changes the page directly; the attached mediator keeps the selected tab in step.
        binding.vpMainContainer.setCurrentItem(index);
    }

    /**
     * Stores the given user, which is null when called from onFail, tells each attached fragment
     * that implements IUserLoadSuccess, and then posts 12296 on the event bus. Only fragments
     * already in the fragment manager are reached.
     */
    private void notifyUserInfo(UserBean userBean) {
        UserManager.sharedInstance(this).updateLoginUser(userBean);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof IUserLoadSuccess) {
                IUserLoadSuccess f = (IUserLoadSuccess) fragment;
                f.userInfoLoaded();
            }
        }
        EventBusUtil.post(12296);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides whether initView runs.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initView();
        }
        // From Android 10 the download needs no storage permission.
        if (requestCode == Constant.PERMISSION_WRITE_EXTERNAL_STORAGE && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // The condition reads as SDK at least Q, or the first result granted, since && binds
            // tighter than ||; the file is saved as orange_release.apk at the path from
            // ApkManager.
            ApkManager apkManager = ApkManager.getInstance();
            String apkPath = apkManager.getApkPath();
            apkManager.downLoadApk(this, apkPath, "orange_release.apk", "");
        }

    }

    /**
     * Request code for the tourist login, read by onSuc and onEvent; an instance field, unlike the
     * two static codes.
     */
    private int CODE_TOURIST_LOGIN = 102;

    @Override
    protected void onDestroy() {
        // Undoes the register made in onCreate before the base teardown.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result code 1 calls toOrderPage on the LoveCarFragment held by the
        // adapter.
        if(requestCode==100&&resultCode==1){
            LoveCarFragment loveCarFragment = mMainVpAdapter.getLoveCarFragment();
            loveCarFragment.toOrderPage();
        }

        // Each share SDK gets the result only when its client object exists, and only for its own
        // request codes.
        if (SinaShare.mWBAPI != null) {
            if (requestCode == 32973) {
                SinaShare.mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
            } else if (requestCode == 10001) {
                new SinaShare().shareResult(this, data);
            }
        }

        if (QQShareMananger.getInstance().getTencent() != null) {
            if (requestCode == 10103) {
                Tencent.onActivityResultData(requestCode, resultCode, data, QQShareMananger.getInstance());
            }
        }
    }
}
