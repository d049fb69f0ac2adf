/*
 * Shows the ZigBee device categories a user can add, and sends each tap on a category into a
 * gateway-binding flow. initData builds a fixed bean that describes the gateway itself, then
 * starts two requests. One fills gwList with the user's gateways; the other fills list, which the
 * adapter displays. A tap on a category checks gwList as it stands at that moment: if it has
 * gateways, a picker dialog opens and then DeviceZigbeeBindActivity; if not, an alert leads to
 * DeviceZigbeeTipsActivity. Every child activity starts with request code 1007, and a result of 17
 * from any of them is passed upward before this screen closes.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.bean.ObjectAssociationBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.DialogChoseZigbee;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ZigBee设备配网
 */
public class ZigbeePatternActivity extends BaseActivity{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ClassificationDeviceListAdapater adapater;
    /**
     * Category rows shown by the adapter; the adapter holds this same list, so it is only ever
     * cleared and refilled in place, never replaced.
     */
    private List<DeviceTypeBean> list;
    /**
     * Gateways available to the user; whether it is empty decides which path a category tap takes,
     * and the whole list is handed to the picker dialog.
     */
    private List<ObjectAssociationBean> gwList;
    /**
     * Fixed bean describing the gateway device type, passed to DeviceZigbeeTipsActivity from both
     * the alert and the gateway button.
     */
    DeviceTypeBean deviceTypeBean;
    private long homeId;
    private String zigbeeId="";
    private DialogChoseZigbee dialog=null;
    /**
     * Id of the last gateway picked; it is passed back into the picker dialog each time the dialog
     * is built.
     */
    private String selectedId="";
    /**
     * Page number sent with the gateway request, which asks for 10 rows per page; a failed request
     * sets it back to 1.
     */
    private int page = 1;
    private boolean zigBeeIsSign = false;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("网关模式");
        // Falls back to -1 when no home id has been stored.
        homeId = SharedPrefUtils.getLong(nowActivity,"homeId",-1L);
        deviceTypeBean=new DeviceTypeBean();
        deviceTypeBean.setType("4");
        deviceTypeBean.setKeyName("ZigBee网关");
        deviceTypeBean.setKeyValue("12");
        deviceTypeBean.setIsWg("2");
        deviceTypeBean.setIsUsed("1");
        // gwList must exist before getGwListData runs, because the success callback appends to it.
        gwList=new ArrayList<>();
        getGwListData();
        // The list is created before the adapter so that both share one reference.
        list =new ArrayList<>();
        adapater = new ClassificationDeviceListAdapater(nowActivity, list, "stock_zigbee");
        recyclerView.setAdapter(adapater);
        // The index is looked up in list at click time, so a tap sees the rows from the latest
        // refresh.
        adapater.setOnItemClickListener((i)->{
            goToAddDevice(list.get(i));
        });
        getZigbeeDeviceData();
    }

    @Override
    public void setOnListener() {

    }

    /**
     * 获取zigbee设备类别列表
     */
    private void getZigbeeDeviceData() {
        Map<String, String> map = new HashMap<>();
        // Asks the server for categories with type "2" and isWg "1", unlike the gateway bean,
        // which uses type "4" and isWg "2".
        map.put("type", "2");
        map.put("isWg", "1");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stockType/selectList", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String responses, int total, String msg, int code) {
                        Gson gson = new Gson();
                        // The response body is parsed as a JSON array of DeviceTypeBean.
                        List<DeviceTypeBean> deviceTypeBeanList = gson.fromJson(responses, new TypeToken<List<DeviceTypeBean>>() {
                        }.getType());
                        // Clearing before adding replaces the old rows instead of appending
                        // duplicates on a later reload.
                        list.clear();
                        list.addAll(deviceTypeBeanList);
                        adapater.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {

                    }
                }));

    }

    /**
     * 加载网关数据ListData
     */
    private void getGwListData() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId", ""));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("stockNatureType", "4");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stock/getListByUser", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String responses, int total, String msg, int code) {
                        try {
                            // The response is an object whose "rows" field holds the gateway
                            // array; if "rows" is missing, getString throws JSONException and the
                            // user gets a failure toast.
                            JSONObject jsonObject = new org.json.JSONObject(responses);
                            String string = jsonObject.getString("rows");
                            List<ObjectAssociationBean> objectAssociationBeenList = new Gson().fromJson(string,
                                    new TypeToken<List<ObjectAssociationBean>>() {
                                    }.getType());
                            // A null or empty page adds nothing; results are appended to gwList,
                            // not swapped in.
                            if (objectAssociationBeenList != null && objectAssociationBeenList.size() > 0) {
                                gwList.addAll(objectAssociationBeenList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        // Shows the server's message and resets paging to the first page.
                        page = 1;
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * 添加设备
     * @param bean
     */
    private void goToAddDevice(DeviceTypeBean bean) {
        // Gateways present → pick one and bind the device; none → offer to set up a gateway first.
        if(gwList!=null&&gwList.size()!=0)
            choseZigbee(bean);
        else{
            noZigbee();
        }
    }
    /**
     * 选择zigbee网关
     */
    private void choseZigbee(DeviceTypeBean bean) {
        // The callback stores the chosen id, then opens the bind screen with isGw false, that
        // gateway id and the tapped category bean.
        dialog = new DialogChoseZigbee(nowActivity, new DialogChoseZigbee.toDo() {
            @Override
            public void choseID(String id,String name) {

                selectedId=id;
                    startActivityForResult(new Intent(nowActivity, DeviceZigbeeBindActivity.class).putExtra("isGw",false)
                            .putExtra("zigbeeId",selectedId).putExtra("deviceTypeBean",bean),1007);

            }
        },selectedId);
        // The dialog is initialised before it receives its data and before it is shown.
        dialog.init();
        dialog.setListData(gwList);
        dialog.show();


    }

    /**
     * 无zigbee网关
     */
    private void noZigbee() {
        // The alert cannot be cancelled from outside its buttons; the negative button gets no
        // listener of its own.
        AlertDialog alertDialog = new AlertDialog(nowActivity).builder();
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        alertDialog.setCancelable(false).setTitle("无可用ZigBee网关").setMsg("添加ZigBee设备需要配置网关").setPositiveButton("去配置",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the same gateway setup screen as the gateway button, under request
                        // code 1007.
                        startActivityForResult(new Intent(nowActivity, DeviceZigbeeTipsActivity.class).putExtra("deviceTypeBean",deviceTypeBean),1007);
                    }
                }).show();
    }

    @OnClick(R.id.zigbee_gateway)
    public void onViewClicked(View view) {
        // Goes straight to gateway setup, whether or not any gateways are loaded.
        if(view.getId()==R.id.zigbee_gateway){
            //zigbee网关
            startActivityForResult(new Intent(nowActivity, DeviceZigbeeTipsActivity.class).putExtra("deviceTypeBean",deviceTypeBean),1007);
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_zigbee_pattern;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1007 returning 17 is handled: this screen returns 17 to its own caller and
        // finishes; any other result leaves it open.
        if (requestCode==1007&&resultCode==17){
            setResult(17);
            finish();
        }
    }
}
