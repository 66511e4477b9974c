/*
 * Runs the app's launch screen and decides how the user reaches MainActivity2. After a 1.5 second
 * delay, a first launch shows a consent dialog whose agreement leads into the login step. Later
 * launches ask the presenter for a launch-screen item, which is a cached video or an image with a
 * skip countdown. A presenter request code is passed with each call and comes back in onSuc or
 * onFail, where it chooses the next step. The CountDownTimer in timer is shared by the countdown,
 * the video callbacks, the clicks and onDestroy, so each path that leaves the screen cancels it or
 * lets it finish.
 */
package com.jalnotor.orange.main.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActSplashBinding;
import com.jalnotor.orange.main.bean.AdvertisingBean;
import com.jalnotor.orange.main.bean.GuidePageBean;
import com.jalnotor.orange.main.bean.ScreenBean;
import com.jalnotor.orange.surprise.activity.WebActivity;
import com.jalnotor.orange.util.DownloadUtil;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.OpenUDID;
import com.obridor.baselib.utils.SpHelperUtil;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.widget.common.CommonDialog;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity<IBaseLoadView, AppImpl, ActSplashBinding> implements View.OnClickListener, CancelAdapt {

    private String TAG = SplashActivity.class.getSimpleName();
    // Views of the older layout, set only by SplashActivity_ViewBinding; the screen uses binding.
    ImageView imgSplash, imgVolume;
    VideoView videoView;
    TextView tvPass;
    /**
     * Single countdown for whichever splash is showing; any code that replaces it cancels the old
     * one first, so two timers never both call jumpToMainActivity.
     */
    CountDownTimer timer;
    int second = 3;
    AdvertisingBean advertisingBean;
    boolean isJump;
    /**
     * Launch-screen item from the last CODE_SCREEN_PAGE success; onClick reads its link, so it
     * stays null on the first-launch path.
     */
    private ScreenBean mScreenBean;
    /**
     * Holds the delayed start-up runnable so onDestroy can remove it before it fires on a
     * destroyed screen.
     */
    private final Handler mHandler = new Handler();
    /**
     * Request codes passed to the presenter; onSuc and onFail branch on the same value to know
     * which call finished.
     */
    private int CODE_TOURIST_LOGIN = 1001, CODE_REFRESH_TOKEN = 1002, CODE_GUIDE_PAGE = 1003, CODE_ADVERT_PAGE = 1004, CODE_SCREEN_PAGE = 1005;


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActSplashBinding attachLayoutView() {
        return ActSplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);


        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so the splash
        // closes at once rather than running its flow over that task.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // From API 28 the full-screen window may draw into the display cutout along the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        binding.rl.setActivated(true);


        canShowProgress = false;
        // Runs the start-up choice after 1500 ms; exceptions are logged rather than thrown, which
        // leaves the user on the splash.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The flag defaults to true, and only jumpToMainActivity sets it to false, so
                    // a run that never reaches the main screen counts as a first launch again.
                    boolean isFirst = SpUtil.getBoolean("IS_FIRST", true);
                    if (isFirst) {
                        //第一次使用应用
                        fristUseApp();
                    } else {
                        getScreenPage();
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        }, 1500);

        canShowProgress = false;
        initClickEventListener();

    }

    /*
        启动页
     */
    private void getScreenPage() {
        presenter.getScreen(CODE_SCREEN_PAGE);
    }

    /**
     * Hides every splash view so only the consent dialog is visible, then offers agree, which
     * leads to login, or not agree, which opens a second dialog.
     */
    private void fristUseApp() {
        binding.imgSplash.setVisibility(View.GONE);
        binding.video.setVisibility(View.GONE);
        binding.tvPass.setVisibility(View.GONE);
        //第一次进入app
        binding.guideBanner.setVisibility(View.GONE);

        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(getString(R.string.welcome_to_app));
        dialog.setMsgSize(12);
        dialog.setCancelable(false);
        dialog.setMsg(getMsgContent(getString(R.string.splash_tip), getString(R.string.eezi_user_agreement), getString(R.string.eezi_privacy_policy)));
        // Refusing the first time does not exit; showDialogAgain gives one more chance.
        dialog.setCancelListener(getString(R.string.splash_not_agree), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDialogAgain();

            }
        });
        dialog.setScroll();
        dialog.setContentGravity(Gravity.START);
        dialog.setCanceledOnTouchOutside(false);
        // Agreement goes to guidePage, which only calls login.
        dialog.setSureListener(getString(R.string.splash_agree), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                guidePage();
            }
        });
    }

    private void guidePage() {
        login();
    }

    private void getAdvert() {
        jumpToMainActivity();
    }

    /**
     * Starts a countdown of the given number of seconds that updates the skip label every second
     * and leaves for the main screen when it ends; 5 gives a 5000 ms timer with a 1000 ms
     * interval.
     */
    private void countDown(int second) {
        // Cancels a running timer so a second call cannot leave two timers each calling
        // jumpToMainActivity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(second * 1000, 1000) { //参数依次为总时长,和计时的时间间隔
            @Override
            public void onTick(long l) {
                try {
                    // Integer division truncates, so 2500 ms left shows as 2.
                    long second = l / 1000; //换算成秒
                    binding.tvPass.setText(second + " 跳过");
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    // Pauses the video before leaving so it stops playing during the fade
                    // transition.
                    if (binding.video.isPlaying()) {
                        binding.video.pause();
                    }
                    jumpToMainActivity();
                } catch (Exception ignored) {
                }
            }
        }.start();

    }

    /**
     * Single exit to MainActivity2, used by the countdown, skip button, errors and the login
     * steps; finish also pauses the video through the override below.
     */
    private void jumpToMainActivity() {
        // Clearing the flag here marks the first launch as done only once the user actually
        // reaches the main screen.
        SpUtil.setBoolean("IS_FIRST", false);
        startActivity(new Intent(SplashActivity.this, MainActivity2.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }


    /**
     * Fills the guide banner from the given pages and returns early on a null or empty list; each
     * page image is loaded by Glide from its path with a loading placeholder.
     */
    private void initBanner(final List<GuidePageBean> bannerBeans) {
        if (CollectionUtil.isEmpty(bannerBeans)) return;
        binding.guideBanner.setBannerData(bannerBeans);
        binding.guideBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    Object url = bannerBeans.get(position).getPath();
                    Glide.with(SplashActivity.this).load(url).placeholder(R.mipmap.ic_loading_pic).into((ImageView) view);
                    if (position >= bannerBeans.size()) {
                        jumpToMainActivity();
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }

            }
        });

        binding.guideBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                try {
                    GuidePageBean bean = bannerBeans.get(position);
                } catch (Exception ignored) {

                }


            }
        });

    }


    /**
     * Chooses the token step: a guest login when the user is neither logged in nor holding a
     * token, one token refresh per day otherwise, and then the main screen.
     */
    private void login() {
        UserManager userManager = UserManager.sharedInstance(this);

        boolean isLogin = userManager.isLogin();
        // Both checks must fail for a guest login; a stored token alone is enough to skip it.
        if (!isLogin && TextUtils.isEmpty(UserManager.sharedInstance(this).getToken())) {
            touristLogin();
        } else {
            // The token is refreshed once a day, while IS_FIRST_CURRENT_DAY is not yet set for
            // today. A successful refresh calls setValueDaily on the same key in onSuc.
            boolean isFristDay = !SpHelperUtil.hasValueDaily("IS_FIRST_CURRENT_DAY");
            if (isFristDay) {
                presenter.fetchAuthorization(CODE_REFRESH_TOKEN);
            } else {
                jumpToMainActivity();
            }
        }
    }

    /**
     * 游客登录
     */
    private void touristLogin() {
        // The guest login is keyed by the identifier from OpenUDID.getOpenUDID; the result returns
        // to onSuc or onFail under CODE_TOURIST_LOGIN.
        presenter.touristLogin(CODE_TOURIST_LOGIN, OpenUDID.getOpenUDID(this));
    }

    /**
     * Builds the dialog text with each given link text turned into a clickable, colored span.
     */
    private SpannableString getMsgContent(String string, String... strings) {

        SpannableString spannableString = new SpannableString(string);
        for (int i = 0; i < strings.length; i++) {
            // Only the first occurrence is linked, and each link text must appear in the message;
            // for "see Terms and Privacy" with "Terms", start is 4 and end is 9.
            int start = string.indexOf(strings[i]);
            int end = start + strings[i].length();
            int finalI = i;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A rapid repeat tap returns early so the target screen is not opened twice.
                    if (ToolUtils.isFastClick()) return;
                    try {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, MangDingActivity.class);
                        // The privacy policy text opens MangDingActivity with type 2; every other
                        // link text uses type 1.
                        intent.putExtra("type", strings[finalI].equals(getString(R.string.eezi_privacy_policy)) ? 2 : 1);
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        // Draws the link in the primary color without the default underline.
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }

                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;

    }

    /**
     * Second consent dialog, which cannot be cancelled or dismissed by an outside touch, so the
     * user must choose one of its two buttons.
     */
    private void showDialogAgain() {
        CommonDialog againDialog = new CommonDialog(this);
        againDialog.show();
        againDialog.setCanceledOnTouchOutside(false);
        againDialog.setTitle(getString(R.string.warm_tip));
        String agreePrivacy = getString(R.string.splash_tip_again);
        String userProtocol = getString(R.string.eezi_user_agreement);
        String privacyPolicy = getString(R.string.eezi_privacy_policy);
        againDialog.setMsg(getMsgContent(agreePrivacy, userProtocol, privacyPolicy));
        againDialog.setScroll();
        againDialog.setCancelable(false);
        againDialog.setContentGravity(Gravity.START);
        againDialog.setSureListener(getString(R.string.agree_and_continue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againDialog.dismiss();
                guidePage();
            }
        });
        againDialog.setCancelListener(getString(R.string.refuse_and_exit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                againDialog.dismiss();
                // Exiting the process skips jumpToMainActivity, so IS_FIRST stays true and the
                // consent dialog returns on the next launch.
                System.exit(0);
            }
        });
    }


    private void initClickEventListener() {
        binding.tvPass.setOnClickListener(this);
        binding.video.setOnClickListener(this);
        binding.imgSplash.setOnClickListener(this);
    }

    private void initSdk() {
    }

    /**
     * Sets listeners on the VideoView before a path is set. Playback starts muted, and the splash
     * image gives way to the video only when its first frame renders.
     */
    public void initVideo() {
        isJump = true;
        Handler handler = new Handler();
        binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Volume 0 on both channels, so the splash video starts silent.
                mp.setVolume(0, 0);
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(final MediaPlayer mp, final int what, int extra) {
                        mp.setLooping(true);

                        // On the first rendered frame the image is swapped for the video and the
                        // skip label is shown.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            isJump = false;
                            if (timer != null) {
                                // Calling start again on a CountDownTimer restarts it from the
                                // full length, so the skip time counts from the first visible
                                // frame and not from the request.
                                timer.start();
                            }
                            binding.imgSplash.setVisibility(View.GONE);
                            binding.tvPass.setVisibility(View.VISIBLE);
                            binding.imgVolume.setVisibility(View.GONE);
                            binding.imgVolume.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The selected state tracks sound on: a selected button mutes,
                                    // and an unselected one sets full volume, then the state
                                    // flips.
                                    if (binding.imgVolume.isSelected()) {
                                        mp.setVolume(0, 0);
                                    } else {
                                        mp.setVolume(1.0f, 1.0f);
                                    }
                                    binding.imgVolume.setSelected(!binding.imgVolume.isSelected());
                                }
                            });
                        }
                        return true;
                    }
                });
            }
        });

        binding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
            }
        });

        binding.video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(final MediaPlayer mp, final int what, final int extra) {
                // Returning false leaves the error to VideoView's default handling.
                return false;
            }
        });
    }


    /**
     * Failures are routed by request code: a failed refresh or guest login still goes to the main
     * screen, with the guest case first showing the server message.
     */
    @Override
    public void onFail(int code, String status, String message) {
        if (code == CODE_REFRESH_TOKEN) {
            jumpToMainActivity();
        } else if (code == CODE_TOURIST_LOGIN) {
            CToast.showShort(this, message);
            jumpToMainActivity();
        } else if (code == CODE_SCREEN_PAGE) {
            // With no launch-screen item, the flow falls back to the login step.
            login();
        }
    }

    /**
     * Any network or system error, whatever the request, stops the video and leaves for the main
     * screen.
     */
    @Override
    public void onNetErr(int code, Throwable throwable) {
        binding.video.pause();
        jumpToMainActivity();
    }

    @Override
    public void onSysErr(int httpCode, String msg) {
        try {
            binding.video.pause();
            jumpToMainActivity();
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles each successful presenter result by its request code; any exception while doing so
     * sends the user to the main screen.
     */
    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        try {
            if (code == CODE_REFRESH_TOKEN) {
                // The refreshed token is saved under "authorization" and in UserManager, and the
                // daily mark makes login skip the refresh for the rest of the day.
                SpUtil.setString("authorization", (String) bean);
                SpHelperUtil.setValueDaily("IS_FIRST_CURRENT_DAY");
                UserManager.sharedInstance(this).setToken((String) bean);
                jumpToMainActivity();
            } else if (code == CODE_TOURIST_LOGIN) {
                String token = (String) bean;
                SpUtil.setString("authorization", (String) bean);
                // A guest token is stored as not logged in and as a tourist, so login will not run
                // a guest login again while this token is kept.
                SpUtil.setBoolean("IS_LOGIN", false);
                UserManager.sharedInstance(this).setToken(token);
                UserManager.sharedInstance(this).setLogin(false);
                UserManager.sharedInstance(this).setTourist(true);
                jumpToMainActivity();
            } else if (code == CODE_GUIDE_PAGE || code == CODE_ADVERT_PAGE) {
                //引导页和广告页的结果不作处理
            } else if (code == CODE_SCREEN_PAGE) {
                //启动页
                mScreenBean = ToolUtils.returnObj(bean, ScreenBean.class);

                if (mScreenBean != null) {
                    if (".mp4".equals(mScreenBean.getType())) {
                        //视频

                        String fileName = mScreenBean.getPath();
                        // Uses the text after the last slash as the local file name, so
                        // "a/b/intro.mp4" becomes "intro.mp4" in the app files directory.
                        String splitName = fileName.substring(fileName.lastIndexOf("/") + 1);
                        String filePath = getFilesDir().getPath();
                        // Only a video already saved in the files directory is played.
                        boolean fileIsExists = DownloadUtil.fileIsExists(splitName, filePath, ".mp4");
                        if (fileIsExists) {
                            //存在
                            initVideo();
                            binding.rlBottomLogo.setVisibility(View.VISIBLE);
                            binding.video.setVisibility(View.VISIBLE);
                            binding.imgSplash.setVisibility(View.GONE);
                            binding.video.setVideoPath(filePath + "/" + splitName);
                            binding.video.requestFocus();
                            binding.video.start();
                        } else {
                            //开始下载
                            DownloadUtil.get().download(mScreenBean.getPath(), filePath, splitName, null);
                            //本次不显示，等下次进来才有显示
                            jumpToMainActivity();
                            return;
                        }

                    } else {
                        //图片
                        binding.rlBottomLogo.setVisibility(View.VISIBLE);
                        binding.imgSplash.setVisibility(View.VISIBLE);
                        binding.tvPass.setVisibility(View.VISIBLE);
                        Glide.with(this).load(mScreenBean.getPath()).into(binding.imgSplash);
                    }
                    // The skip time from the item sets the countdown for both the video and image
                    // cases; a value that fails to parse throws into the catch below and leaves
                    // for the main screen.
                    countDown(Integer.valueOf(mScreenBean.getSkipTime()));
                }

            } else if (code == 0) {
                advertisingBean = ToolUtils.returnObj(bean, AdvertisingBean.class);
                if (advertisingBean.isStatus()) {
                    if (!TextUtils.isEmpty(advertisingBean.getStart_img()) || !TextUtils.isEmpty(advertisingBean.getStart_video())) {

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        // The timer is built but not started here; the image branch starts it
                        // directly, and the video branch starts it from onInfo at the first
                        // rendered frame.
                        timer = new CountDownTimer(Integer.valueOf(advertisingBean.getCountdown()) * 1000, 1000) { //参数依次为总时长,和计时的时间间隔
                            @Override
                            public void onTick(long l) {
                                try {
                                    long second = l / 1000; //换算成秒
                                    binding.tvPass.setText(second + " 跳过");
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onFinish() {
                                try {
                                    if (binding.video.isPlaying()) {
                                        binding.video.pause();
                                    }
                                    jumpToMainActivity();
                                } catch (Exception e) {
                                    jumpToMainActivity();
                                }
                            }
                        };

                        // A video URL takes priority over an image when both are present.
                        if (!TextUtils.isEmpty(advertisingBean.getStart_video())) {
                            initVideo();
                            binding.video.setVisibility(View.VISIBLE);
                            binding.imgSplash.setVisibility(View.VISIBLE);
                            binding.video.setVideoPath(advertisingBean.getStart_video());
                            binding.video.start();
                            binding.video.requestFocus();
                        } else if (!TextUtils.isEmpty(advertisingBean.getStart_img())) {
                            binding.imgSplash.setVisibility(View.VISIBLE);
                            binding.video.setVisibility(View.GONE);
                            binding.tvPass.setVisibility(View.VISIBLE);
                            // Images need no rendering event, so the countdown starts as soon as
                            // the image is requested.
                            if (timer != null) {
                                timer.start();
                            }

                            Glide.with(this).load(advertisingBean.getStart_img()).into(binding.imgSplash);


                        } else {
                            //直接跳转页面
                            binding.imgSplash.setVisibility(View.GONE);
                            binding.video.setVisibility(View.GONE);
                            binding.tvPass.setVisibility(View.GONE);
                            jumpToMainActivity();
                        }
                    } else {
                        jumpToMainActivity();
                    }

                } else {
                    binding.imgSplash.setVisibility(View.GONE);
                    binding.video.setVisibility(View.GONE);
                    binding.tvPass.setVisibility(View.GONE);
                    jumpToMainActivity();
                }
            }

        } catch (Exception e) {
            // Falls back to the main screen on any failure while handling a result, such as a cast
            // of the result to String.
            jumpToMainActivity();
            if (binding.video.isPlaying()) {
                binding.video.pause();
            }

        }
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    /**
     * Clicks on the image or video open the item's link, if it has one; the skip label leaves for
     * the main screen.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.img_splash:
                case R.id.video:
                    // A click without a link does nothing and the countdown keeps running.
                    if (mScreenBean != null && !TextUtils.isEmpty(mScreenBean.getLinkUrl())) {
                        if (timer != null) {
                            // Cancelled so the timer's onFinish cannot also open MainActivity2
                            // after the web page opens.
                            timer.cancel();

                        }
                        startActivity(new Intent(this, WebActivity.class).putExtra("url", mScreenBean.getLinkUrl()));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    break;
                case R.id.tv_pass:
                    Log.d(TAG, " 跳过");
                    // Stops the countdown so onFinish does not run jumpToMainActivity a second
                    // time.
                    if (timer != null) {
                        timer.cancel();
                    }
                    jumpToMainActivity();
                    break;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Every exit path calls finish, so pausing here stops playback however the screen is left.
     */
    @Override
    public void finish() {
        if (binding.video.isPlaying()) {
            binding.video.pause();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the pending start-up runnable and cancels the countdown, so neither can run
            // against a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
