package com.example.innovation.activity.school;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.PatrolManagementAdapter;
import com.example.innovation.bean.PatrolManagementBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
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
 * 巡查点管理：本单位的巡查点（名称、编号），点一项进入 PatrolManagementDetailActivity。
 */
public class PatrolManagementActivity extends BaseActivity {
    /**
     * The adapter holds this same list instance, so every change must be made to it and followed
     * by notifyDataSetChanged.
     */
    private final List<PatrolManagementBean> list = new ArrayList<>();
    private PatrolManagementAdapter adapter;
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
        adapter = new PatrolManagementAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("巡查点管理");
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // Only the first page of up to 100 points is requested; any beyond that are not shown.
        map.put("page", "1");
        map.put("pageSize", "100");
        map.put("permissionCode", Constants.appcomPatrolSelect);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        // The organizationId is sent both as the query scope and as the permission organization.
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.PATROL_LIST, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    // The body must be a JSON object whose "rows" holds the array. If "rows" is
                    // missing, the JSONException is caught and the list stays as it was.
                    List<PatrolManagementBean> items = new Gson().fromJson(new JSONObject(response).getString("rows"),
                            new TypeToken<List<PatrolManagementBean>>() {
                            }.getType());
                    // A JSON null "rows" parses to null and adds nothing.
                    if (items != null) {
                        list.addAll(items);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The empty hint also shows when parsing failed and nothing was added.
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                // On failure both the empty hint and the server message are shown.
                tvEmpty.setVisibility(View.VISIBLE);
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    public void setOnListener() {
    }
}
