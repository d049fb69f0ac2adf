package com.example.innovation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.UpdateOrginInfoCheckAdapter;
import com.example.innovation.bean.OrginUpdateInfo;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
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
 * The rectification feedback given on one check result (the "id" extra), where each pending
 * feedback can be passed or rejected (feedback/isPass).
 */
public class SelfCheckDetailActivity extends BaseActivity {
    private final List<OrginUpdateInfo> infos = new ArrayList<>();
    private UpdateOrginInfoCheckAdapter adapter;
    private TextView tvEmpty;
    /**
     * Null when the "id" extra is absent; it is then sent as is.
     */
    private String id;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_recycler;
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the infos list, so changes here appear after notifyDataSetChanged.
        adapter = new UpdateOrginInfoCheckAdapter(this, infos, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("整改反馈");
        id = getIntent().getStringExtra("id");
        getFeedback();
    }

    @Override
    public void setOnListener() {
    }

    private void getFeedback() {
        Map<String, String> map = new HashMap<>();
        map.put("resultId", id);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.PUBLICITY_FEEDBACK, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String value, int total, String msg, int code) {
                // Cleared first so that the reload after doIt replaces the rows instead of
                // appending. A parse error leaves the list empty.
                infos.clear();
                try {
                    List<OrginUpdateInfo> list = new Gson().fromJson(new JSONObject(value).getString("rows"),
                            new TypeToken<List<OrginUpdateInfo>>() {
                            }.getType());
                    if (list != null) {
                        infos.addAll(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tvEmpty.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String value, int total, String msg, int code) {
                // The rows already shown stay in place.
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * isPass 1 passes the feedback, 2 rejects it; the list reloads to show the new state.
     */
    public void doIt(int isPass, Object feedbackId) {
        Map<String, String> map = new HashMap<>();
        // String.valueOf sends any id type as its text; a null id is sent as "null".
        map.put("id", String.valueOf(feedbackId));
        map.put("isPass", String.valueOf(isPass));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.DoIT, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String value, int total, String msg, int code) {
                // Any isPass other than 1 is reported as rejected.
                ToastUtil.showToast(nowActivity, isPass == 1 ? "已通过" : "已驳回");
                // Reloads from the server instead of changing the row locally, so the shown state
                // is the server's.
                getFeedback();
            }

            @Override
            public void onFailure(String value, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }
}
