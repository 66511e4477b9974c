/*
 * Hosts a WebView that loads one of several pages chosen by the "type" intent extra, and exposes a
 * "callNative" JavaScript bridge the page uses to open a prize screen, share, pay, save images,
 * dial or close. After each page on the original https host finishes loading, the activity pushes
 * the user's phone and token into it through getUserInfo. The last share payload is kept in
 * mShareObject; when an EventBus share event arrives, the share is recorded through the presenter,
 * and its success calls the page's shareSuccess(). Activity results from the Sina and QQ SDKs are
 * forwarded to their handlers.
 */
package com.jalnotor.orange.aicar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dorsavik.module_pay.util.PayUtils;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.ShareModel;
import com.jalnotor.orange.common.Constant;
import com.jalnotor.orange.common.QQShareMananger;
import com.jalnotor.orange.common.ShareDialog;
import com.jalnotor.orange.common.SinaShare;
import com.jalnotor.orange.databinding.ActWebBinding;
import com.jalnotor.orange.gift.activity.OpenAwardActivityRank;
import com.jalnotor.orange.gift.bean.GiftBean;
import com.obridor.baselib.config.ApplicationConfig;
import com.obridor.baselib.utils.FileUtil;
import com.tencent.tauth.Tencent;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MangDingActivity extends BaseActivity<IBaseLoadView, AppImpl, ActWebBinding> {

    /**
     * Last share payload from the page, written by share() on the bridge thread and read by
     * shareCount on the main thread; it stays set until the next share call replaces it.
     */
    private JSONObject mShareObject;
    /**
     * Image URL kept across the permission request so onRequestPermissionsResult can still
     * download it.
     */
    private String mUrl;
    /**
     * Host of the URL passed to addDataToWeb; isLoadedHost compares each finished page against it.
     */
    private String mPageHost;
    private static final int RESULT = 0;
    /**
     * Request code passed to presenter.addRecord and matched again in onSuc.
     */
    private static final int CODE_ADD_SHARE_RECODE = 1;
    /**
     * Page selector from the intent, default 0: 1 to 3 are agreement pages with a title bar, 4 is
     * the website and 5 the blog home; any other value loads nothing.
     */
    int type;

    @Override
    protected void createPresenter() {
        presenter=new AppImpl(this);
    }

    @Override
    protected ActWebBinding attachLayoutView() {
        return ActWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        binding.title.rlCommonTitle.setVisibility((type == 1 || type == 2 || type == 3) ?View.VISIBLE : View.GONE);
        initGoBack();
        if(type==1){
            settitle(getString(R.string.eezi_user_agreement));
        }else  if(type==2){
            settitle(getString(R.string.eezi_privacy_policy));
        }else  if(type==3){
            settitle(getString(R.string.account_cancellation_agreement));
        }
        // Unregistered in onDestroy, so onEvent receives share events only while this screen
        // exists.
        EventBusUtil.register(this);
        try {
            if(type==1||type==2||type==3){
                // For example, type 2 loads BASE_URL + "blog/index.html#/agreement?type=2", so the
                // page itself picks the agreement text.
                addDataToWeb(ApplicationConfig.BASE_URL + "blog/index.html#/agreement?type="+type);

            }else if(type==4){
                // The https prefix also lets isLoadedHost accept this page, so it receives user
                // info.
                addDataToWeb("https://"+getString(R.string.website));
            }else if(type==5){
                addDataToWeb(ApplicationConfig.BASE_URL + "blog/index.html#/");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError(e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * WebView calls these methods on its own background thread, which is why share and pay hand
     * their UI work to the main thread.
     */
    public class JsCallNativeInterface {

        @JavascriptInterface
        public void finishPayOrder(String blindBoxData) {
            try {
                // A parse failure only shows a toast, and the activity stays open.
                GiftBean giftBean = JSON.parseObject(blindBoxData, GiftBean.class);
                OpenAwardActivityRank.start(MangDingActivity.this, giftBean);
                finish();
            } catch (Exception e) {
                toast("数据异常");
            }
        }

        @JavascriptInterface
        public void share(String shareData) {
            mShareObject = JSON.parseObject(shareData);
            if (null != mShareObject) {
                final JSONObject shareObject = mShareObject;
                // The final local copy keeps the dialog on this payload even if a later share call
                // replaces mShareObject before the UI thread runs.
                runOnUiThread(() -> new ShareDialog(MangDingActivity.this, shareObject.getString("title"), shareObject.getString("subTitle"), shareObject.getString("url"), "https://www.company.example/index/img/logo.png", shareObject.getString("icon"), "blind_share").show());
            }
        }

        @JavascriptInterface
        public void pay(String payData) {
            JSONObject jsonObject = JSON.parseObject(payData);
            String orderNo = jsonObject.getString("id");
            jsonObject.getString("payType");
            String paySource = jsonObject.getString("paySource");
            // Only id and paySource are passed on, and the payment starts on the main thread
            // through a post to the root view.
            binding.getRoot().post(() -> PayUtils.payWithOrderId(MangDingActivity.this, orderNo, paySource));
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void back(String msg) {
            // msg must be integer text: "1" sets result code 1, while non-numeric text throws
            // before finish() is reached.
            setResult(Integer.valueOf(msg));
            finish();
        }

        @JavascriptInterface
        public void saveImage(String url) {
            // Stored first because the download may resume later in onRequestPermissionsResult.
            mUrl = url;
            // 判断是否有存储权限
            if (ActivityCompat.checkSelfPermission(MangDingActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Constant.PERMISSION_WRITE_EXTERNAL_STORAGE);
            } else {
                FileUtil.downloadImage(MangDingActivity.this, url);
            }
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            ToolUtils.callPhone(MangDingActivity.this, phone);
        }
    }

    @Override
    public void onSuc(int code, Object bean) {
        switch (code) {
            case CODE_ADD_SHARE_RECODE:
                // Tells the page that the share was recorded; other codes are ignored.
                binding.webView.loadUrl("javascript:shareSuccess()");
                break;
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    /**
     * Settings, bridge and clients are all set before loadUrl so the first page already sees
     * callNative and is tracked by the clients.
     */
    private void addDataToWeb(String url) throws Exception {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // The page reaches these methods as the global object callNative, e.g.
        // callNative.share(json).
        binding.webView.addJavascriptInterface(new JsCallNativeInterface(), "callNative");
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    if (binding.proBar != null) {
                        binding.proBar.setProgress(newProgress);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(MangDingActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (binding.proBar != null) {
                    binding.proBar.setVisibility(View.INVISIBLE);
                }

                try {
                    // User info is injected only into https pages on the loaded host, and again on
                    // every page finish within it.
                    if (isLoadedHost(s)) {
                        userInfo();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (binding.proBar != null) {
                    binding.proBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书无效时中止连接
                handler.cancel();
            }
        });
        // Read before loading so the first onPageFinished can already compare hosts.
        mPageHost = Uri.parse(url).getHost();
        binding.webView.loadUrl(url);
    }

    private boolean isLoadedHost(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(mPageHost)) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        return "https".equalsIgnoreCase(uri.getScheme()) && mPageHost.equalsIgnoreCase(uri.getHost());
    }

    private String getHtmlData(String bodyHTML) throws Exception {
        String head = "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " + "user-scalable=no\"> " + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    private void imgReset() throws Exception {
        binding.webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];       " + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }

    /**
     * Builds a JSON object with phone, token and isAPP and passes it as a quoted string to the
     * page's getUserInfo; tourists get an empty token.
     */
    private void userInfo() {
        UserManager manager = UserManager.sharedInstance(this);
        String token = manager.getToken();
        boolean tourist = manager.isTourist();
        String phone = manager.getCurrentLoginUser().getPhone();
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("phone", phone);
            if (tourist) {
                jsonObject.put("token", "");
            } else {
                jsonObject.put("token", token);
            }
            jsonObject.put("isAPP",true);

            result = jsonObject.toString();
        } catch (JSONException e) {
        }
        // If building the JSON fails, result stays empty and the page receives getUserInfo('').
        binding.webView.loadUrl("javascript:getUserInfo( '" + result + "')");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From Android 10 saving to the gallery needs no storage permission.
        if (requestCode == Constant.PERMISSION_WRITE_EXTERNAL_STORAGE && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Downloads the URL saved by saveImage; on older versions a denial leaves the request
            // without further action.
            FileUtil.downloadImage(this, mUrl);
        }
    }

    private void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(MangDingActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        if (obj instanceof EventData) {
            EventData e = (EventData) obj;
            switch (e.getEventType()) {
                case "event_wx_share":
                case "event_qq_share":
                case "event_sina_share":
                    EventData<String> eventData = (EventData<String>) obj;
                    String s = eventData.getData();
                    shareCount(s);
                    break;
            }
        }
    }

    /**
     * Records a share only when the stored payload has a carid, which must parse as an int; url
     * and orderNum are copied into the record as they are.
     */
    private void shareCount(String type) {
        ShareModel shareModel = new ShareModel();
        if (mShareObject != null) {
            if (TextUtils.isEmpty(mShareObject.getString("carid"))) {
                return;
            }
            shareModel.setActivityId(Integer.parseInt(mShareObject.getString("carid")));
            shareModel.setContent(mShareObject.getString("url"));
            shareModel.setOrderNo(mShareObject.getString("orderNum"));
            // The last underscore segment selects the channel: a value ending in "_11" maps to QQ,
            // and "_1" to wx_friend_circle.
            String[] types = type.split("_");
            // This only returns for empty input, because split drops trailing empty strings.
            if (TextUtils.isEmpty(types[types.length - 1])) return;
            // Non-numeric text throws NumberFormatException; numbers outside 0, 1, 11 and 21 leave
            // the type unset but still send the record.
            switch (Integer.parseInt(types[types.length - 1])) {
                case 0:
                    shareModel.setType("wx_friend");
                    break;
                case 1:
                    shareModel.setType("wx_friend_circle");
                    break;
                case 11:
                    shareModel.setType("QQ");
                    break;
                case 21:
                    shareModel.setType("xl");
                    break;
            }
            presenter.addRecord(CODE_ADD_SHARE_RECODE, shareModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SSO 授权回调
        if (SinaShare.mWBAPI != null) {
            if (requestCode == 32973) {
                SinaShare.mWBAPI.authorizeCallback(this, requestCode, resultCode, data);

            } else if (requestCode == 10001) {
                // Share results for Sina are handled by a new SinaShare instance with the returned
                // data.
                new SinaShare().shareResult(MangDingActivity.this, data);
            }
        }

        if (QQShareMananger.getInstance().getTencent() != null) {
            if (requestCode == 10103) {
                // QQ results go to the shared QQShareMananger instance as the listener.
                Tencent.onActivityResultData(requestCode, resultCode, data, QQShareMananger.getInstance());
            }
        }
    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key sets result code 1 before the default key handling runs; other keys pass
        // through unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
        }
        return super.onKeyDown(keyCode, event);
    }

}
