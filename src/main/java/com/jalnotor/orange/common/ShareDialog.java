/*
 * Shows a bottom-anchored, full-width share panel and sends each button tap to WeChat, QQ or Weibo
 * sharing, using the title, content, link and image given to a constructor. The constructors only
 * store those values. onCreate inflates the layout and makes this dialog the click listener, so
 * taps work only after the dialog is shown. onClick picks the image source: a nonzero drawable id
 * goes to WeChat as a resource, and otherwise the drawable URL is used. QQ and Weibo fall back to
 * mImgUrl when that URL is empty, and both need an Activity context.
 */
package com.jalnotor.orange.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalnotor.orange.R;

/**
 * @Description: 自定义分享view
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private int mDrawableId;
    private String mDrawableUrl;
    /**
     * Fallback image for QQ and Weibo when mDrawableUrl is empty; every constructor replaces this
     * initializer with its imgUrl argument.
     */
    private String mImgUrl = "https://app.share-host.example/index/img/logo.png";
    private String mTitle;
    private String mContent;
    private String mUrl;
    private String mTransaction;

    /**
     * Resource-image variant: mDrawableUrl stays null, so WeChat gets the decoded drawable as its
     * thumbnail.
     */
    public ShareDialog(Context context, String title, String content, String url, String imgUrl, int drawableId, String transaction) {
        super(context, R.style.DialogStyle3);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mUrl = url;
        this.mDrawableId = drawableId;
        this.mImgUrl = imgUrl;
        this.mTransaction = transaction;
    }

    /**
     * URL-image variant: mDrawableId stays 0, which makes onClick send both WeChat options down
     * the image-URL path.
     */
    public ShareDialog(Context context, String title, String content, String url, String imgUrl, String drawableUrl, String transaction) {
        super(context, R.style.DialogStyle3);
        this.mContext = context;
        this.mTitle = title;
        this.mContent = content;
        this.mUrl = url;
        this.mDrawableUrl = drawableUrl;
        this.mImgUrl = imgUrl;
        this.mTransaction = transaction;
    }

    /**
     * Delegates to the int-drawable constructor with a null transaction, so WeChat builds its
     * transaction tag from the current time.
     */
    public ShareDialog(Activity context, String title, String content, String url, String imgUrl, int drawableId) {
        this(context, title, content, url, imgUrl, drawableId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.item_share_dialog);
        this.setCanceledOnTouchOutside(true);
        // 设置window位置
        this.getWindow().setGravity(Gravity.BOTTOM);
        // 设置window大小
        WindowManager m = this.getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Stretches the window to the display width so the bottom-gravity panel spans the screen
        // edge to edge.
        p.width = d.getWidth(); // 宽度设置为屏幕的
        this.getWindow().setAttributes(p);

        this.getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.common_shape_bg_top_radius_16));

        // 微信朋友分享点击事件
        this.findViewById(R.id.share_wx).setOnClickListener(this);
        // 微信朋友圈分享点击事件
        this.findViewById(R.id.share_wx_pyq).setOnClickListener(this);
        // qq分享事件监听
        this.findViewById(R.id.share_qq).setOnClickListener(this);
        // qq空间分享事件监听
        this.findViewById(R.id.share_qq_zone).setOnClickListener(this);
        //关闭分享视图
        findViewById(R.id.share_close).setOnClickListener(this);
        this.findViewById(R.id.share_sina).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
                //微信朋友分享点击
                if (mDrawableId == 0) {
                    // A zero id means the URL constructor was used; for example, drawableId 0 with
                    // drawableUrl set downloads that image as the thumbnail instead of decoding a
                    // resource.
                    WxShare.getInstance().share(WxShare.SESSION, mTitle, mContent, mUrl, mDrawableUrl, mTransaction);
                    return;
                } else {
                    WxShare.getInstance().share(WxShare.SESSION, mTitle, mContent, mUrl, mDrawableId, mTransaction);
                }
                break;
            case R.id.share_wx_pyq:
                //微信朋友圈分享点击事件
                if (mDrawableId == 0) {
                    WxShare.getInstance().share(WxShare.PENG_YOU_QUAN, mTitle, mContent, mUrl, mDrawableUrl, mTransaction);
                    return;
                } else {
                    WxShare.getInstance().share(WxShare.PENG_YOU_QUAN, mTitle, mContent, mUrl, mDrawableId, mTransaction);
                }
                break;
            // QQ and QQ-zone taps fall through to the same shareQQ call with identical arguments.
            case R.id.share_qq:
                //qq分享点击事件
            case R.id.share_qq_zone:
                //qq空间分享点击事件
                if (mContext instanceof Activity) {
                    // The image argument falls back to mImgUrl when mDrawableUrl is null or empty,
                    // which is always the case with the int-drawable constructors.
                    QQShareMananger.getInstance().shareQQ((Activity) mContext, mUrl, TextUtils.isEmpty(mDrawableUrl) ? mImgUrl : mDrawableUrl, mTitle, mContent);
                } else {
                    Log.e("ShareDialog", "非activity上下文不能分享");
                }
                break;
            case R.id.share_sina:
                // The cast below needs an Activity; any other context only logs an error and the
                // dialog still closes.
                if (mContext instanceof Activity) {
                    // SinaShare downloads the chosen image URL when it is non-empty; drawableId
                    // only supplies the Weibo image when that URL resolves to empty.
                    new SinaShare().sinaShare((Activity)mContext, mTitle, mUrl, mContent, mDrawableId, TextUtils.isEmpty(mDrawableUrl) ? mImgUrl : mDrawableUrl, mTransaction);
                } else {
                    Log.e("ShareDialog", "非activity上下文不能分享");
                }
                break;
        }
        // Closes the panel after a QQ, Weibo or close tap, and after WeChat shares that use a
        // drawable id.
        this.dismiss();
    }

}
