/*
 * Sends web-page shares to WeChat, either to a chat or to Moments, as chosen by the scene
 * constant. A lazily created singleton built on the application context registers the app id once
 * and keeps the IWXAPI for every request. The three share overloads differ only in where the
 * thumbnail comes from: a drawable resource encoded as PNG, raw bytes, or an image URL. A URL
 * image is downloaded, compressed through ThreadDispatcher and then passed to the bytes overload.
 * Each request carries a transaction tag that joins the caller's value, or the current time, with
 * the scene.
 */
package com.jalnotor.orange.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnotor.orange.R;
import com.obridor.baselib.utils.FileUtil;
import com.jalnotor.orange.util.ThreadDispatcher;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obridor.baselib.BaseApplication;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.DisplayUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 微信分享工具类
 */

public class WxShare {
    // appid
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //openId
    private static final String OPEN_ID = "DEMO_OPEN_ID";
    /**
     * Lazily created by getInstance; the checks outside and inside the lock keep a second instance
     * from being built.
     */
    private static WxShare sWxShare;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    /**
     * Application context from BaseApplication, used for resources, Glide and toasts.
     */
    private Context mContext;
    /**
     * Passed straight into req.scene and appended to the transaction tag.
     */
    public static final int SESSION = 0;//好友
    public static final int PENG_YOU_QUAN = 1;//朋友圈
    /**
     * Transaction value that callers can pass, so their shares are tagged, for example,
     * blind_share_0 for a chat share.
     */
    public static final String BLIND_SHARE_TRANSACTION = "blind_share";

    /**
     * Private so instances come only from getInstance, which means registration with WeChat
     * happens once.
     */
    private WxShare(Context context) {
        mContext = context;
        regToWx(context);
    }

    public static WxShare getInstance() {
        if (sWxShare == null) {
            synchronized (WxShare.class){
                if (sWxShare == null)
                    sWxShare = new WxShare(BaseApplication.getInstance());
            }
        }
        return sWxShare;
    }

    private void regToWx(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);

        // 将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

    /**
     * 分享网页
     *
     * @param scene        微信分享类型
     * @param title        标题
     * @param desc         描述
     * @param url          网页链接
     * @param drawableId   图标
     */
    public void share(int scene, String title, String desc, String url, int drawableId, String transaction) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // Decodes the resource at full size; bmpToByteArray then recycles this bitmap, so it must
        // not be used afterwards.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), drawableId);
        byte[] bytes = bmpToByteArray(thumb, true);
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the given transaction or, when that is null or empty, the current time in ms,
        // followed by an underscore and the scene; for example, blind_share with PENG_YOU_QUAN
        // gives blind_share_1.
        req.transaction = (TextUtils.isEmpty(transaction) ? System.currentTimeMillis() : transaction) + "_" + scene;
        req.message = msg;
        req.scene = scene;
        req.userOpenId = "DEMO_OPEN_ID";
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param scene      微信分享类型
     * @param title      标题
     * @param desc       描述
     * @param url        网页链接
     * @param thumbData  缩小图
     */
    public void share(int scene, String title, String desc, String url, byte[] thumbData, String transaction) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // The bytes are used as given; this overload does no resizing.
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = (TextUtils.isEmpty(transaction) ? System.currentTimeMillis() : transaction) + "_" + scene;
        req.message = msg;
        req.scene = scene;
        req.userOpenId = "DEMO_OPEN_ID";
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param scene    微信分享类型
     * @param title    标题
     * @param desc     描述
     * @param url      网页链接
     * @param imageUrl 缩小图路径
     */
    public void share(final int scene, final String title, final String desc
            , final String url, final String imageUrl, final String transaction) {
        // Downloads the image into Glide's cache and hands the file to the listener; both listener
        // methods return false, which keeps Glide's own handling.
        Glide.with(mContext).downloadOnly().load(imageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                CToast.showShort(mContext, mContext.getString(R.string.data_exception));
                return false;
            }

            @Override
            public boolean onResourceReady(final File resource, Object model, Target<File> target
                    , DataSource dataSource, boolean isFirstResource) {
                new ThreadDispatcher<byte[]>() {
                    @Override
                    public byte[] doOnBackground() throws Exception {
                        // Target size is 108dp in pixels, and 32*1024 = 32,768 is passed as the
                        // second limit to the compressor.
                        int size = DisplayUtil.dip2px(mContext, 108);
                        return FileUtil.compress2Byte(resource.getAbsolutePath(), size, 32*1024);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        // Forwards to the byte[] overload, which builds and sends the request.
                        share(scene, title, desc, url, bytes, transaction);
                    }

                    @Override
                    public void onFailure(String msg) {
                        CToast.showShort(mContext, mContext.getString(R.string.data_exception));
                    }
                }.post();
                return false;
            }
        }).preload();
    }

    /**
     * Bitmap转byte[]
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling runs even if close fails, so callers that pass true must not use the
            // bitmap afterwards.
            if (needRecycle) {
                bmp.recycle();
            }
        }
        return result;
    }
}
