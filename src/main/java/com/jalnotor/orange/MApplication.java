/*
 * Application entry point that runs the base setup, then the app's startup initializers one after
 * another when the process starts. It then registers the share SDK and reads stored preferences.
 */
package com.jalnotor.orange;

import android.text.TextUtils;
import android.util.Log;

import com.jalnotor.orange.base.StarterTaskFactory;
import com.jalnotor.orange.common.SinaShare;
import com.obridor.baselib.BaseApplication;
import com.obridor.baselib.utils.SpUtil;

public class MApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // Base application setup runs before any starter task below.
        super.onCreate();

        StarterTaskFactory.Companion.initMMKV();

        //初始化屏幕适配
        StarterTaskFactory.Companion.initAutoSize();

        //初始化TBS
        StarterTaskFactory.Companion.initTBS();

        //初始化用户信息
        StarterTaskFactory.Companion.initAppUser();

        //初始化腾讯云相关
        StarterTaskFactory.Companion.initTencentAuth();

        StarterTaskFactory.Companion.initTanGram();

        SinaShare.initSdk(MApplication.getInstance());

        SpUtil.getBoolean("IS_FIRST",true);

        // Logs only whether an authorization token is stored, never the token itself.
        Log.d("hy_test","token set = "+ !TextUtils.isEmpty(SpUtil.getString("authorization")));
    }

}
