package com.example.innovation.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.innovation.R;
import com.example.innovation.bean.WarningNumBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AI-video alarms: one row per alarm kind with its count (WARN_NUM). A row opens
 * WarningDetailActivity for that kind (its linkDataModel code); coming back reloads the counts.
 */
public class VideoWarnActivity extends BaseActivity {
    /**
     * TYPES, NAMES and the counts in show are parallel by index: row i shows NAMES[i] and opens
     * TYPES[i]. For example, the third row, 垃圾桶未上盖, opens type "7". Keep all three arrays the same
     * length and order.
     */
    private static final String[] TYPES = {"5", "6", "7", "8", "9", "16"};
    private static final String[] NAMES = {"未戴工帽", "未戴口罩", "垃圾桶未上盖", "违规吸烟", "违规玩手机", "未穿工装"};
    /**
     * The adapter's backing list. It is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_list;
    }

    @Override
    public void initView() {
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivityForResult(new Intent(nowActivity, WarningDetailActivity.class).putExtra("type", TYPES[position]), 1));
    }

    @Override
    public void initData() {
        tvTitle.setText("视频预警");
        // Shows every row with a count of 0 until the request answers. show needs the adapter, so
        // initView must have run first.
        show(new WarningNumBean());
        getCount();
    }

    @Override
    public void setOnListener() {
    }

    private void getCount() {
        Map<String, String> map = new HashMap<>();
        map.put("receiveOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.WARN_NUM, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Gson returns null for an empty body. The fallback then shows zeros.
                WarningNumBean bean = new Gson().fromJson(response, WarningNumBean.class);
                show(bean != null ? bean : new WarningNumBean());
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void show(WarningNumBean bean) {
        String[] counts = {bean.getHatCount(), bean.getMaskCount(), bean.getTrashCount(), bean.getSmokeCount(),
                bean.getPhoneCount(), bean.getWorkingClothes()};
        rows.clear();
        for (int i = 0; i < NAMES.length; i++) {
            // A null count is shown as 0. For example, a mask count of "3" gives "未戴口罩（3）".
            rows.add(NAMES[i] + "（" + (counts[i] == null ? "0" : counts[i]) + "）");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the counts on every return, whatever the request or result code.
        getCount();
    }
}
