package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.ObjectAssociationListAdapter;
import com.example.innovation.bean.ObjectAssociationBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sub-devices bound under one gateway (device list nature 12; "id" and "title" extras). A row
 * opens the device's own screen as in the device list; coming back reloads.
 */
public class SubDeviceListActivity extends BaseActivity {
    /**
     * Final because the adapter holds this same list. It is refilled in place, then the adapter is
     * notified.
     */
    private final List<ObjectAssociationBean> list = new ArrayList<>();
    private ObjectAssociationListAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_recycler;
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ObjectAssociationListAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        getSubDevices();
    }

    @Override
    public void setOnListener() {
    }

    private void getSubDevices() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // String.valueOf turns a missing "id" extra into the text "null", which is what gets sent.
        map.put("parentId", String.valueOf(getIntent().getStringExtra("id")));
        map.put("page", "1");
        // Only one page of 100 is requested, so sub-devices past the hundredth are never shown.
        map.put("pageSize", "100");
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.STOCK_LIST_NEW, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Cleared before parsing, so a missing "rows" key leaves the list empty and shows
                // the empty view.
                list.clear();
                try {
                    List<ObjectAssociationBean> rows = new Gson().fromJson(new JSONObject(response).getString("rows"),
                            new TypeToken<List<ObjectAssociationBean>>() {
                            }.getType());
                    // Gson gives null when rows is JSON null.
                    if (rows != null) {
                        list.addAll(rows);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                // On failure the old rows are dropped and the empty view shown.
                list.clear();
                tvEmpty.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning screen, whatever the request or result code.
        getSubDevices();
    }
}
