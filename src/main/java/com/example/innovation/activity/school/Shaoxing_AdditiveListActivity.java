package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.AdditiveBean;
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
 * 学校端食品添加剂使用记录：+ 新增（Shaoxing_AddAdditiveActivity，返回 1 时刷新），长按删除（需删除权限）。
 */
public class Shaoxing_AdditiveListActivity extends BaseActivity {
    private final List<AdditiveBean> list = new ArrayList<>();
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
        tvTitle.setText(getString(R.string.use_of_additive_records));
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomAdditiveBill_delete)) {
            findViewById(R.id.ib_add).setVisibility(View.VISIBLE);
        }
        getList();
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.ib_add).setOnClickListener(v ->
                startActivityForResult(new Intent(nowActivity, Shaoxing_AddAdditiveActivity.class), 1));
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", "1");
        map.put("pageSize", "100");
        map.put("permissionCode", Constants.appcomAdditiveBill_select);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ADDITIVE_LIST_SCHOOL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                list.clear();
                try {
                    List<AdditiveBean> items = new Gson().fromJson(new JSONObject(response).getString("rows"),
                            new TypeToken<List<AdditiveBean>>() {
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
        for (AdditiveBean bean : list) {
            rows.add(bean.getAdditiveName() + "\n使用时间：" + bean.getUseTime() + "  " + bean.getMealTimeName()
                    + "\n使用人员：" + bean.getUserName() + "\n使用量：" + bean.getUseNumber());
        }
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void delete(final AdditiveBean bean) {
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomAdditiveBill_delete)) {
            return;
        }
        DialogUtils.showAlertDialog(nowActivity, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                Map<String, String> map = new HashMap<>();
                map.put("ids", bean.getaId());
                map.put("permissionCode", Constants.appcomAdditiveBill_delete);
                map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ADDITIVE_DELETE_SCHOOL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        ToastUtil.showToast(nowActivity, R.string.del_success);
                        list.remove(bean);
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
        if (resultCode == 1) {
            getList();
        }
    }
}
