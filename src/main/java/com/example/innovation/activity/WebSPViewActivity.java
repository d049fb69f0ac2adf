/*
 * Hosts an X5 web page whose address comes from the launching intent, and lets the page's script
 * close the screen or open a video player for a monitoring point through an object registered as
 * "Android". initView reads the intent extras, then initWebView asks the server for the
 * organization's extranet monitor account, configures and loads the page, and loginXm logs in to
 * the XM account manager and refreshes its device states. A camera request arrives from the page
 * as JSON and is parsed into an AvBean. AvTypeUtils.avType maps its monitor type to a code, which
 * picks either a direct player launch or a server lookup of the stream address first. The progress
 * dialog created in initData closes when a page finishes loading, and reopens when the page is
 * reloaded after FeedbackActivity returns.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.innovation.R;
import com.example.innovation.bean.AvBean;
import com.example.innovation.bean.YytBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.AvTypeUtils;
import com.example.innovation.utils.IPUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.TvOpenUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.video.eut.YytVideoPlayerActivity;
import com.example.innovation.video.rtsp.IjkVideoPlayerActivity;
import com.example.innovation.video.xm.XMDeviceCameraActivity;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.X5WebView.WebViewJavaScriptFunction;
import com.example.innovation.widgets.X5WebView.X5WebView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.MsgContent;
import com.manager.account.AccountManager;
import com.manager.account.BaseAccountManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义X5网页
 * <p>
 *     添加外网隧道访问
 */

public class WebSPViewActivity extends BaseActivity {


    private X5WebView webView;
    private boolean isShowBtn;
    private boolean isShowRightBtn;
    private String title;
    private String url;
    private TextView btnSure;
    private TextView tvSave;
    private LoadingDialog progressDialog;
    private boolean fLogined;
    /**
     * Receives messages from the TvOpenUtils instance created in the default dispatch branch: what
     * 0 closes the progress dialog and what 1 shows the authorization-failure toast. For what 0,
     * msg.obj is cast to Boolean, so a sender must put a Boolean there or the cast throws.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    progressDialog.cancel();
                    final boolean bRet = (Boolean) msg.obj;
                    break;
                case 1:
                    Toast.makeText(nowActivity, "食安云登录授权失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };;
    private RelativeLayout rltitle;
    private boolean isHidTitle;
    /**
     * These four account values are filled by loadDX only when the returned monitor type is one of
     * its four listed codes; otherwise they stay null.
     */
    private String extranetIp;
    private String extranetProt;
    private String monitorPwd;
    private String monitorUser;
    /**
     * Overwritten on every camera request from the page, so they hold the most recently requested
     * monitoring point.
     */
    private String nodeNum;
    private String monitorName;

    @Override
    public void initView() {
        // Each flag defaults to false when the launcher does not supply it, so by default the
        // bottom button shows and the title bar stays visible.
        isShowBtn = getIntent().getBooleanExtra("isShowBtn", false);
        isHidTitle = getIntent().getBooleanExtra("isHidTitle", false);
        title = getIntent().getStringExtra("title_text");
        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);
        btnSure = findViewById(R.id.btnSure);
        if (isShowBtn) {
            btnSure.setVisibility(View.VISIBLE);
        }
        // tvSave is only looked up when this flag is set, so it stays null otherwise and its click
        // branch in onClick cannot be reached.
        isShowRightBtn = getIntent().getBooleanExtra("isShowRightBtn", false);
        if (isShowRightBtn) {
            tvSave = findViewById(R.id.tv_save);
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText(getIntent().getStringExtra("rightBtnText"));
            tvSave.setOnClickListener(this);
        }
        rltitle = findViewById(R.id.rltitle);
        if (isHidTitle) {
            rltitle.setVisibility(View.GONE);
        }
        // Both calls start asynchronous work; loginXm does not wait for the page or the account
        // request.
        initWebView();
        loginXm();
    }

    //登录信迈
    private void loginXm() {
        // With no stored organizationId the default is the empty string, so the login name is just
        // the fixed prefix.
        String organizationId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        String xmUserName = "hzyq-zsa-" + organizationId;
        // The same built string is passed as both user name and password.
        AccountManager.getInstance().xmLogin(xmUserName, xmUserName, 1, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int msgId) {
                // Device states are refreshed only after a successful login; a failed login is
                // ignored with no message.
                updateAllDev();
            }

            @Override
            public void onFailed(int msgId, int error) {

            }

            @Override
            public void onFunSDKResult(Message msg, MsgContent msgContent) {
            }
        });
    }

    private void updateAllDev() {
        // Refreshes every device the account manager already lists; both callbacks are empty, so
        // nothing here waits for or reacts to the refresh.
        AccountManager.getInstance().updateAllDevStateFromServer(AccountManager.getInstance().getDevList(), new BaseAccountManager.OnDevStateListener() {
            @Override
            public void onUpdateCompleted() {
            }

            @Override
            public void onUpdateDevState(String SN) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnSure:
                // Calls a global setButton function in the loaded page, so the page must define it
                // for the button to have any effect.
                webView.loadUrl("javascript:setButton()");
                break;
            case R.id.tv_save:
                // Forwards the resultId extra this screen was launched with; onActivityResult
                // reloads the page when this screen returns result code 1.
                startActivityForResult(new Intent(nowActivity, FeedbackActivity.class)
                        .putExtra("resultId", getIntent().getStringExtra("resultId")), 1);
                break;

        }
    }

    @Override
    public void initData() {
        // The dialog stays up until onPageFinished cancels it, so the web view must not finish a
        // page before this dialog exists.
        progressDialog = ShowDialog(R.string.please_wait);
        progressDialog.show();
        tvTitle.setText(title);
    }

    @Override
    public void setOnListener() {
        btnSure.setOnClickListener(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_web_sp_view;
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initWebView() {
        // The account request runs asynchronously, so its fields can be filled after the page has
        // already started loading.
        loadDX();
        // Image blocking is switched on here and switched off again below; the later call wins, so
        // network images load.
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        // With LOAD_NO_CACHE every load, including the reload in onActivityResult, fetches from
        // the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);//媒体无需用户手势即可播放
        webView.getSettings().setDomStorageEnabled(true);//开启本地DOM存储
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setAllowFileAccess(true);//支持文件读取
        webView.getSettings().setUseWideViewPort(true);//支持viewport
        webView.getSettings().setBuiltInZoomControls(true);//内建缩放工具
        webView.getSettings().setLoadWithOverviewMode(true);
        // Removing these names keeps them from being exposed to the page's script even if the web
        // view registered them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setSavePassword(false);
        // Page script reaches the methods below as window.Android; only methods marked
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void actionFromJsWithParam(final String bool) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("true".equals(bool)) {
                            setResult(3);
                            finish();
                        }
                    }
                });
            }

            @JavascriptInterface
            public void actionGoBack() {
                finish();
            }

            @JavascriptInterface
            public void actionFromJsWithParamToApp(final String bool) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gson returns null for a null or empty string, and malformed JSON throws,
                        // so the page must send a complete object.
                        AvBean avBean = new Gson().fromJson(bool, AvBean.class);
                        String monitorType = avBean.getMonitorType();
                        String nodeNumber = avBean.getNodeNumber();
                        String organizationId = avBean.getOrganizationId();
                        String rtmpUrl = avBean.getRtmpUrl();

                        nodeNum = avBean.getNodeNumber();
                        monitorName = avBean.getMonitorName();
                        // Each listed code routes to its own method; for example, a type that maps
                        // to -7 opens the RTMP player at once with the bean's own rtmpUrl, while
                        // -5 first asks the server for an RTSP address. Any code not listed goes
                        // to TvOpenUtils together with this activity's handler.
                        int equipType = AvTypeUtils.avType(monitorType);
                        if (-4 == equipType) {
                            LoadData(avBean);
                        } else if (-5 == equipType) {
                            getRtspUrl(avBean);
                        } else if (-6 == equipType) {
                            getDaxunInfo(avBean);
                        } else if (-7 == equipType) {
                            goToRtmp(avBean);
                        } else if (-8 == equipType) {
                            getYytRtsp(avBean);
                        } else if (-9 == equipType) {
                            getDsRtsp(avBean);
                        } else if (-11 == equipType) {
                            jump2XMDeviceCamera(avBean);
                        } else {
                            new TvOpenUtils(WebSPViewActivity.this, avBean, handler).OpenTv(equipType, avBean, WebSPViewActivity.this);
                        }
                    }
                });
            }
        }, "Android");
        webView.requestFocus();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returns the default decision, so links load inside this web view.
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs for every finished page, so it also closes the dialog reopened by
                // onActivityResult.
                progressDialog.cancel();
            }
        });
    }

    //跳转信迈视频
    private void jump2XMDeviceCamera(AvBean avBean) {
        // An empty channel number falls back to channel 0; a non-numeric one makes Integer.valueOf
        // throw NumberFormatException.
        String channelIndex = avBean.getChannelNumber();
        int channelId = 0;
        if (!Util.isEmpty(channelIndex)) {
            channelId = Integer.valueOf(channelIndex);
        }

        // The device serial number and recorder password from the bean are handed to the camera
        // screen as extras.
        startActivity(new Intent(nowActivity, XMDeviceCameraActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("devId", avBean.getDeviceSn())
                .putExtra("devPwd", avBean.getVcrPassword())
                .putExtra("chnId", channelId)
                .putExtra("deviceName", avBean.getMonitorName()));
    }


    /**
     * 获取外网HLS视频地址，参数为监控点部门ID
     */
    private void getDsHlsRtsp(AvBean avBean) {
        Map<String, String> params = new HashMap<>();
        // The whole response body is taken as the HLS stream address; an empty body shows the
        // no-source toast instead.
        params.put("branchId", avBean.getMonitorBranchId());
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsacom/app/taishun7906/getUrlByBranchIdHls", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                if (!Util.isEmpty(response)) {
                    Intent intent = new Intent(WebSPViewActivity.this, YytVideoPlayerActivity.class);
                    intent.putExtra("title", avBean.getMonitorName());
                    intent.putExtra("url", response);
                    intent.putExtra("branchId", avBean.getMonitorBranchId());
                    // The "5041" type extra tells the player which source produced this address.
                    intent.putExtra("type", "5041");
                    startActivity(intent);
                } else {
                    Toast.makeText(nowActivity, "暂无播放源", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 获取外网视频地址，indexCode 为监控点唯一标识
     */
    private void getYytRtsp(AvBean avBean) {
        Map<String, String> params = new HashMap<>();
        // Unlike the branch lookups, this request sends the point's index code and expects a JSON
        // body.
        params.put("indexCode", avBean.getCDeviceIndexCode());
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsaOperate/hikmessMonitor/queryMonitor5010Rtsp", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                Gson gson = new Gson();
                YytBean yytBean = gson.fromJson(response, new TypeToken<YytBean>() {
                }.getType());
                // The stream address is the bean's content field; both null and empty content show
                // the no-source toast.
                if (yytBean.getContent() == null || Util.isEmpty(yytBean.getContent())) {
                    Toast.makeText(nowActivity, "暂无播放源", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(WebSPViewActivity.this, YytVideoPlayerActivity.class);
                    intent.putExtra("title", avBean.getMonitorName());
                    intent.putExtra("url", yytBean.getContent());
                    intent.putExtra("indexCode", avBean.getCDeviceIndexCode());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * 获取台舜外网视频地址，参数为监控点部门ID
     */
    private void getDsRtsp(AvBean avBean) {
        Map<String, String> params = new HashMap<>();
        // The response body itself is the stream address, passed on with the fixed type "7906".
        params.put("branchId", avBean.getMonitorBranchId());
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsacom/app/taishun7906/getUrlByBranchId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                if (!Util.isEmpty(response)) {
                    Intent intent = new Intent(WebSPViewActivity.this, YytVideoPlayerActivity.class);
                    intent.putExtra("title", avBean.getMonitorName());
                    intent.putExtra("url", response);
                    intent.putExtra("branchId", avBean.getMonitorBranchId());
                    intent.putExtra("type", "7906");
                    startActivity(intent);
                } else {
                    Toast.makeText(nowActivity, "暂无播放源", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void getDaxunInfo(AvBean avBean) {
    }


    /**
     * rtmp视频播放界面跳转
     */
    private void goToRtmp(AvBean avBean) {
        // Needs no server call: the RTMP address already in the bean is opened directly.
        Intent intent = new Intent(nowActivity, IjkVideoPlayerActivity.class);
        intent.putExtra("title", avBean.getMonitorName());
        intent.putExtra("url", avBean.getRtmpUrl());
        intent.putExtra("organizationId", avBean.getOrganizationId());
        intent.putExtra("nodeNumber", avBean.getNodeNumber());
        intent.putExtra("monitorType", avBean.getMonitorType());
        startActivity(intent);
    }


    //获取rtsp播放地址
    private void getRtspUrl(AvBean avBean) {
        Map<String, String> params = new HashMap<>();
        // Only the node number is sent; the server returns both the stream address and a time
        // value.
        params.put("nodeNumber", avBean.getNodeNumber());
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsacom/app/applyTokenController/getRtspUrl", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when either key is missing, which lands in
                    // the catch and shows the authorization-failure toast.
                    String rtspUrl = jsonObject.getString("rtspUrl");
                    String time = jsonObject.getString("time");
                    if (!Util.isEmpty(rtspUrl)) {
                        Intent intent = new Intent(WebSPViewActivity.this, IjkVideoPlayerActivity.class);
                        intent.putExtra("title", avBean.getMonitorName());
                        intent.putExtra("url", rtspUrl);
                        intent.putExtra("organizationId", avBean.getOrganizationId());
                        intent.putExtra("nodeNumber", avBean.getNodeNumber());
                        intent.putExtra("monitorType", avBean.getMonitorType());
                        // The time value is passed to the player unchanged.
                        intent.putExtra("time", time);
                        startActivity(intent);
                    } else {
                        Toast.makeText(nowActivity, "食安云登录授权失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "食安云登录授权失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 食安云登录授权
     */
    private void LoadData(AvBean avBean) {
        // Requests a token-backed stream address; the device's IP address from IPUtils goes along
        // as clientip.
        HashMap<String, String> params = new HashMap<>();
        params.put("organizationId", avBean.getOrganizationId());
        params.put("nodeNumber", avBean.getNodeNumber());
        params.put("monitorType", avBean.getMonitorType());
        params.put("clientip", IPUtils.getIPAddress(this));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsacom/app/applyTokenController/getToken", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only rtspUrl is read here; an empty value or a missing key both end in the
                    // authorization-failure toast.
                    String rtspUrl = jsonObject.getString("rtspUrl");
                    if (!Util.isEmpty(rtspUrl)) {
                        Intent intent = new Intent(nowActivity, IjkVideoPlayerActivity.class);
                        intent.putExtra("title", avBean.getMonitorName());
                        intent.putExtra("url", rtspUrl);
                        intent.putExtra("organizationId", avBean.getOrganizationId());
                        intent.putExtra("nodeNumber", avBean.getNodeNumber());
                        intent.putExtra("monitorType", avBean.getMonitorType());
                        startActivity(intent);
                    } else {
                        Toast.makeText(nowActivity, "食安云登录授权失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "食安云登录授权失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                // Failure text is shown through ToastUtil rather than a plain Toast as in the
                // other lookups.
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }


    /**
     * 获取机构的外网监控账号信息
     */
    private void loadDX() {
        HashMap<String, String> params = new HashMap<>();
        // Uses the same stored organizationId as loginXm, with the same empty-string default.
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.platform.example/zsaOperate/monitor/selectMonitorUserByOrganizationId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing monitorType key throws JSONException, which is only logged,
                    // leaving the account fields untouched.
                    String monitorType = jsonObject.getString("monitorType");
                    // Only these four type codes fill the account fields; any other code leaves
                    // them at their previous values.
                    if (monitorType.equals("3215")||monitorType.equals("5047")||monitorType.equals("5048")||monitorType.equals("5")) {
                        extranetIp = jsonObject.getString("extranetIp");//外网地址
                        extranetProt = jsonObject.getString("extranetProt");//外网端口
                        monitorPwd = jsonObject.getString("monitorPwd");//外网服务器密码
                        monitorUser = jsonObject.getString("monitorUser");//外网服务器用户名
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {

            }
        }));
    }

    private void logOut() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen started for a result that returns 1
        // reloads the original page behind the reopened dialog.
        if (resultCode == 1) {
            progressDialog.show();
            webView.loadUrl(url);
        }
    }
}
