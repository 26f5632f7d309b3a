/*
 * Shows one page, such as a policy or an agreement, in a WebView under a title bar. start packs
 * the title and url into the Intent, and initView reads them back, configures the WebView and
 * loads the url. A loading image shows from each page's start to its finish. Back walks the
 * WebView's history before closing, and onDestroy tears the WebView down before the activity goes.
 */
package com.talveren.salessystem.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.widget.TitleBar;

import butterknife.BindView;

/**
 * 隐私政策 / 用户协议：标题栏 + WebView 加载协议页面（地址由调用方拼好：服务器 host + 页面路径）
 */
public class AgreementActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    @BindView(R.id.tb_title_activity_agreement)
    TitleBar mTitleBar;
    @BindView(R.id.web_activity_agreement)
    WebView mWebView;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // A context that is not an Activity, such as the application, has no task to join, so
        // starting an activity from it needs NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // An empty or missing title keeps whatever the layout's title bar already shows.
        if (!TextUtils.isEmpty(title)) {
            mTitleBar.setCenterText(title);
        }
        WebSettings settings = mWebView.getSettings();
        // Script and DOM storage are switched on for pages that use them, and the view-port pair
        // fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page the view starts, so a followed link or a redirect shows the
                // loading image again until that page finishes.
                iv_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                iv_loading.setVisibility(View.GONE);
            }
        });
        // With an empty url nothing is loaded at all.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: after following one link, the first back press returns to the agreement page
        // and the second press closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
