package com.example.innovation.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.SamlingRationListBean;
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
 * Warning centre entry 11: the sampling inspections of the enterprise's food (product, supplier,
 * inspection and production dates, risk), one row each.
 */
public class SamplingRatioActivity extends BaseActivity {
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
    }

    @Override
    public void initData() {
        tvTitle.setText("抽检预警");
        // Only the first page of at most 100 inspections is requested, and no later page is ever
        // loaded.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", "1");
        map.put("pageSize", "100");
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.SAMPLING_RATIO, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    // The body must carry the list as the string under "rows". A missing key
                    // throws JSONException, which is caught, so the screen falls through to the
                    // empty state.
                    List<SamlingRationListBean> list = new Gson().fromJson(new JSONObject(response).getString("rows"),
                            new TypeToken<List<SamlingRationListBean>>() {
                            }.getType());
                    if (list != null) {
                        for (SamlingRationListBean bean : list) {
                            // Each inspection becomes one three-line row; null fields become empty
                            // text through text().
                            rows.add(text(bean.getProductName()) + "\n" + text(bean.getOrganizationName()) + "\n抽检日期："
                                    + text(bean.getInsDate()) + "  生产日期：" + text(bean.getProduceDate()) + "\n风险：" + text(bean.getRiskSource()));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The empty label shows whenever nothing was added, including after a parse error.
                tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                // On failure the list is left as it was and only the empty label is shown.
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Maps null to "" so that a row never reads "null".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void setOnListener() {
    }
}
