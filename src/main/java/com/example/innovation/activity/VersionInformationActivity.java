/*
 * Shows the installed app's version name and checks a server for a newer build. initData fetches
 * the latest version record while a loading dialog is up. If the returned code is higher than the
 * installed versionCode, the update button label and the change notes are filled in. Tapping the
 * button asks for confirmation, then starts MyDownloadManager with the download address, first
 * asking for storage write permission if it is missing. versionCode and downloadAddress carry the
 * server reply from the fetch to the button handler.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.service.MyDownloadManager;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionInformationActivity extends BaseActivity {
    @BindView(R.id.btn_update)
    TextView btnUpdate;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.tv_environmental_science)
    TextView tvEnvironmental;
    @BindView(R.id.version_content)
    TextView versionContent;

    private LoadingDialog progressDialog;
    /**
     * Kept as a field so that onRequestPermissionsResult can start the same download Intent once
     * the user grants permission.
     */
    private Intent updataService;
    /**
     * Request code that links the permission result back to the request made in upData.
     */
    private static int REQUESTPERMISSION = 110;
    /**
     * Stays 0 until the server reply is parsed, and the button handler ignores taps while it is 0.
     */
    private int versionCode = 0;
    private String downloadAddress = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_update})
    public void onViewClicked() {
        if(versionCode!=0){
            if (isNeedUpdate(versionCode)) {
                DialogUtils.showAlertDialog(this, "提示", "是否下载最新版本？", new DialogUtils.DialogOnClickSureOrCancle() {
                    @Override
                    public void sure() {
                        upData(downloadAddress);
                    }
                    @Override
                    public void cancle() {
                    }
                });
            } else {
                ToastUtil.showToast(nowActivity, "已是最新版本");
            }
        }
    }

    /**
     * Compares the server code with the installed versionCode. For example, server 12 and
     * installed 11 gives true, while 11 and 11 gives false. If the package lookup throws, the
     * local value stays 0, so any positive server code counts as newer.
     */
    private boolean isNeedUpdate(int code) {
        int versionCode = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code > versionCode;
    }


    public void upData(String downloadaddress) {
        updataService = new Intent(nowActivity, MyDownloadManager.class);
        updataService.putExtra("downloadurl", downloadaddress);
        // Without the permission, the system request is shown and the download waits for
        // onRequestPermissionsResult. With it, the service starts right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTPERMISSION);
            ToastUtil.showToast(nowActivity, "请允许权限进行下载安装");
        } else {
            ToastUtil.showToast(nowActivity, "正在下载中");
            startService(updataService);
        }
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        // tvTitle is not declared here, so it comes from BaseActivity.
        tvTitle.setText(getString(R.string.version_information));
        version.setText(getString(R.string.app_name) + "  " + getVersionName());
        // The dialog must exist before the fetch, because getFastBillById shows it and both
        // callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        getFastBillById();
    }

    private String getVersionName() {
        // Falls back to "1.0" if the package lookup throws.
        String version = "1.0";
        try {

            version = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }


    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("node", "1");
        map.put("ftype", "23");
        NetWorkUtil.loadVersion(nowActivity, "https://vendor.example/svc/app/version/getLastVersion", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                try {
                    // getInt and getString throw JSONException when a key is missing, and the
                    // catch leaves the labels unchanged. versionCode is set before the string keys
                    // are read, so it can already hold the new value when a later key is missing.
                    JSONObject object = new JSONObject(response);
                    versionCode = object.getInt("code");
                    String versionInfo = object.getString("versionInfo");
                    String versionNum = object.getString("versionNum");
                    downloadAddress = object.getString("fdownloadaddress");
                    if (!Util.isEmpty(String.valueOf(versionCode))) {
                        if (isNeedUpdate(versionCode)) {
                            // Html.fromHtml renders the non-breaking spaces and shows the new
                            // version number in the given colour.
                            btnUpdate.setText(Html.fromHtml("版本更新 &nbsp;&nbsp;&nbsp;<font color=#fc7a5a>新" + versionNum + "</font>"));
                            versionContent.setText("更新内容:\n\n" + versionInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty arrays
        if (requestCode == REQUESTPERMISSION && permissions.length > 0 && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // updataService is null if upData has not run in this instance, and then
                    // nothing is started.
                    if (updataService != null) {
                        ToastUtil.showToast(nowActivity, "正在下载中");
                        startService(updataService);
                    }
                } else {
                    // Permission Denied
                    ToastUtil.showToast(nowActivity, "没有权限，安装不了");
                }
            }
        }
    }
    @Override
    protected int setContentViewId() {
        return R.layout.activity_version_information;
    }
}
