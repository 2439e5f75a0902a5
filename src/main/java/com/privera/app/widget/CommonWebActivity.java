/*
 * Opens a web page in a WebView under a toolbar. start() puts a title and a URL into the Intent,
 * and initView shows the title in the toolbar. initData enables JavaScript, installs a plain
 * WebViewClient and a progress bar that tracks loading, then loads the URL.
 */
package com.privera.app.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;

/**
 * 描述: 网页: 标题栏显示传入的标题, WebView 打开传入的地址, 加载时显示进度
 */
public class CommonWebActivity extends BaseToolbarActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        AppUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final ProgressBar progressBar = findViewById(R.id.progress_bar);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, navigation stays inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar stays visible while progress is below 100 and is removed at 100. For
                // example, 40 shows 40% and 100 hides the bar.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
