/*
 * Lists the sub-switches of one device and opens the timing list for the chosen one. The device id
 * comes from the "id" extra and is posted to a device-query endpoint; the response object's IoT
 * data items are appended to the list the adapter shows. goTimingList starts NBTimingListActivity
 * with the chosen item id and the device id under the extra keys that screen reads.
 */
package com.example.innovation.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.NBTimingSwitchAdapter;
import com.example.innovation.bean.NBMoreSwitchDeviceInfoBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NBTimingSwitchActivity extends BaseActivity {
    private String mDevId = "";
    private String title = "";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter, so items are added to this same list object.
     */
    List<NBMoreSwitchDeviceInfoBean.ItemDevice> list;
    private NBTimingSwitchAdapter adapter;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_n_b_timing_switch;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("定时");
        // This screen reads the device id from "id", while the timing list it opens reads "devId".
        mDevId = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new NBTimingSwitchAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        //查询子设备开关
        getDeviceInfo();
    }

    /**
     * 查询设备列表
     *
     */
    private void getDeviceInfo(){
        progressDialog.show();
        Map<String,String> params = new HashMap<>();
        params.put("iotId", mDevId);
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stock/queryLhDevice", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseString, int total, String responseList, int listSize) {
                progressDialog.cancel();
                // The body is parsed as a single object, unlike the timing list response which is
                // an array.
                NBMoreSwitchDeviceInfoBean listBean = new Gson().fromJson(responseString, NBMoreSwitchDeviceInfoBean.class);
                if(listBean != null && listBean.getIotData().size()>0){
                    // Items are appended without clearing; in this class the request is made only
                    // from initData.
                    list.addAll(listBean.getIotData());
                }
                // Notified even when no items came back, so an empty response still redraws the
                // list.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String responseString, int total, String responseList, int listSize) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, responseList);
            }
        }));
    }

    /**
     * 跳转定时列表
     **/
    public void goTimingList(String itemId) {
        // Passes the item id and the device id under "devId", the keys NBTimingListActivity reads
        // in initData.
        startActivity(new Intent(nowActivity, NBTimingListActivity.class).putExtra("itemId",itemId).putExtra("devId",mDevId));
    }

    /**
     * No listeners are set here.
     */
    @Override
    public void setOnListener() {

    }
}
