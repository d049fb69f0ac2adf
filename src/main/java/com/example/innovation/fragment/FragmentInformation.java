package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;

/**
 * 首页底部第三个页签"学习"：行业资讯/学习的 H5 首页（与首页轮播文章同一套页面，接口根为 HTML_API_URL）。
 */
public class FragmentInformation extends Fragment {
    private WebView webView;

    public static FragmentInformation newInstance(Bundle args) {
        FragmentInformation fragment = new FragmentInformation();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        webView = view.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // The page is loaded with JavaScript and DOM storage on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // node is read from preferences each time the view is created, so a changed node only
        // shows after the view is rebuilt.
        webView.loadUrl(HttpUrl.INFOMATION_NEW + "?alloType=3&BASEURL=" + HttpUrl.HTML_API_URL
                + "&node=" + SharedPrefUtils.getString(getActivity(), "node", ""));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroyed with the view; a recreated view inflates and loads a new WebView.
        webView.destroy();
        super.onDestroyView();
    }
}
