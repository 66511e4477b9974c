/*
 * Shows an invite screen where the user swipes through poster backgrounds fetched from the server,
 * each overlaid with the user's avatar, nickname and a QR code for the share link, and can share
 * that link or save the poster. onCreate reads the logged-in user, renders the QR bitmap once and
 * wires the view references and the invite button. onResume either asks the presenter for
 * backgrounds or rebuilds the carousel from those already held. onSuc fills the banners list and
 * draws the first poster, and page changes redraw the overlay card binding.ll for the selected
 * background. The share board sends the web link through the chosen platform or captures
 * binding.ll as an image file.
 */
package com.jalnotor.orange.surprise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.king.zxing.util.CodeUtils;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.BannerBean;
import com.jalnotor.orange.databinding.ActInviteBinding;
import com.jalnotor.orange.surprise.bean.InviteBean;
import com.jalnotor.orange.util.ModelTools;
import com.jalnotor.orange.util.XBanner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InviteCodeActivity extends BaseActivity<IBaseLoadView, AppImpl, ActInviteBinding> implements View.OnClickListener {


    /**
     * These point at the views inside the overlay card binding.ll, not at the per-page views the
     * banner adapter inflates; onSuc and onPageSelected redraw them.
     */
    ImageView imgAvatar;
    TextView tvNickname;
    ImageView imgQrcode;
    ImageView imgBg;

    /**
     * Background templates from the server; the list is emptied and refilled on each successful
     * response, and while it is empty onResume requests it again.
     */
    List<BannerBean> banners;
    XBanner.XBannerAdapter mAdapter;
    /**
     * Read once in onCreate; its head path and nickname are drawn on every poster page and on the
     * overlay.
     */
    UserBean loginUser;

    /**
     * QR image of strUrl at 500 pixels square, built once and reused by every page and by the
     * overlay.
     */
    Bitmap bitCode;
    String strUrl;
    /**
     * Index of the last selected page, kept so a carousel rebuilt in onResume returns to the same
     * background.
     */
    int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("邀请好友");
        initGoBack();

        loginUser = UserManager.sharedInstance(this).getCurrentLoginUser();
        strUrl = "https://api.example/app/h5/#/pages/share/share?invitedCode=";
        // The link is rendered here in onCreate, so the bitmap exists before any banner page or
        // the overlay is drawn.
        bitCode = CodeUtils.createQRCode(strUrl, 500);
        banners = new ArrayList<>();

        imgAvatar = binding.ll.imgAvatar;
        tvNickname = binding.ll.tvNickname;
        imgQrcode = binding.ll.imgQrcode;
        imgBg = binding.ll.imgBg;

        binding.tvInvite.setOnClickListener(this);

    }


    @Override
    protected void onResume() {
        Log.e("banner","-----------onRsume ==  banners == "+banners.size());
        // After onStop clears the carousel, a return to the screen rebuilds it from the held list;
        // only a visit with no templates held goes to the network.
        if(CollectionUtil.isEmpty(banners)){
            presenter.getInviteBg(0);
        }else {
            initBanner();
        }
        super.onResume();
    }

    /**
     * 加载Banner数据
     */
    private void initBanner() {

        try {

            // Each entry in banners becomes one page inflated from layout_invite_banner; the
            // adapter below fills that page's own views.
            binding.xBanner.setBannerData(R.layout.layout_invite_banner, banners);

            mAdapter = new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    try {
                        ImageView imgAvatar = view.findViewById(R.id.img_avatar);
                        TextView tvNickname = view.findViewById(R.id.tv_nickname);
                        ImageView imgQrcode = view.findViewById(R.id.img_qrcode);
                        ImageView imgBg = view.findViewById(R.id.img_bg);

                        BannerBean bean = (BannerBean) model;
                        Glide.with(InviteCodeActivity.this).load(bean.getPath()).centerCrop().into(imgBg);
                        Glide.with(InviteCodeActivity.this).load(bitCode).transform(new RoundedCorners(10)).into(imgQrcode);
                        ModelTools.loadAvatar(InviteCodeActivity.this, loginUser.getHeadPath(), imgAvatar);
                        tvNickname.setText(loginUser.getNickName());

                    } catch (Exception e) {
                        Log.e("---", e.toString());
                    }
                }
            };
            binding.xBanner.loadImage(mAdapter);


            binding.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        currentPosition = position;
                        BannerBean bean = banners.get(position);
                        Glide.with(InviteCodeActivity.this).load(bean.getPath()).centerCrop().into(imgBg);
                        Glide.with(InviteCodeActivity.this).load(bitCode).transform(new RoundedCorners(10)).into(imgQrcode);
                        ModelTools.loadAvatar(InviteCodeActivity.this, loginUser.getHeadPath(), imgAvatar);
                        tvNickname.setText(loginUser.getNickName());

                    } catch (Exception e) {
                        Log.e("---1", e.toString());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    try {
                        switch (state) {
                            case 1:
                                binding.ll.getRoot().setVisibility(View.GONE);
                                break;
                            case 2:
                                Animation bottomAnimation = AnimationUtils.loadAnimation(InviteCodeActivity.this, R.anim.anim_scale_in);
                                bottomAnimation.setDuration(500);
                                binding.ll.getRoot().setVisibility(View.VISIBLE);
                                binding.ll.getRoot().startAnimation(bottomAnimation);
                                break;
                        }
                    } catch (Exception e) {
                        Log.e("---3", e.toString());
                    }
                }
            });
            // Restores the page chosen before the carousel was cleared in onStop.
            binding.xBanner.setBannerCurrentItem(currentPosition);
        } catch (Exception e) {

        }
    }

    @Override
    public void onSuc(int what, Object json) {
        super.onSuc(what, json);
        try {
            InviteBean bean = (InviteBean) ToolUtils.returnObj(json, InviteBean.class);
            banners.clear();
            if (!CollectionUtil.isEmpty(bean.getTpl_path())) {
                banners.addAll(bean.getTpl_path());
                initBanner();
                // Draws the overlay from the first template and then makes it visible.
                Glide.with(this).load(banners.get(0).getPath()).centerCrop().into(imgBg);
                Glide.with(this).load(bitCode).transform(new RoundedCorners(10)).into(imgQrcode);
                ModelTools.loadAvatar(this, loginUser.getHeadPath(), imgAvatar);
                tvNickname.setText(loginUser.getNickName());
                binding.ll.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }

    }

    @Override
    public void toRefresh(int what) throws Exception {

    }

    @Override
    public void onClick(View v) {
        // Returns early when isClickFast flags this tap on the view.
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.tv_invite://邀请好友
                // The shared payload is a web card for strUrl, titled with the app name, described
                // by invite_desc and using the app logo as its thumbnail.
                UMWeb web = new UMWeb(strUrl);
                web.setTitle(getString(R.string.app_name));
                web.setDescription(getString(R.string.invite_desc));

                //面板属性配置对象
                ShareBoardConfig config = new ShareBoardConfig();
                //菜单项背景设为圆形
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                //显示取消按钮
                config.setCancelButtonVisibility(true);

                UMImage umImage = new UMImage(this, R.mipmap.ic_logo);
                web.setThumb(umImage);

                 UMShareListener umShareListener = new UMShareListener() {
                     @Override
                     public void onStart(SHARE_MEDIA platform) {
                         //分享开始的回调
                     }
                     @Override
                     public void onResult(SHARE_MEDIA platform) {
                         toast("分享成功");
                         canShowProgress = true;
                         presenter.toShare(1001,"INVITE");
                     }

                     @Override
                     public void onError(SHARE_MEDIA platform, Throwable t) {
                         Log.e("obridor","onError == "+t.toString());
                     }

                     @Override
                     public void onCancel(SHARE_MEDIA platform) {

                     }
                 };

                ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        if (ActivityCompat.checkSelfPermission(InviteCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                           requestPermission(InviteCodeActivity.this, 100);
                            return;
                        }

                        try {
                            // The custom button's keyword "save" separates saving from sharing;
                            // any other item shares the web card on the platform the board passes
                            // in.
                            if (snsPlatform.mKeyword.equals("save")) {
                                //开启图形缓存能力
                                binding.ll.getRoot().setDrawingCacheEnabled(true);
                                binding.ll.getRoot().buildDrawingCache();
                                //获取图形缓存
                                Bitmap drawingCache = binding.ll.getRoot().getDrawingCache();
                                // Names the file by the current time to the second, yyyyMMddHHmmss
                                // plus .jpg, so two saves within the same second share a name.
                                DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                                String name = dateFormat.format(new Date()) + ".jpg";
                                ToolUtils.saveBitmap(drawingCache, name, InviteCodeActivity.this);
                            } else {
                                new ShareAction(InviteCodeActivity.this).setPlatform(share_media).setCallback(umShareListener)
                                        .withMedia(web)
                                        .share();
                            }

                        } catch (Exception e) {
                            Log.e("---", "--e " + e.toString());
                        }

                    }
                };

                // Opens the board with WeChat, WeChat Moments, QQ and QZone plus the save button,
                // using the circular style and cancel button configured above.
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .addButton("保存二维码", "save", "ic_save", "ic_save")
                        .setShareboardclickCallback(shareBoardlistener)
                        .open(config);


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("banner","----------onActivityResult----------------");
        // Forwards the result so the share SDK can finish a share that returned through another
        // app and call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActInviteBinding attachLayoutView() {
        return ActInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("banner","----onStop-------");
        // Clears the carousel whenever the screen is hidden; onResume rebuilds it from the held
        // list.
        binding.xBanner.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * 请求存储卡权限
     *
     * @param context
     * @param code
     */
    private void requestPermission(Context context, int code) {
        // The context is cast to Activity, so it must be one; the user's answer arrives in the
        // activity's permission-result callback under the given code.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
    }
}
