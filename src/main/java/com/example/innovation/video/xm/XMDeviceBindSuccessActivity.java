/*
 * Completes the registration of a camera. The user enters a display name and a serial number,
 * which is editable with a scan button when type is "1" and read-only with a copy button
 * otherwise. On confirm with type "1", the device is removed from the SDK account and added again;
 * then, for either type, the device is asked for its channel count. The count picks devType and,
 * for several channels, builds an indexed channel list. submit then posts everything to the
 * backend. State flows through the asynchronous callbacks in fields: devSn, devType, devPwd and
 * list are all read by submit. A successful post sets RESULT_OK and finishes.
 */
package com.example.innovation.video.xm;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.basic.G;
import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.XMBranchList;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.lib.FunSDK;
import com.lib.MsgContent;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.lib.sdk.struct.SDK_ChannelNameConfigAll;
import com.manager.account.AccountManager;
import com.manager.account.BaseAccountManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.manager.device.config.PwdErrorManager;
import com.xm.ui.dialog.XMPromptDlg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XMDeviceBindSuccessActivity extends BaseActivity {

    /**
     * Request code for the scanner, matched in onActivityResult.
     */
    private static final int REQUEST_SCAN = 1002;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.tv_device_sn)
    EditText tvDeviceSn;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;

    private String devSn = "";
    private String orgId = "";
    private String type = "";
    private String devType;
    /**
     * Stays empty unless the password error dialog's retry path reads the device password into it.
     */
    private String devPwd = "";
    /**
     * Fetched lazily on the first copy.
     */
    private ClipboardManager mClipboard = null;
    private LoadingDialog loadingDialog;
    /**
     * Serialized into branchArrayStr; it stays empty when the single-channel path is taken.
     */
    private List<XMBranchList> list;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_xm_device_bind_suc;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Copies the serial field's current text. The copy button is visible only when type is not
     * "1".
     */
    private void copyContent() {
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }
        ClipData cd = ClipData.newPlainText("deviceSn", tvDeviceSn.getText().toString());
        mClipboard.setPrimaryClip(cd);
        ToastUtil.showToast(nowActivity, "复制成功");
    }

    @Override
    public void initData() {
        devSn = getIntent().getStringExtra("devSn");
        type = getIntent().getStringExtra("type");
        tvTitle.setText("连接摄像机");
        loadingDialog = ShowDialog(R.string.please_wait);
        tvDeviceSn.setText(devSn);
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        list = new ArrayList<>();
        // Only the exact string "1" enables editing and scanning; any other value, including a
        // missing extra, locks the field and shows the copy button.
        if ("1".equals(type)) {
            ivScan.setVisibility(View.VISIBLE);
            tvDeviceSn.setEnabled(true);
            ivCopy.setVisibility(View.GONE);
        } else {
            ivScan.setVisibility(View.GONE);
            tvDeviceSn.setEnabled(false);
            ivCopy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for RESULT_OK; the scanner's text comes back under the "barCode"
        // extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCAN:
                    String result = data.getStringExtra("barCode");
                    tvDeviceSn.setText(result);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_scan, R.id.btn_confirm, R.id.iv_copy})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_scan://扫描按钮
                // Scanning goes through the camera permission check first.
                getRuntimeRight();
                break;
            case R.id.iv_copy:
                copyContent();
                break;
            case R.id.btn_confirm:
                // Both fields are checked after trimming, so whitespace-only input is rejected.
                if (Util.isEmpty(etDeviceName.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "请输入摄像机名称");
                    return;
                }
                if (Util.isEmpty(tvDeviceSn.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "请输入摄像机sn码");
                    return;
                }
                // The trimmed serial replaces devSn, so every later SDK call and the posted
                // payload use the edited value.
                devSn = tvDeviceSn.getText().toString().trim();
                if ("1".equals(type)) {//扫码/手动创建
                    // deleteXm runs asynchronously with empty callbacks, and addDevForXm starts
                    // right after it without waiting for its result.
                    deleteXm();
                    addDevForXm();
                } else {//已连接摄像机
                    getChannelList(devSn);
                }
                break;
        }
    }

    /**
     * The device record uses the serial in the MAC field, login name "admin", an empty password
     * and type 0. Success continues to the channel query. Any failure cancels the dialog and shows
     * the already-exists toast, whatever errorId is.
     */
    private void addDevForXm() {
        loadingDialog.show();
        SDBDeviceInfo info = new SDBDeviceInfo();
        G.SetValue(info.st_0_Devmac, devSn);
        G.SetValue(info.st_5_loginPsw, "");
        G.SetValue(info.st_4_loginName, "admin");
        info.st_7_nType = 0;
        XMDevInfo xmDevInfo = new XMDevInfo();
        xmDevInfo.sdbDevInfoToXMDevInfo(info);
        AccountManager.getInstance().addDev(xmDevInfo, true, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int id) {
                getChannelList(devSn);
            }

            @Override
            public void onFailed(int id, int errorId) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, "设备已存在");
            }

            @Override
            public void onFunSDKResult(Message message, MsgContent msgContent) {

            }
        });
    }

    //获取通道数量
    private void getChannelList(String devSn) {
        // A successful reply with a null config counts as zero channels, which leads to the
        // single-channel path.
        DeviceManager.getInstance().getChannelInfo(devSn, new DeviceManager.OnDevManagerListener<SDK_ChannelNameConfigAll>() {
            @Override
            public void onSuccess(String devId, int id, SDK_ChannelNameConfigAll obj) {
                if (obj != null) {
                    onGetChannelListResult(true, obj.nChnCount);
                } else {
                    onGetChannelListResult(true, 0);
                }
            }

            @Override
            public void onFailed(String devId, int id, String jsonName, int errorId) {
                // Error -11301 opens the SDK password error dialog. Its resend callback retries
                // this query and copies the device password into devPwd for submit.
                if (errorId == -11301) {
                    XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(devSn);
                    XMPromptDlg.onShowPasswordErrorDialog(nowActivity, xmDevInfo.getSdbDevInfo(), 0, new PwdErrorManager.OnRepeatSendMsgListener() {
                        @Override
                        public void onSendMsg(int error) {
                            getChannelList(devSn);
                            devPwd = xmDevInfo.getDevPassword();
                        }
                    });
                } else {
                    // For other errors the SDK's own channel count is tried. A positive count is
                    // stored as a fresh channel config holding only the count, so getChannelList()
                    // can loop over it. For example, a count of 4 then takes the multi-channel
                    // path.
                    int channelCount = FunSDK.GetDevChannelCount(devSn);
                    if (channelCount > 0) {
                        XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(devId);
                        if (xmDevInfo != null) {
                            SDBDeviceInfo sdbDeviceInfo = xmDevInfo.getSdbDevInfo();
                            if (sdbDeviceInfo != null) {
                                SDK_ChannelNameConfigAll sdk_channelNameConfigAll = new SDK_ChannelNameConfigAll();
                                sdk_channelNameConfigAll.nChnCount = channelCount;
                                sdbDeviceInfo.setChannel(sdk_channelNameConfigAll);
                                onGetChannelListResult(true, channelCount);
                            }
                        } else {
                            onGetChannelListResult(false, errorId);
                        }
                    } else {
                        onGetChannelListResult(false, errorId);
                    }
                }
            }
        });
    }

    /**
     * A channelCount above 1 selects devType "11466" and builds the
     * branch list; 0 or 1 selects "7907" and submits straight away.
     */
    private void onGetChannelListResult(boolean isSuccess, int channelCount) {
        // On failure channelCount carries an error code, not a count; it only closes the dialog
        // and shows a toast.
        if (isSuccess) {
            if (channelCount > 1) {
                devType = "11466";
                getChannelList();
            } else {
                devType = "7907";
                submit();
            }
        } else {
            loadingDialog.cancel();
            ToastUtil.showToast(nowActivity, "登录设备失败，请检查设备是否在线");
        }
    }

    /**
     * Builds entries like those of the channel list screen, but each is wrapped with its index.
     * submit runs on every path, including after the failure toast, when the list is left empty.
     */
    private void getChannelList() {
        list.clear();
        XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(devSn);
        if (xmDevInfo != null) {
            SDBDeviceInfo sdbDeviceInfo = xmDevInfo.getSdbDevInfo();
            if (sdbDeviceInfo != null) {
                SDK_ChannelNameConfigAll channel = sdbDeviceInfo.getChannel();
                if (channel != null) {
                    for (int i = 0; i < channel.nChnCount; i++) {
                        byte[] bs = channel.st_channelTitle[i];
                        String info = "通道:" + i;
                        if (bs != null) {
                            info += "  " + G.ToString(bs);
                        }
                        list.add(new XMBranchList(info, i));
                    }
                }
            }
        } else {
            loadingDialog.cancel();
            ToastUtil.showToast(nowActivity, "获取通道失败");
        }
        submit();
    }

    /**
     * The scanner's result returns through onActivityResult under REQUEST_SCAN.
     */
    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        this.startActivityForResult(intent, REQUEST_SCAN);
    }

    /**
     * 获取开启扫码所需要的权限
     */
    private void getRuntimeRight() {
        // Without the camera permission this only requests it with code 1; the scanner is not
        // opened on that path.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            // 已经授权
            jumpScanPage();
        }
    }

    /**
     * vcrUsername matches the "admin" login set in addDevForXm, and source echoes type.
     * branchArrayStr is the list as fastjson JSON, "[]" when empty. A failure leaves the screen
     * open and shows the server's message.
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("organId", orgId);
        params.put("vcrUsername", "admin");
        params.put("vcrPassword", devPwd);
        params.put("deviceSn", devSn);
        params.put("monitorType", devType);
        params.put("monitorNodeName", etDeviceName.getText().toString().trim());
        params.put("source", type);
        params.put("staffId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("branchArrayStr", JSON.toJSONString(list));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/xmDevice/addDeviceV2", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int count) {
                loadingDialog.cancel();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int count) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Removes any existing SDK record for the serial before it is added again; success and failure
     * are both ignored.
     */
    private void deleteXm() {
        AccountManager.getInstance().deleteDev(devSn, new BaseAccountManager.OnAccountManagerListener() {
            @Override
            public void onSuccess(int id) {

            }

            @Override
            public void onFailed(int id, int errorId) {

            }

            @Override
            public void onFunSDKResult(Message message, MsgContent msgContent) {

            }
        });
    }
}
