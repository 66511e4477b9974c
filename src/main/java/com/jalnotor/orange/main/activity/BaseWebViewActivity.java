/*
 * Hosts a WebView that the activity creates in code and adds to a container. It loads the URL
 * passed in the launch Intent and tracks page progress in a progress bar. The header shows the
 * given title, or the page's own title when none was given. The back button and the header's back
 * control both step through page history before closing. The WebView is detached and destroyed
 * when the activity is destroyed.
 */
package com.jalnotor.orange.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnotor.orange.R;
import com.jalnotor.orange.databinding.ActBaseWebBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseView;

/**
 * Shows the page at extra "url". The title is extra "title", or the page's own title when that is
 * empty. Back steps through the page history before closing.
 */
public class BaseWebViewActivity extends BaseActivity<IBaseView, BasePresenter<IBaseView>, ActBaseWebBinding>
        implements View.OnClickListener {

    /**
     * Created in onCreate rather than inflated, so the activity owns its lifetime and must destroy
     * it in onDestroy.
     */
    private WebView webView;
    /**
     * The title extra from the Intent. When it is null or empty, the page title takes its place.
     */
    private String title;

    /**
     * Both extras are optional. A null url opens an empty page, and a null title lets the page
     * supply one.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, BaseWebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        binding.headView.setOnClickListener(this);
        title = getIntent().getStringExtra("title");
        binding.headView.setTitle(title);
        // Built with the activity as its context and sized to fill the container.
        webView = new WebView(this);
        binding.flWebContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages cannot read local files through file URLs. JavaScript and DOM storage stay on so
        // ordinary web apps work.
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView, which is what lets
        // canGoBack work for the back handling.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // Only overrides the header when no title was passed in. A supplied title stays
                // fixed across page loads.
                if (TextUtils.isEmpty(title)) binding.headView.setTitle(s);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible from 0 to 99 and is hidden at 100. Each new load shows it
                // again as progress restarts.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // An empty or missing url loads nothing and leaves a blank page.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // Routed through onBackPressed so that the header's back control also steps back through
        // page history.
        if (v.getId() == R.id.fl_back) onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Go back one page while history exists. Only when there is none does the activity close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removed from the container before destroy() so the destroyed view is no longer
            // attached to the window.
            binding.flWebContainer.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected ActBaseWebBinding attachLayoutView() {
        return ActBaseWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void toRefresh(int what) throws Exception {
    }
}
