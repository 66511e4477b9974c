/*
 * Shows the lottery page in a WebView, passing the stored authorization token in the URL. onCreate
 * builds the URL and calls addDataToWeb, which configures the WebView, ties page title and load
 * progress to the toolbar and progress bar, and then loads the page. The back button steps back
 * through the WebView's history before closing the screen.
 */
package com.jalnotor.orange.surprise.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnotor.orange.databinding.ActWebBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.utils.SpUtil;

public class LotteryActivity extends BaseActivity<IBaseView, BasePresenter<IBaseView>, ActWebBinding> {

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showSoft = true;
        super.onCreate(savedInstanceState);
        settitleBg(Color.WHITE);
        settitle("抽奖");

        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the page history first, so in-page navigation is undone before the
                // activity closes.
                if(binding.webView.canGoBack()){
                    binding.webView.goBack();
                }else {
                    finish();
                }
            }
        });



        // The authorization token is read from preferences once, when the screen opens, and
        // appended as the token query parameter.
        url= "https://api.example/app/h5/#/pages/smash-egg/index?token="+ SpUtil.getString("authorization");
        try {
            addDataToWeb(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    public void toRefresh(int what) throws Exception {

    }

    /**
     * 将数据填充到WebView中
     *
     * @param content
     * @throws Exception
     */
    private void addDataToWeb(String content) throws Exception {

        // JavaScript and DOM storage are turned on for the web page, while file access, including
        // access from file URLs, is turned off.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(true);// 可以缩放
        webSettings.setJavaScriptEnabled(true);// 支持Js
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()
        webSettings.setBuiltInZoomControls(true);// 设置是否启内置的缩放控
        webSettings.setAllowFileAccess(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // A wide viewport with overview mode fits the page to the screen width when it loads.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //将缓存模式设置为：只从网络获取
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, compatibility mode lets the page load some insecure
            // sub-resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                Log.e("---", "onReceive == " + s);
                settitle(s);
            }

            //显示进度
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
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if ("http".equals(uri.getScheme()) && "https".equals(uri.getScheme())) {
                    view.loadUrl(url);
                    return false;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if ("http".equals(uri.getScheme()) && "https".equals(uri.getScheme())) {
                    view.loadUrl(LotteryActivity.this.url);
                    return false;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("---", "start -- url = " + url + " == " + view.getTitle());
                if(binding.proBar!=null){
                    binding.proBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(binding.proBar!=null) {
                    binding.proBar.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Loading starts only after both clients are installed, so the first page's title and
        // progress callbacks are received.
        binding.webView.loadUrl(content);

    }



    @Override
    protected ActWebBinding attachLayoutView() {
        return ActWebBinding.inflate(getLayoutInflater());
    }

}
