/*
 * Shares a web link with text and an image to Weibo through the Weibo open SDK, and authorizes
 * first when the locally stored expiry check fails. initSdk must run before the other methods,
 * since all of them go through the static mWBAPI it creates. sinaShare either downloads and
 * compresses a remote image or falls back to a drawable resource. doWeiboShare then builds a
 * multi-message of text, image and webpage parts. If the token check fails, it calls startAuth
 * instead, which stores a new expiry and retries doWeiboShare. shareResult hands the activity's
 * result intent back to the SDK and reports the outcome with toasts and an event.
 */
package com.jalnotor.orange.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnotor.orange.R;
import com.obridor.baselib.utils.FileUtil;
import com.jalnotor.orange.util.ThreadDispatcher;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.DisplayUtil;
import com.obridor.baselib.utils.SpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * @Description: 分享到新浪微博操作类
 */
public class SinaShare {
    /**
     * 开发者中心申请
     */
    private static final String APP_KY = "YOUR_WEIBO_APP_KEY";

    /**
     * Passed to AuthInfo in initSdk as the OAuth redirect URL.
     */
    private static final String REDIRECT_URL = "https://app.share-host.example/index/";
    /**
     * SpUtil key under which startAuth saves the token expiry and isTokenValid reads it back.
     */
    private String WB_TOKEN_EXPIRESTIME = "wb_token_expirestime";
    /**
     * 授权范围
     */
    private static final String SCOPE = "invitation_write";
    /**
     * 调用分享的api
     */
    public static IWBAPI mWBAPI;

    /**
     * Pass the Intent the activity receives when the Weibo share returns; the SDK reports the
     * result through the callbacks below.
     */
    public void shareResult(Activity activity, Intent data){
        mWBAPI.doResultIntent(data, new WbShareCallback() {
            @Override
            public void onComplete() {
                CToast.showShort(activity, "分享成功");
                // Only a completed share posts this event, with key event_qq_share and value
                // sina_21, so listeners on that key also learn of Weibo successes.
                EventBusUtil.post(new EventData<String>("event_qq_share", "sina_21"));
            }

            @Override
            public void onError(UiError uiError) {
                CToast.showShort(activity, "分享失败");
            }

            @Override
            public void onCancel() {
                CToast.showShort(activity, "分享取消");
            }
        });
    }


    /**
     * Creates the shared API object and registers the app with its key, redirect URL and scope;
     * call it before sinaShare or shareResult.
     */
    public static void initSdk(Context context){
        AuthInfo authInfo = new AuthInfo(context, APP_KY, REDIRECT_URL, SCOPE);
        mWBAPI = WBAPIFactory.createWBAPI(context);
        // open sdk 的初始化和注册
        mWBAPI.registerApp(context, authInfo);
    }

    /**
     * With an empty imageUrl the drawable resource becomes the image at once; otherwise the image
     * is fetched to a file first and drawableId is not used.
     */
    public void sinaShare(final Activity activity, final String title, final String url, final String content, final int drawableId, String imageUrl, final String transaction){
        if(TextUtils.isEmpty(imageUrl)){
            doWeiboShare(activity, title, url, content, drawableId, null, transaction);
        } else {
            // downloadOnly plus preload fetches the file into Glide's cache without a target view,
            // and the listener below receives the result.
            Glide.with(activity)
                    .downloadOnly()
                    .load(imageUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            CToast.showShort(activity, activity.getString(R.string.data_exception));
                            // Returning false leaves Glide's normal failure handling in place
                            // after the toast.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            new ThreadDispatcher<byte[]>(){
                                @Override
                                public byte[] doOnBackground() throws Exception {
                                    // Converts 375dp to pixels for the screen density, about 1125
                                    // px at density 3.0, and passes it with 1024*1024 = 1,048,576
                                    // to the compressor.
                                    int size = DisplayUtil.dip2px(activity, 375);
                                    return FileUtil.compress2Byte(resource.getAbsolutePath(), size, 1024*1024);
                                }

                                @Override
                                public void onSuccess(byte[] bytes) {
                                    // doWeiboShare ignores the logo resource passed here because
                                    // the compressed bytes are non-null.
                                    doWeiboShare(activity, title, url, content, R.mipmap.ic_logo_share, bytes, transaction);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    CToast.showShort(activity, activity.getString(R.string.data_exception));
                                }
                            }.post();
                            return false;
                        }
                    }).preload();
        }
    }

    /**
     * Builds the message only when isTokenValid passes; otherwise the same arguments go to
     * startAuth, which calls back here after authorization.
     */
    public void doWeiboShare(Activity activity, String title, String url, String content, int icon, byte[] thumbData, String transaction){
        // 初始化微博的分享消息
        if (isTokenValid()){
            final WeiboMultiMessage message = new WeiboMultiMessage();
            TextObject textObj = new TextObject();
            // The post text is a fixed mention and hashtag prefix followed by the content.
            textObj.text = "@示例品牌 #"+content;
            message.textObject = textObj;

            ImageObject imageObj = new ImageObject();

            // Downloaded bytes become the image directly. Without them, the icon resource is
            // decoded and also JPEG-encoded at quality 85, so the webpage part still gets
            // thumbnail bytes.
            if (thumbData != null){
                imageObj.setImageData(BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length));
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), icon);

                ByteArrayOutputStream outputStream = null;
                try {
                    outputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                    thumbData = outputStream.toByteArray();
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    try{
                        if (outputStream != null) outputStream.close();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
                imageObj.setImageData(bitmap);
            }
            message.imageObject = imageObj;

            WebpageObject mediaObject = new WebpageObject();
            // A random UUID gives each webpage object its own identifier.
            mediaObject.identify = UUID.randomUUID().toString();
            mediaObject.title = title;
            mediaObject.description = content;
            mediaObject.thumbData = thumbData;
            mediaObject.actionUrl = url;

            message.mediaObject = mediaObject;
            mWBAPI.shareMessage(activity, message, true);
        } else {
            startAuth(activity, title, url, content, icon, thumbData, transaction);
        }
    }

    private boolean isTokenValid(){
        long expires_time = SpUtil.getLong(WB_TOKEN_EXPIRESTIME);
        // Valid while the current time minus the stored value is under 1000*60*60 = 3,600,000 ms,
        // which is one hour.
        return System.currentTimeMillis() - expires_time < 1000*60*60;
    }

    private void startAuth(final Activity activity, final String title, final String url, final String content, final int icon, final byte[] thumbData, final String transaction){
        mWBAPI.authorize(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                Toast.makeText(activity, "微博授权成功", Toast.LENGTH_SHORT).show();
                // Stores the token's expiry time plus the current time under WB_TOKEN_EXPIRESTIME,
                // the value isTokenValid compares against.
                SpUtil.setLong(WB_TOKEN_EXPIRESTIME, token.getExpiresTime()+ System.currentTimeMillis());
                // Retries the share with the original arguments; this call checks the token again
                // before it builds the message.
                doWeiboShare(activity, title, url, content, icon, thumbData, transaction);
            }

            @Override
            public void onError(UiError error) {
                // Errors and cancels only show a toast; the share is dropped and not retried.
                Toast.makeText(activity, "微博授权出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "微博授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
