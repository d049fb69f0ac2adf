package com.example.innovation.activity.school;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.bean.BillWarningMo;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 食安台账预警（预警中心第 9 项）：11 类台账及各自的缺报次数，点一类进入该类的预警列表
 * BillWarningListActivity（type 1-11）。
 */
public class BillWarningActivity extends BaseActivity {
    /**
     * Order is significant: index p opens BillWarningListActivity with type p + 1, so 烘焙台账 at
     * index 8 is type 9. A name must equal the server's billName exactly for its count to show.
     */
    private static final String[] NAMES = {"消毒情况记录台账", "食品原辅料验收台账", "留样台账", "食品农药残留检测台账",
            "职工健康检查记录台账", "食品添加剂使用管理台账", "餐厨废弃物处置台账", "剩菜台账", "烘焙台账",
            "日常清洁消毒记录台账", "综合台账记录"};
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
        // position is zero-based, while type runs from 1 to 11.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(nowActivity, BillWarningListActivity.class).putExtra("type", String.valueOf(position + 1))));
    }

    @Override
    public void initData() {
        tvTitle.setText("食安台账预警");
        // Shows all 11 names without counts at once, so the list is usable before the request
        // returns. This needs the adapter from initView.
        show(new ArrayList<BillWarningMo>());
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_BILL_WARNING_COUNT, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    List<BillWarningMo> list = new Gson().fromJson(response, new TypeToken<List<BillWarningMo>>() {
                    }.getType());
                    // A JSON null body yields a null list, which is treated as no counts.
                    show(list != null ? list : new ArrayList<BillWarningMo>());
                } catch (JsonSyntaxException e) {
                    // On a malformed body the rows keep their names without counts.
                    e.printStackTrace();
                }
            }

            // On failure the rows stay as names without counts.
            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    @Override
    public void setOnListener() {
    }

    /**
     * 按台账名称配上缺报次数。
     */
    private void show(List<BillWarningMo> counts) {
        rows.clear();
        for (String name : NAMES) {
            String lack = "";
            // If several entries share a billName, the last one with a non-null lackCount wins.
            // For example, lackCount 3 gives 留样台账（缺报3次）.
            for (BillWarningMo mo : counts) {
                if (name.equals(mo.billName) && mo.lackCount != null) {
                    lack = "（缺报" + mo.lackCount + "次）";
                }
            }
            rows.add(name + lack);
        }
        adapter.notifyDataSetChanged();
    }
}
