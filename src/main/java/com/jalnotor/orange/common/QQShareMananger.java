/*
 * Wraps one Tencent SDK instance for QQ login and sharing, and acts as the listener for both. A
 * successful login or share posts an event_qq_share event through EventBusUtil, while errors,
 * cancels and warnings are only logged. The SDK instance is created in the private constructor, so
 * callers reach it through getInstance.
 */
package com.jalnotor.orange.common;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jalnotor.orange.MApplication;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;

public class QQShareMananger implements IUiListener {
    private String TAG = "QQShare";
    private String APP_ID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    private static QQShareMananger sQQShareMananger;
    private int mShareType = 0;

    private QQShareMananger() {
        // Uses the application context, so the SDK instance does not hold an activity.
        mTencent = Tencent.createInstance(APP_ID, MApplication.getInstance());
    }

    public Tencent getTencent() {
        return mTencent;
    }

    public static QQShareMananger getInstance() {
        if (sQQShareMananger == null) {
            synchronized (QQShareMananger.class) {
                if (sQQShareMananger == null) {
                    sQQShareMananger = new QQShareMananger();
                }
            }
        }
        return sQQShareMananger;
    }

    @Override
    public void onComplete(Object o) {
        Log.d(TAG, "onComplete");
        // Fires for both login and share completion, because the same listener is passed to each
        // call, so receivers cannot tell the two apart from this event.
        EventBusUtil.post(new EventData<String>("event_qq_share", "qq_11"));
    }

    @Override
    public void onError(UiError uiError) {
        Log.d(TAG, "onError");
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "onCancel");
    }

    @Override
    public void onWarning(int i) {
        Log.d(TAG, "onWarning");
    }

    public void login(Activity activity) {
        //如果没有授权登录
        if (!mTencent.isSessionValid()) {
            // Starts login only when the SDK has no valid session, so repeated calls do not reopen
            // authorization.
            mTencent.login(activity, "com.jalnotor.orange.fileprovider", this);
        }

    }

    /**
     * 分享给QQ
     */
    public void shareQQ(Activity context, String url, String imgUrl, String title, String content) {
        Bundle params = new Bundle();
        // req_type 1 selects a link share built from the title, summary, target URL and image.
        params.putInt("req_type", 1);//分享到QQ：
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imgUrl);
        mTencent.shareToQQ(context, params, this);
    }

    public void shareQQZone(Activity context) {
        // Ignores caller content: every field is fixed here, and the request goes through the same
        // shareToQQ call as shareQQ.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "标题");//必填
        params.putString("summary", "摘要");//选填
        params.putString("targetUrl", "https://www.baidu.com/");//必填
        params.putString("imageUrl", "https://img0.baidu.com/it" +
                "/u=155276595,173864794&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500");
        params.putString("appName", "哈哈哈");//选填
        mTencent.shareToQQ(context, params, this);
    }

}
