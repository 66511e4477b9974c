/*
 * Drives the in-app upgrade flow. hasNewVersion parses the server's version response into
 * mAppVersionBean, and the caller then picks a forced, strong-hint or weak-hint dialog from its
 * status. Confirming any of these dialogs runs update, which checks the download path and storage
 * permission and then binds the download service. For forced updates the service's progress is
 * forwarded to an UpgradeDialog, and on completion the service is unbound and the dialog closed.
 * mAppVersionBean, mActivity and the dialog are state shared across these steps, so hasNewVersion
 * must succeed with a non-null response before the other methods are used.
 */
package com.jalnotor.orange.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.jalnotor.orange.MApplication;
import com.jalnotor.orange.mine.bean.AppVersionBean;
import com.jalnotor.orange.service.DownloadServise;
import com.obridor.baselib.utils.DateUtil;
import com.jalnotor.orange.util.DialogUtil;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.utils.StringUtil;

import java.io.File;

public class ApkManager {
    /**
     * Created lazily by getInstance; the shared instance keeps the parsed version and the download
     * state between screens.
     */
    private static ApkManager sApkManager;
    /**
     * Application context, used for toasts that must not depend on a particular activity.
     */
    private Context mContext = MApplication.getInstance();
    private Activity mActivity;

    private UpgradeDialog mUpgradeDialog;
    private AppVersionBean mAppVersionBean;//存接口返回值

    /**
     * True while the download service is bound, so that completion unbinds it only once.
     */
    private boolean isBindService;

    private ApkManager() {

    }

    public static ApkManager getInstance() {
        // Double-checked: the unlocked test avoids taking the lock on later calls, and the locked
        // test stops two threads from both creating an instance.
        if (sApkManager == null) {
            synchronized (ApkManager.class) {
                if (sApkManager == null) {
                    sApkManager = new ApkManager();
                }
            }
        }
        return sApkManager;
    }

    /**
     * 是否有新版本
     */
    public boolean hasNewVersion(Object bean) {
        String json = (String) bean;
        if (bean == null) {
            return false;
        }
        // Stores the parsed response for all later calls. The result is true only when the
        // server's version code is greater than the fixed code in this check.
        mAppVersionBean = (AppVersionBean) ToolUtils.returnObj(bean, AppVersionBean.class);
        return mAppVersionBean.getVersionCode() > 22050601;
    }

    public String getVersionName() {
        if (mAppVersionBean != null) {
            return mAppVersionBean.getVersion();
        }
        return "";
    }

    /**
     * 是不是一定要更新
     */
    public boolean isForceUpdate() {
        // Status 2 marks a mandatory update and status 1 a strong hint; both read mAppVersionBean,
        // so hasNewVersion must have run first.
        return mAppVersionBean.getStatus() == 2;
    }

    public boolean isStrongHintVersion() {
        return mAppVersionBean.getStatus() == 1;
    }

    public void showNoUpdateDailog(Activity activity) {
        DialogUtil.showCommonDiglog(activity, "温馨提示", "已是最新版本", "我知道了", "", new DialogUtil.BtnClickListener() {
            @Override
            public void onCanceClick(Dialog dialog) {

            }

            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    //强提示升级
    public void showStrongHintDialog(Activity activity) {
        if (!isNeedShowStrongHitDialog()) {
            return;
        }
        // Shown at most once per calendar day: "later" stores today's yyMMdd as an integer, and
        // the dialog is allowed only while the stored day is earlier than today.
        DialogUtil.showCommonDiglog(activity, "发现新版本", mAppVersionBean != null ? mAppVersionBean.getContent() : "", "立即更新", "下次再说", new DialogUtil.BtnClickListener() {
            @Override
            public void onCanceClick(Dialog dialog) {
                SpUtil.setInt(Constant.VERSION_WARN_TIME,
                        Integer.valueOf(DateUtil.getCurrentDate("yyMMdd")));
                dialog.dismiss();
            }

            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
                CToast.showShort(activity, "新版本后台下载中...");
                update(activity);
            }
        });
    }

    //是否需要显示继续提示
    private boolean isNeedShowStrongHitDialog() {
        // Read as an integer, yyMMdd grows from day to day within a century, so a plain less-than
        // tells whether today is after the day of the last dismissal.
        int lastDate = SpUtil.getInt(Constant.VERSION_WARN_TIME);
        int currentDate = Integer.valueOf(DateUtil.getCurrentDate("yyMMdd"));
        return lastDate < currentDate;
    }

    //弱提示是否需要显示
    public boolean isNeedWeadHintDialog() {
        // Holds the version code the user last declined. For example, declining version 5 stores
        // 5, so the weak hint stays hidden for 5 and returns when the server offers 6.
        int versionCode = SpUtil.getInt(Constant.VERSION_TIPS);
        return mAppVersionBean.getVersionCode() > versionCode;
    }

    public void showWeakHintDialog(Activity activity) {
        DialogUtil.showCommonDiglog(activity, "发现新版本", mAppVersionBean != null ? mAppVersionBean.getContent() : "", "立即更新", "暂不更新", new DialogUtil.BtnClickListener() {
            @Override
            public void onCanceClick(Dialog dialog) {
                SpUtil.setInt(Constant.VERSION_TIPS, mAppVersionBean.getVersionCode());
                dialog.dismiss();
            }

            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
                CToast.showShort(activity, "新版本后台下载中...");
                update(activity);
            }
        });
    }

    public void showForceUpdateDialog(Activity activity) {
        // The cancel text is empty and its handler does nothing, so updating is the only action
        // offered.
        DialogUtil.showCommonDiglog(activity, "温馨提示", mAppVersionBean.getContent(), "立即更新", "", new DialogUtil.BtnClickListener() {
            @Override
            public void onCanceClick(Dialog dialog) {

            }

            @Override
            public void onSureClick(Dialog dialog) {
                dialog.dismiss();
                update(activity);
            }
        });
    }

    private void update(Activity activity) {
        // The download URL comes from the server response; without one, no download starts.
        if (TextUtils.isEmpty(mAppVersionBean.getPath())) {
            CToast.showShort(mContext, "更新地址有误");
            return;
        }
        // Without write permission, the system prompt is raised with code
        // PERMISSION_WRITE_EXTERNAL_STORAGE and this call returns, so no download starts now.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(activity, Constant.PERMISSION_WRITE_EXTERNAL_STORAGE);
            return;
        }
        downLoadApk(activity, mAppVersionBean.getPath(), "orange_release.apk", "");
    }

    /**
     * 申请权限
     */
    private void requestPermission(Activity activity, int requestCode) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public String getApkPath() {
        return mAppVersionBean.getPath();
    }

    /**
     * 通过系统下载管理器下载
     *
     * @param fileName 带有apk后缀的文件名
     */
    public static long startDownApk(Context context, String url, String fileName, String desc) {
        // Enqueues a download with the system DownloadManager into the public Downloads folder and
        // returns its id. It returns -1 when the context, url or file name is missing.
        if (context != null && !StringUtil.isEmpty(url) && !StringUtil.isEmpty(fileName)) {
            DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            File downFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downFolder == null || !downFolder.exists()) {
                downFolder.mkdirs();
            }

            File downFile = new File(downFolder.getAbsolutePath() + "/" + fileName);
            // An existing file with the same name is deleted first, so the new download keeps the
            // requested name.
            if (downFile.exists()) {
                downFile.delete();
            }

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            if (!StringUtil.isEmpty(desc)) {
                request.setDescription(desc);
            }

            //在通知栏中显示
            request.setNotificationVisibility(DownloadManager
                    .Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.allowScanningByMediaScanner();
            request.setTitle("轻橙世界");
            request.setVisibleInDownloadsUi(true);

            return dManager.enqueue(request);
        }

        return -1;
    }

    /**
     * Unlike startDownApk, this hands the download to DownloadServise through bind extras.
     * BIND_AUTO_CREATE starts the service if needed, and the activity is kept so that the same
     * activity can unbind later.
     */
    public void downLoadApk(Activity activity, String url, String fileName, String desc) {
        mActivity = activity;
        Intent intent = new Intent(activity, DownloadServise.class);
        intent.putExtra("download_url", url);
        intent.putExtra("bundle_key_download_file_name", fileName);
        intent.putExtra("bundle_key_download_desc", desc);
        isBindService = activity.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        // Only forced updates get the progress dialog; other updates run with just the toast shown
        // before this call.
        if (mAppVersionBean != null && isForceUpdate()) {
            mUpgradeDialog = new UpgradeDialog(mActivity);
            mUpgradeDialog.show();
        }
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on the service returning its DownloadBinder, which gives direct
            // access to the service instance for the listener.
            DownloadServise.DownloadBinder binder = (DownloadServise.DownloadBinder) service;
            DownloadServise downloadServise = binder.getService();
            downloadServise.setOnProgressListener(new DownloadServise.OnProgressListener() {
                @Override
                public void onProgress(float download, float size) {
                    // Progress is ignored when no dialog is open, which is the case for updates
                    // that are not forced.
                    if (mUpgradeDialog != null) {
                        mUpgradeDialog.setProgress(download, size);
                    }
                }

                @Override
                public void onDownloadComplete() {
                    // Unbinds through the same activity that bound, then clears it so the activity
                    // is not held after the download.
                    if (isBindService) {
                        mActivity.unbindService(conn);
                        isBindService = false;
                        mActivity = null;
                    }

                    if (mUpgradeDialog != null) {
                        mUpgradeDialog.dismiss();
                        mUpgradeDialog = null;
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


}
