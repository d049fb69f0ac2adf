package com.example.innovation.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.example.innovation.R;

/**
 * Shows a server web page (H5): the "url" extra, titled by "title_text". "isHidTitle" hides the
 * title bar for pages that draw their own. Links open inside the page, and Back walks the page
 * history before closing the screen.
 */
public class NewWebViewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar pbWeb;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_web_view;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        pbWeb = findViewById(R.id.pb_web);
        WebSettings settings = webView.getSettings();
        // JavaScript, DOM storage and database storage are on so that scripted pages using local
        // storage can work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets page media start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as a new load reports progress
                // below 100.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent().getBooleanExtra("isHidTitle", false)) {
            findViewById(R.id.rltitle).setVisibility(View.GONE);
        }
        tvTitle.setText(getIntent().getStringExtra("title_text"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops the page history first. Only when there is no history does it fall through and
        // close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView. It must not be used after this point.
        webView.destroy();
        super.onDestroy();
    }
}
