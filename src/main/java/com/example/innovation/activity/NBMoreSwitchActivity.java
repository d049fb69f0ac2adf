/*
 * Shows the sub-switches of one multi-switch device loaded from the server and lets the user turn
 * each one on or off. A bottom popup offers renaming, setting the disinfection person, deleting
 * the device or opening the timing screen. The device id, title and current disinfection person
 * come from the intent, and the id keys every request. The list field is shared by reference with
 * NBMoreSwitchAdapter: getDeviceInfo fills it, and each toggle writes its new state into it before
 * the whole list is posted. setOnListener and the more button dereference the adapter and popup,
 * which initData creates.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.NBMoreSwitchAdapter;
import com.example.innovation.bean.NBMoreSwitchDeviceInfoBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class NBMoreSwitchActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    /**
     * Backing list handed to the adapter by reference; items are added in place and toggles mutate
     * the entries, so the adapter and the switch request read the same states.
     */
    List<NBMoreSwitchDeviceInfoBean.ItemDevice> list;
    /**
     * Device id from the "id" extra, sent as iotId, id or stockId depending on the endpoint.
     */
    private String mDevId = "";
    private String title = "";
    private String type = "";
    /**
     * Current disinfection person: it pre-fills its dialog and is replaced after a successful
     * save, so reopening the dialog shows the last saved value.
     */
    private String disinfectUser = "";
    private LoadingDialog progressDialog;
    private NBMoreSwitchAdapter adapter;
    /**
     * Built once in initPop and shown again each time the more button is tapped.
     */
    private QuickPopup popupBuilder;
    /**
     * Both dialogs are kept in fields so that the network callbacks, which run after the builder
     * returns, can dismiss the dialog that sent the request.
     */
    private MyAlertDialog myPersonAlertDialog;
    private MyAlertDialog myAlertDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lyMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        disinfectUser = getIntent().getStringExtra("disinfectUser");
        tvTitle.setText(title);
        mDevId = getIntent().getStringExtra("id");
        // Created once here; getDeviceInfo shows it and both of its callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new NBMoreSwitchAdapter(nowActivity, list, mDevId);
        recyclerView.setAdapter(adapter);
        getDeviceInfo();
        initPop();
    }

    /**
     * Every item dismisses the popup before acting. The timing item opens NBTimingSwitchActivity
     * only when CommonUtils.checkAuthority passes for Constants.appcomIntelligent_delete, and
     * otherwise it shows a no-permission toast.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_nb_more_switch_pop)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.modiy, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                modiyName();

                            }
                        }).withClick(R.id.person_charge, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                insertPersonCharge();

                            }
                        }).withClick(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                deletItem();

                            }
                        }).withClick(R.id.timing, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupBuilder.dismiss();
                                if (!CommonUtils.checkAuthority(NBMoreSwitchActivity.this, "code", Constants.appcomIntelligent_delete)) {
                                    Toast.makeText(nowActivity, "暂无权限！", Toast.LENGTH_SHORT).show();
                                } else {
                                    startActivity(new Intent(nowActivity, NBTimingSwitchActivity.class).putExtra("id", mDevId));
                                }
                            }
                        })
                ).build();
    }


    /**
     * Loads the switch items for the device by its iotId, with the loading dialog covering the
     * request.
     */
    private void getDeviceInfo() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("iotId", mDevId);


        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/stock/queryLhDevice", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                NBMoreSwitchDeviceInfoBean bean = new Gson().fromJson(response, NBMoreSwitchDeviceInfoBean.class);
                // Items are appended without clearing the list, and this method is called only
                // from initData, so the list is filled once. An empty iotData list leaves the list
                // empty, but the adapter is still refreshed.
                if (bean != null && bean.getIotData().size() > 0) {
                    list.addAll(bean.getIotData());
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);

            }
        }));

    }

    /**
     * 弹窗编辑设备名称
     */
    private void modiyName() {
        // Empty input keeps the dialog open with a prompt; otherwise the name is posted as
        // stockName. Success closes the dialog and puts the new name in the page title, while
        // failure leaves the dialog open for a retry.
        myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入设备名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", mDevId);
                map.put("stockName", content);

                NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, "修改成功！");
                        myAlertDialog.dismiss();
                        tvTitle.setText(content);

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));

            }

            @Override
            public void cancle() {

            }
        }).builder();

        // Pre-filled with the current page title, so the dialog edits the name the user sees.
        myAlertDialog.getTxt_msg().setText(tvTitle.getText().toString());

        // Names are capped at 20 characters at input time.
        myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        myAlertDialog.show();
    }

    /**
     * 设置消毒负责人
     */
    private void insertPersonCharge() {
        // Same flow as renaming, but it posts disinfectUser to the same endpoint with a
        // 10-character cap, and on success it stores the value locally instead of changing the
        // title.
        myPersonAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
            @Override
            public void ok(final String content) {
                if (Util.isEmpty(content)) {
                    ToastUtil.showToast(nowActivity, "请输入负责人名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", mDevId);
                map.put("disinfectUser", content);

                NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/stock/syncStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, "提交成功！");
                        disinfectUser = content;
                        myPersonAlertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));

            }

            @Override
            public void cancle() {

            }
        }).builder();
        myPersonAlertDialog.getTxt_title().setText("消毒负责人");
        myPersonAlertDialog.getTxt_msg().setText(disinfectUser);
        myPersonAlertDialog.getTxt_msg().setHint("请输入消毒负责人");
        myPersonAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        myPersonAlertDialog.show();
    }

    /**
     * 删除单个物联网设备
     */
    private void deletItem() {
        // The confirmation dialog cannot be cancelled, so only the two buttons close it, and only
        // "确认" calls deleteMy.
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false).setTitle("提示").setMsg("是否删除？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMy();
                    }
                }).show();
    }

    private void deleteMy() {
        Map<String, String> map = new HashMap<>();
        map.put("id", mDevId);
        // userId comes from the saved "organizationId" preference, or an empty string when none is
        // stored.
        map.put("userId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/stock/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {

                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                // The screen closes after deletion because its device is gone.
                NBMoreSwitchActivity.this.finish();

            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();

            }
        }));
    }

    @OnClick(R.id.ly_more)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ly_more:
                // The popup is anchored to the more button and shown with bottom gravity as
                // configured in initPop.
                popupBuilder.showPopupWindow(lyMore);
                break;
        }
    }

    @Override
    public void setOnListener() {
        adapter.setCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The adapter's switch carries its item id as a tag under R.id.schemaId; that id
                // selects which list entry to update.
                String tag = (String) buttonView.getTag(R.id.schemaId);
                setOnOff(tag, isChecked);


            }
        });
    }


    /**
     * Posts the state of every item, not just the one changed. With three items, toggling the
     * second on sends powerOperationDTOList[0..2] entries, each with stockId, itemId and
     * powerSwitch; index 1 carries "1" and the others keep their current values.
     */
    private void setOnOff(final String tag, final boolean isChecked) {
        // 开关状态：1 为开，0 为关
        String short_addrs = isChecked ? "1" : "0";
        Map map = new HashMap();

        for (int i = 0; i < list.size(); i++) {
            if (tag.equals(list.get(i).getItemId())) {
                // The entry is updated before its fields are written to the map, so the payload
                // already carries the new value.
                list.get(i).setPowerSwitch(short_addrs);
            }
            map.put("powerOperationDTOList[" + i + "].stockId", mDevId);
            map.put("powerOperationDTOList[" + i + "].itemId", list.get(i).getItemId());
            map.put("powerOperationDTOList[" + i + "].powerSwitch", list.get(i).getPowerSwitch());

        }

        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/stock/operationSwitch", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, "设置成功");
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, msg);
                // On failure the adapter redraws that item with the opposite of the requested
                // state, i.e. the state it had before the tap.
                adapter.updateViewData(tag, !isChecked);
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_n_b_more_switch;
    }
}
