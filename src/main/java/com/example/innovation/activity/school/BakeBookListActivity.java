package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.BakeBookMo;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 烘焙台账列表：+ 新增（AddBakeBookActivity，成功后刷新），长按删除（需删除权限）。
 */
public class BakeBookListActivity extends BaseActivity {
    private final List<BakeBookMo> list = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_list;
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            delete(list.get(position));
            return true;
        });
    }

    @Override
    public void initData() {
        tvTitle.setText("烘焙台账");
        findViewById(R.id.ib_add).setVisibility(View.VISIBLE);
        getList();
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.ib_add).setOnClickListener(v ->
                startActivityForResult(new Intent(nowActivity, AddBakeBookActivity.class), 1));
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", "1");
        map.put("pageSize", "100");
        map.put("permissionCode", Constants.appcomBake_select);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_BAKE_BILL_LIST, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                list.clear();
                try {
                    List<BakeBookMo> items = new Gson().fromJson(new JSONObject(response).getString("rows"),
                            new TypeToken<List<BakeBookMo>>() {
                            }.getType());
                    if (items != null) {
                        list.addAll(items);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                show();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                list.clear();
                show();
            }
        }));
    }

    private void show() {
        rows.clear();
        for (BakeBookMo mo : list) {
            rows.add(mo.goodsName + (mo.isSupply == 1 ? "（补录）" : "") + "\n烘烤日期：" + mo.registerTime
                    + "  烘烤人：" + mo.name + "\n表面温度：" + mo.temperatureUp + "℃  中心温度：" + mo.temperatureDown
                    + "℃\n烤制时间：" + mo.beginTime + " - " + mo.endTime);
        }
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void delete(final BakeBookMo mo) {
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomBake_delete)) {
            ToastUtil.showToast(nowActivity, "暂无权限！");
            return;
        }
        DialogUtils.showAlertDialog(nowActivity, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                Map<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(mo.id));
                map.put("permissionCode", Constants.appcomBake_delete);
                map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                NetWorkUtil.loadDataPost(nowActivity, HttpUrl.DELETE_BAKE_BILL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        ToastUtil.showToast(nowActivity, R.string.del_success);
                        list.remove(mo);
                        show();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
            }

            @Override
            public void cancle() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getList();
        }
    }
}
