/*
 * Shows a web page in a WebView with a back button that closes the screen. The "url" extra is
 * loaded, "title_text" sets the title, and "isHidTitle" set to true hides the title bar. onDestroy
 * destroys the WebView before the base class tears down.
 */
package com.example.innovation.activity;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.example.innovation.R;

public class NativeWebViewActivity extends BaseActivity {
    //获取Webview
    private WebView myWebView;
    private RelativeLayout rltitle;
    private ImageButton ib_back;
    private String url;
    private String title;
    private boolean isHidTitle;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_native_web_view;
    }

    @Override
    public void initView() {
        // Turns on hardware acceleration for this window; the same flag serves as value and mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        myWebView = findViewById(R.id.webView);
        ib_back = findViewById(R.id.ib_back);
        // Assigns the inherited tvTitle, since initData writes the page title into it.
        tvTitle = findViewById(R.id.tv_title);
        rltitle = findViewById(R.id.rltitle);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title_text");
        url = getIntent().getStringExtra("url");
        // Defaults to false, so the title bar stays visible unless the caller asks to hide it.
        isHidTitle = getIntent().getBooleanExtra("isHidTitle",false);
        if(isHidTitle){
            rltitle.setVisibility(View.GONE);
        }
        // The title text is set even when the bar is hidden.
        tvTitle.setText(title);
        myWebView.loadUrl(url);
    }

    @Override
    public void setOnListener() {
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and dropped before super.onDestroy so it is released while the
        // activity still exists.
        if(myWebView != null){
            myWebView.destroy();//销毁并注销
            myWebView = null;
        }
        super.onDestroy();
    }
}
