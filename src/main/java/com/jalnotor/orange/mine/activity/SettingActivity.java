/*
 * Settings screen that shows the app version and cache size, sends each tapped row to account,
 * address, update or cache actions, and handles logout. On create it fills the rows, asks the
 * presenter for version info under request code VERSION, and registers itself as the click
 * listener for the rows. Presenter replies come back through onSuc and onFail, routed by request
 * code. VERSION marks the update row, CODE_LOGOUT starts a tourist login, and CODE_TOURIST_LOGIN
 * stores the new token and closes the screen. mHasNewVersion is written by the version reply and
 * read when the update row is tapped.
 */
package com.jalnotor.orange.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.common.ApkManager;
import com.jalnotor.orange.common.Constant;
import com.jalnotor.orange.databinding.ActSettingBinding;
import com.jalnotor.orange.mine.bean.AppVersionBean;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.GlobalUtils;
import com.obridor.baselib.utils.OpenUDID;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.widget.common.CommonDialog;

public class SettingActivity extends BaseActivity<IBaseLoadView, AppImpl, ActSettingBinding> implements View.OnClickListener {
    /**
     * Written only in onSuc from the VERSION reply and false until then, so tapping the update row
     * before the reply arrives shows the no-update dialog.
     */
    private boolean mHasNewVersion;//是否显示红点
    /**
     * Request codes handed to the presenter and matched again in onSuc, onFail and toRefresh to
     * tell the replies apart.
     */
    private static final int VERSION = 10;//版本
    private static final int CODE_LOGOUT = 15;//退出登录
    private static final int CODE_TOURIST_LOGIN = 16;//游客登录

    AppVersionBean appVersionBean;//版本信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        settitle(getString(R.string.setting));
        settitleBg(Color.WHITE);
        initGoBack();
        // Runs before checkVersion, so the update row shows the current version until a
        // newer-version reply replaces its text.
        initView();
        // The reply arrives later in onSuc with code VERSION.
        checkVersion();
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.viewHead.setOnClickListener(this);
        binding.itemAccountSecurity.setOnClickListener(this);
        binding.itemAddressManagement.setOnClickListener(this);
        binding.itemUpdateApk.setOnClickListener(this);
        binding.itemClearCache.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so the logout button follows the tourist state even when
        // it changed while another screen was in front.
        showlogout();
    }

    private void checkVersion() {
        // Tagging the request with VERSION is what lets onSuc and toRefresh recognise this reply.
        presenter.getVersion(VERSION, getPackageName(), 22050601, 0);
    }

    private void initView() {
        try {
            binding.itemUpdateApk.rightText.setText(getString(R.string.current_version) + "1.2.0");
            // If the size lookup throws, the cache row keeps its layout text and the exception is
            // only printed.
            String totalCacheSize = GlobalUtils.getTotalCacheSize(this);
            binding.itemClearCache.rightText.setText(totalCacheSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(final int code, final String status, final String message, final boolean isShow) {
        super.onFail(code, status, message, isShow);

    }

    private void showlogout() {
        binding.tvLogout.setVisibility(isTourist() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped here before any row action runs.
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.fl_back://返回
                finish();
                break;
            case R.id.item_account_security://账户与安全
                // Tourists are sent into the pre-login flow instead of the protected screen, with
                // a different number passed for each row.
                if (isTourist()) {
                    RichAuthManager.Companion.getInstance().preLogin(SettingActivity.this, SettingActivity.this, 9);
                } else {
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                }
                break;
            case R.id.item_address_management://地址管理
                if (isTourist()) {
                    RichAuthManager.Companion.getInstance().preLogin(SettingActivity.this, SettingActivity.this, 10);
                } else {
                    startActivity(new Intent(this, AddressManagerActivity.class));
                }
                break;
            case R.id.item_clear_cache://清除缓存
                // The default counts as an empty cache. If the size lookup throws, the value stays
                // "0.00M" and only the no-cache toast is shown.
                String totalCacheSize = "0.00M";
                try {
                   totalCacheSize = GlobalUtils.getTotalCacheSize(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("---","e == "+e.toString());
                }
                // Only the exact text "0.00M" counts as empty; any other size string opens the
                // confirm dialog.
                if (totalCacheSize.equals("0.00M")) {
                    toast("暂无缓存");
                } else {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.show();
                    dialog.setMsg(getString(R.string.sure_to_clear_all_cache));
                    dialog.setCancelListener(getString(R.string.common_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setSureListener(getString(R.string.common_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean b = GlobalUtils.clearAllCache(SettingActivity.this);
                            if (b){
                                toast(getString(R.string.clear_success));
                                // Sets the row straight to the empty value instead of measuring
                                // again. The next tap measures afresh.
                                binding.itemClearCache.rightText.setText("0.00M");
                            }else {
                                toast(getString(R.string.clear_fail));
                            }
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.item_update_apk://检查更新
                // Depends on the VERSION reply having set the flag; see the field.
                if (mHasNewVersion) {
                    ApkManager.getInstance().showWeakHintDialog(this);
                } else {
                    ApkManager.getInstance().showNoUpdateDailog(this);
                }
                break;
            case R.id.tv_logout://退出登录
                showExitDialog();
                break;
        }
    }

    /**
     * Confirming only sends the logout request. The local token and login flags are cleared later
     * in onSuc, so a failed logout leaves the user logged in and shows the message from onFail.
     */
    private void showExitDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setTitle(getString(R.string.logout));
        dialog.setMsg(getString(R.string.sure_to_logout));
        dialog.setCancelListener(getString(R.string.common_cancel), v -> dialog.dismiss());
        dialog.setSureListener(getString(R.string.common_confirm), v -> {
            long aLong = SpUtil.getLong("START_APP_TIME");
            long l = System.currentTimeMillis() - aLong;
            presenter.logout(CODE_LOGOUT);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        if (code == VERSION) {
            // The assignment inside the condition keeps the result for later taps on the update
            // row while also choosing the branch.
            if (mHasNewVersion = ApkManager.getInstance().hasNewVersion(bean)) {
                Drawable drawable = getDrawable(R.drawable.item_wram_red_point);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.itemUpdateApk.rightText.setCompoundDrawables(drawable, null, null, null);
                binding.itemUpdateApk.rightText.setCompoundDrawablePadding(5);
                binding.itemUpdateApk.rightText.setText("新版本:" + ApkManager.getInstance().getVersionName());
                // Force-update and strong-hint are checked separately, so both dialogs can appear
                // for the same reply.
                if (ApkManager.getInstance().isForceUpdate()) {
                    ApkManager.getInstance().showForceUpdateDialog(this);
                }
                if (ApkManager.getInstance().isStrongHintVersion()) {
                    ApkManager.getInstance().showStrongHintDialog(this);
                }
            } else {
                binding.itemUpdateApk.titleTv.setCompoundDrawables(null, null, null, null);
            }

        }
        if (code == CODE_LOGOUT) {
            // Asks for a tourist token tied to this device's OpenUDID. The user token and login
            // flag are cleared at once, without waiting for that reply.
            presenter.touristLogin(CODE_TOURIST_LOGIN, OpenUDID.getOpenUDID(this));
            UserManager.sharedInstance(this).setToken("");
            UserManager.sharedInstance(this).setLogin(false);
        }
        if (code == CODE_TOURIST_LOGIN) {
            // The tourist-login reply is expected to be the token string itself. Any other type
            // would throw on this cast.
            String token = (String) bean;
            UserManager.sharedInstance(this).setToken(token);
            UserManager.sharedInstance(this).setLogin(false);
            UserManager.sharedInstance(this).setTourist(true);
            // The token is kept both in UserManager and under "authorization" in SpUtil. The
            // screen then closes with the user switched to tourist.
            SpUtil.setString("authorization", token);
            SpUtil.setBoolean("IS_LOGIN", false);
            finish();
        }
    }

    @Override
    public void onFail(int code, String status, String message) {
        super.onFail(code, status, message);
        // Status "20003", status "1025" and any logout failure each show the server message as a
        // short toast.
        if ("20003".equals(status)) {
            CToast.showShort(this, message);
        }
        if (code == CODE_LOGOUT) {
            CToast.showShort(this, message);
        }
        if ("1025".equals(status)) {
            CToast.showShort(this, message);
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
        // Only the version request is retried; refreshes for other codes do nothing.
        if (code == VERSION) {
            checkVersion();
        }
    }

    //权限申请
    private void requestPermission(int code) {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only ApkManager's storage request starts the APK download, once storage is allowed; from
        // Android 10 the download needs no storage permission.
        if (requestCode == Constant.PERMISSION_WRITE_EXTERNAL_STORAGE && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Downloads into the path ApkManager reports, under a fixed file name.
            ApkManager instance = ApkManager.getInstance();
            String apkPath = instance.getApkPath();
            instance.downLoadApk(this, apkPath, "orange_release.apk", "");
        }
    }


    @Override
    protected void createPresenter() {
        // The presenter gets this activity as its view, which is how replies reach onSuc and
        // onFail.
        this.presenter = new AppImpl(this);
    }

    @Override
    protected ActSettingBinding attachLayoutView() {
        return ActSettingBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
