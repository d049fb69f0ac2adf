/*
 * Shows one evaluation result. initData reads the "id" extra, sets up a horizontal photo list and
 * calls getData, which posts the id as problemResultId. On success the JSON is parsed into
 * JfGlBean and its fields fill the text views. The comma-separated image string feeds the photo
 * list, the signature path is loaded with Glide, and any record HTML goes through initWeb into the
 * WebView. initView must bind the views before initData touches them, and the photo lists are
 * filled only after the adapter was built around them, so notifyDataSetChanged follows the
 * additions.
 */
package com.example.innovation.activity;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.JfGlBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PdNrActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jc_rq)
    TextView tvJcRq;
    @BindView(R.id.tv_jc_ry)
    TextView tvJcRy;
    @BindView(R.id.tv_bc_df)
    TextView tvBcDf;
    @BindView(R.id.tv_pf_sm)
    TextView tvPfSm;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    /**
     * Bare image paths for the photo adapter, one entry per comma-separated part of the response's
     * image string, kept in step with imgUrlList.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * The same paths wrapped as ImgUrl objects, appended in the same order as networkListPath.
     */
    private ArrayList<ImgUrl> imgUrlList = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    @BindView(R.id.img_fzr)
    ImageView imgFzr;
    @BindView(R.id.web_view)
    WebView webView;
    private LoadingDialog progressDialog;
    private WebSettings mSettings;
    /**
     * Result id from the launching Intent, sent as problemResultId; getStringExtra returns null
     * when the extra is absent, which replaces this empty default.
     */
    private String id = "";
    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        tvTitle.setText("评定内容");
        // Horizontal, so the photos scroll sideways in a single row.
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(this, 6, 0, imgUrlList, networkListPath, false,false);
        photoRecyclerView.setAdapter(photoAdapter);
        // Called last, so the dialog and the adapter exist before any network callback can use
        // them.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("problemResultId", id);

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/checkDsf/getJfjlResult", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int body, String message, int value) {
                Log.i("getQuestionList", result);
                // The dialog is cancelled on both success and failure, so it does not stay up
                // after the request ends.
                progressDialog.cancel();
                JfGlBean model = new Gson().fromJson(result, JfGlBean.class);
                // Each text field is set only when the value is present, so a missing value leaves
                // the layout's default text in place.
                if (model.getCreateTime()!=null){
                    tvJcRq.setText(model.getCreateTime());
                }
                if (model.getUserName()!=null){
                    tvJcRy.setText(model.getUserName());
                }
                if (model.getScore()!=null){
                    tvBcDf.setText(model.getScore());
                }
                if (model.getExplain()!=null){
                    tvPfSm.setText(model.getExplain());
                }
                // Example: "a.jpg,b.jpg" splits into two paths, and each is added to both lists at
                // the same index; String.split drops trailing empty parts, so "a.jpg," gives one
                // path.
                if (model.getImage() != null && !TextUtils.isEmpty(model.getImage())) {
                    String[] replaceListPath = model.getImage().split(",");
                    for (int i = 0; i < replaceListPath.length; i++) {
                        networkListPath.add(replaceListPath[i]);
                        ImgUrl imgUrl = new ImgUrl();
                        imgUrl.setTextUrl(replaceListPath[i]);
                        imgUrlList.add(imgUrl);
                    }
                }
                // Runs even when there are no images, so the adapter redraws after any appends to
                // the lists it was given.
                photoAdapter.notifyDataSetChanged();
                if (model.getPrincipalSignatureImg() != null && !TextUtils.isEmpty(model.getPrincipalSignatureImg())) {
                    // The response carries a relative path; RESOURCE_PREFIX is put in front of it
                    // to form the full URL that Glide loads into imgFzr.
                    Glide.with(nowActivity)
                            .load(HttpUrl.RESOURCE_PREFIX + model.getPrincipalSignatureImg())
                            .into(imgFzr);
                }
                // initWeb is reached only with non-empty HTML; otherwise the WebView keeps its
                // default settings and shows nothing.
                if (model.getRecordHtml() != null && !TextUtils.isEmpty(model.getRecordHtml())) {
                    initWeb(model.getRecordHtml() );
                }

            }

            @Override
            public void onFailure(String result, int body, String message, int value) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }
    public class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight(){

            webView.post(() -> {
                webView.measure(0, 0);
                int h = webView.getMeasuredHeight();
                Log.i("zzz", "measuredHeight=" + h);
            });
        }
    }

    /**
     * Configures the WebView for JavaScript, DOM storage, zoom and fitting wide content to the
     * screen, then renders contents as an inline HTML string rather than fetching a URL.
     */
    private void initWeb(String contents) {
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setBuiltInZoomControls(true);/*设置是否显示缩放按钮，默认false*/
        webView.getSettings().setLoadWithOverviewMode(true);/*设置适配手机屏幕*/
        webView.getSettings().setDefaultTextEncodingName("GBK");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        //消除潜在的安全隐患
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局

        //关闭webview中垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        //关闭webview中水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        //让webView获取焦点
        webView.requestFocus();


        // With a null base URL the page has no site origin; the encoding argument is UTF-8 to
        // match the declared MIME type.
        webView.loadDataWithBaseURL(null, contents, "text/html;charset=UTF-8", "UTF-8", null);

        // The client is set after the load call; its onPageFinished handler runs when this WebView
        // finishes a page load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // 页面加载完成后将 body 高度设为窗口高度
                webView.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height= window.innerHeight+'px';})()");
                super.onPageFinished(view, url);
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContentViewId() {
        // The ButterKnife binding in initView depends on this layout containing every id bound
        // above.
        return R.layout.ac_pd_nr;
    }

    @Override
    public void setOnListener() {

    }


}
