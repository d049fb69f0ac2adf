/*
 * Shows the organization's video devices in a paged, pull-to-refresh list and lets the user add,
 * delete or open them. initData reads the organization id, logs in to the device SDK with an
 * account name derived from it, and loads page one from the server. refresh, loadMore and the
 * failure callback all move the shared page counter, and every response appends into the one list
 * the adapter displays. Opening a device asks the SDK for its channel count, then starts either a
 * channel list or the camera screen. Bind screens return with request code 1001, which reloads the
 * list.
 */
package com.example.innovation.video.xm;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.XMDeviceListAdapter;
import com.example.innovation.bean.XMDeviceBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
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

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class XMDeviceListActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;

    /**
     * Same list instance handed to the adapter; it is only cleared or appended to, never
     * reassigned, so notifyDataSetChanged keeps the view in step.
     */
    private List<XMDeviceBean> list;
    private XMDeviceListAdapter mAdapter;
    private LoadingDialog progressDialog;

    private QuickPopup popupBuilder;
    private static final int REQUEST_SCAN = 1002;

    /**
     * Serial of the device being opened, set by goPlay; read later by the channel callback and by
     * updateDevPwd.
     */
    private String mCurrDevSn = null;

    /**
     * One-based page requested from the server; refresh resets it to 1 and loadMore increments it
     * before each request.
     */
    private int page = 1;
    private String orgId = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_x_m_device_list;
    }

    @Override
    public void initData() {
        // tvTitle is not bound here, so it comes from BaseActivity.
        tvTitle.setText("设备列表");
        ibAdd.setVisibility(View.VISIBLE);

        // The dialog must exist before getListData and getChannelList call show on it.
        progressDialog = ShowDialog(R.string.please_wait);
        // orgId must be read before loginXm and getListData, because both use it.
        orgId = SharedPrefUtils.getString(nowActivity,"organizationId","");

        list = new ArrayList<>();
        mAdapter = new XMDeviceListAdapter(nowActivity,list);
        recyclerView.setAdapter(mAdapter);

        loginXm();
        initPop();
        getListData();
    }

    private void loginXm(){
        // The same derived string is passed as both user name and password, and an empty orgId
        // still yields a login name.
        String name = "demo-org-" + orgId;
        AccountManager.getInstance().xmLogin(name, name, 1,
                new BaseAccountManager.OnAccountManagerListener() {
                    @Override
                    public void onSuccess(int msgId) {
                        // Device states are refreshed only after a successful login; on failure
                        // nothing happens.
                        updateAllDev();
                    }
                    @Override
                    public void onFailed(int msgId, int errorId) {

                    }
                    @Override
                    public void onFunSDKResult(Message msg, MsgContent ex) {

                    }
                });
    }

    private void updateAllDev(){
        AccountManager.getInstance().updateAllDevStateFromServer(
                AccountManager.getInstance().getDevList(), new BaseAccountManager.OnDevStateListener() {
                    @Override
                    public void onUpdateDevState(String sn) {

                    }
                    @Override
                    public void onUpdateCompleted() {

                    }
                });
    }

    private void getListData(){
        progressDialog.show();

        Map<String,String> params = new HashMap<>();
        params.put("orgId",orgId);
        params.put("page",String.valueOf(page));
        // Fixed page size of 10 rows per request.
        params.put("pageSize",String.valueOf(10));

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/xmDevice/getDeviceList", params,
                new MyStringCallback(nowActivity,new DealCallBacks() {
                    @Override
                    public void onSuccess(String data, int code, String msg, int count) {
                        progressDialog.cancel();
                        processSellerList(data);
                        // Page 1 comes from a refresh, so it ends the refresh spinner; any later
                        // page ends the load-more spinner instead.
                        if (page == 1){
                            pullToRefreshLayout.finishRefresh();
                        }
                        if (page != 1){
                            pullToRefreshLayout.finishLoadMore();
                        }
                    }
                    @Override
                    public void onFailure(String data, int code, String msg, int count) {
                        progressDialog.cancel();
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // Undoes loadMore's increment so the next attempt asks for the same page,
                        // e.g. page 3 fails and the counter returns to 2; page 1 is never
                        // decremented.
                        if (page > 1){
                            page--;
                        }
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void processSellerList(final String data){
        try {
            JSONObject object = new JSONObject(data);
            // getString throws JSONException when "rows" is missing, which lands in the catch
            // below.
            String rows = object.getString("rows");
            Gson gson = new Gson();
            // This local list hides the field, so the field is reached through this.list.
            List<XMDeviceBean> list = gson.fromJson(rows,new TypeToken<List<XMDeviceBean>>(){}.getType());

            // A null or empty page means no more data. After page 1 that only shows a toast and
            // the counter stays advanced; on page 1 the layout switches to state 2.
            if (list != null && list.size() != 0){
                pullToRefreshLayout.showView(0);
                // Appends rather than replaces; refresh is what clears the list before page 1 is
                // fetched again.
                this.list.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else{
                if (page != 1){
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }else{
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the add-device popup once. Each option closes it and starts a bind screen with
     * request code 1001, so a successful bind reloads the list in onActivityResult.
     */
    private void initPop(){
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_xm_device_add)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM)
                        .withClick(R.id.wifi, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                startActivityForResult(new Intent(nowActivity, XMDeviceWifiConfigActivity.class),1001);
                            }
                        })
                        .withClick(R.id.wired, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                // The wired option opens the bind screen with type "1" and no
                                // serial, unlike the scan path, which also passes devSn.
                                startActivityForResult(new Intent(nowActivity,XMDeviceBindSuccessActivity.class).putExtra("type","1"),1001);
                            }
                        })
                        .withClick(R.id.lan, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                startActivityForResult(new Intent(nowActivity,XMDeviceLanBindActivity.class),1001);
                            }
                        }))
                .build();
    }

    private void jumpScanPage(){
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent,REQUEST_SCAN);
    }

    private void getRuntimeRight() {
        // Asks for the camera with request code 1; the answer comes back in
        // onRequestPermissionsResult, which then opens the scanner.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }else{
            jumpScanPage();
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();

        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupBuilder.showPopupWindow(ibAdd);
            }
        });
    }

    @Override
    public void refresh() {
        // Clears the adapter's list first so stale rows vanish before page 1 arrives.
        list.clear();
        if (null != mAdapter){
            mAdapter.notifyDataSetChanged();
        }
        page = 1;
        getListData();
    }

    @Override
    public void loadMore() {
        page += 1;
        getListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so a bind screen that closes without RESULT_OK never
        // triggers a reload.
        if (resultCode != RESULT_OK){
            return;
        }
        if (requestCode == 1001){
            refresh();
        } else if (requestCode == REQUEST_SCAN){
            // The scanned code is forwarded unchanged as the device serial, and the bind screen it
            // opens also uses 1001.
            String devSn = data.getStringExtra("barCode");
            startActivityForResult(new Intent(nowActivity,XMDeviceBindSuccessActivity.class).putExtra("devSn",devSn).putExtra("type","1"),1001);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // 0 is PackageManager.PERMISSION_GRANTED; an empty result array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                jumpScanPage();
            } else {
                Toast.makeText(XMDeviceListActivity.this, "拒绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The serial and name are stored before the request, because onGetChannelListResult reads
     * these fields to build its intent.
     */
    public void goPlay(XMDeviceBean deviceBean){
        mCurrDevSn = deviceBean.getDeviceSn();
        xmDeviceName = deviceBean.getDeviceName();

        getChannelList(mCurrDevSn);
    }

    private String xmDeviceName = "";

    private void getChannelList(final String sn){
        progressDialog.show();
        DeviceManager.getInstance().getChannelInfo(sn, new DeviceManager.OnDevManagerListener<SDK_ChannelNameConfigAll>() {
            @Override
            public void onSuccess(String devId, int id, SDK_ChannelNameConfigAll sdk_channelInfo) {
                // A null config counts as success with 0 channels, which opens the camera screen
                // directly.
                if (sdk_channelInfo != null) {
                    onGetChannelListResult(true, sdk_channelInfo.nChnCount);
                } else {
                    onGetChannelListResult(true, 0);
                }
            }

            @Override
            public void onFailed(String devId, int id, String error, int errorId) {
                // 密码错误处理
                if (errorId == -11301) {
                    // Without a cached SDK record there is no device info for the password dialog,
                    // so opening fails.
                    final XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(sn);
                    if (devInfo == null) {
                        onGetChannelListResult(false, errorId);
                        return;
                    }

                    // Each retry from the dialog reopens the channel request and also sends the
                    // cached device password to the server.
                    XMPromptDlg.onShowPasswordErrorDialog(nowActivity, devInfo.getSdbDevInfo(), 0, new PwdErrorManager.OnRepeatSendMsgListener() {
                        @Override
                        public void onSendMsg(int nResendCount) {
                            getChannelList(sn);

                            updateDevPwd(devInfo.getDevPassword());
                        }
                    });
                } else {
                    // For any other error the SDK's own channel count is tried. With 4 channels
                    // and a cached device record, a config holding count 4 is stored on the device
                    // info and the channel list opens.
                    int count = FunSDK.GetDevChannelCount(sn);
                    if (count > 0) {
                        XMDevInfo devInfo = DevDataCenter.getInstance().getDevInfo(devId);
                        if (devInfo != null) {
                            SDBDeviceInfo deviceInfo = devInfo.getSdbDevInfo();
                            if (deviceInfo != null) {
                                SDK_ChannelNameConfigAll all = new SDK_ChannelNameConfigAll();
                                all.nChnCount = count;
                                deviceInfo.setChannel(all);
                                onGetChannelListResult(true, count);
                            } else {
                                onGetChannelListResult(false, errorId);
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
     * count is a channel count only when success is true; on failure it carries the error id and
     * is not read.
     */
    private void onGetChannelListResult(boolean success, int count){
        progressDialog.cancel();
        if (success){
            // More than one channel: the user first chooses a channel.
            if (count > 1){//大于1通道 要显示通道列表
                startActivity(new Intent(nowActivity,XMChannelListActivity.class)
                .putExtra("devId",mCurrDevSn).putExtra("deviceName",xmDeviceName));
            } else{//等于1通道或0通道 直接登录
                // Zero or one channel goes straight to the camera screen with the same serial and
                // name.
                startActivity(new Intent(nowActivity, XMDeviceCameraActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("devId",mCurrDevSn).putExtra("deviceName",xmDeviceName));
            }
        } else{
            ToastUtil.showToast(nowActivity,"登录设备失败，请检查设备是否在线");
        }
    }

    //更新设备密码
    private void updateDevPwd(String devPwd){
        // The user name is always "admin"; the password and the current serial complete the
        // request, and both callbacks ignore the response.
        Map<String,String> params = new HashMap<>();
        params.put("vcrUsername","admin");
        params.put("vcrPassword",devPwd);
        params.put("deviceSn",mCurrDevSn);

        NetWorkUtil.loadDataPost(nowActivity,"https://food-safety.example/zsacom/app/xmDevice/addDeviceV2", params, new MyStringCallback(nowActivity,new DealCallBacks() {
            @Override
            public void onSuccess(String data, int code, String msg, int count) {

            }
            @Override
            public void onFailure(String data, int code, String msg, int count) {

            }
        }));
    }

    /**
     * Kept in a field so that deleteMy's success callback can dismiss it.
     */
    private MyAlertDialog myAlertDialog;
    public void deleteDevice(final XMDeviceBean deviceBean) {
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(String s) {
                // Empty input and a wrong password both leave the dialog open with a toast, and
                // nothing is deleted.
                if (Util.isEmpty(s)){
                    ToastUtil.showToast(nowActivity,"请输入密码！");
                    return;
                }
                if (!s.equals("DELETE_PASSWORD_PLACEHOLDER")){
                    ToastUtil.showToast(nowActivity,"密码错误！");
                    return;
                }
                // The server record is removed by its id and the SDK account copy by its serial;
                // the two calls run independently, and the SDK result is not checked.
                deleteMy(deviceBean.getId());
                AccountManager.getInstance().deleteDev(deviceBean.getDeviceSn(), new BaseAccountManager.OnAccountManagerListener() {
                    @Override
                    public void onSuccess(int msgId) {

                    }

                    @Override
                    public void onFailed(int msgId, int errorId) {

                    }

                    @Override
                    public void onFunSDKResult(Message msg, MsgContent ex) {

                    }
                });
            }

            @Override
            public void cancle() {

            }
        }).builder();

        myAlertDialog.getTxt_title().setText("请输入密码");
        myAlertDialog.getTxt_msg().setHint("请输入密码");

        myAlertDialog.show();
    }

    private void deleteMy(String id){
        progressDialog.show();

        Map<String,String> params = new HashMap<>();
        params.put("id",id);

        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/xmDevice/deleteDevice", params, new MyStringCallback(nowActivity,new DealCallBacks() {
            @Override
            public void onSuccess(String data, int code, String msg, int count) {
                progressDialog.cancel();
                // The dialog closes only when the server delete succeeds; on failure it stays open
                // with the server message.
                myAlertDialog.dismiss();
                ToastUtil.showToast(nowActivity,"删除成功");
                // Reloads from page 1 so the deleted row disappears.
                refresh();
            }
            @Override
            public void onFailure(String data, int code, String msg, int count) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity,msg);
            }
        }));
    }
}
