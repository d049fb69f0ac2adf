/*
 * Shows a single unpaged list of warning entries fetched for the stored organization. initData
 * sets the title, builds the adapter over list and calls getJKZ. That call clears the list and
 * refills it from the response's "list" array. toDetailActivity starts AddEmployeeActivity with an
 * entry id under request code 1, and a result of 1 makes onActivityResult call getJKZ again.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.NewWarnListAdapter;
import com.example.innovation.bean.WarnBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWarnListActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    private NewWarnListAdapter newWarnListAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on every
     * successful load.
     */
    private List<WarnBean.Warnlist> list;
    private LoadingDialog loadingDialog;

    @Override
    public void setOnListener() {

    }
    @Override
    protected int setContentViewId() {
        return R.layout.activity_new_warn_list;
    }
    @Override
    public void initView() {
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.health_certificate_warning));
        loadingDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        newWarnListAdapter = new NewWarnListAdapter(nowActivity, list);
        listView.setAdapter(newWarnListAdapter);
        getJKZ();
    }
    /**
     * 健康证
     */

    private void getJKZ() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/kitchen/employeeDataNew", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String json, int total, String msg, int code) {
                loadingDialog.cancel();
                // Clearing and notifying before parsing makes a reload replace the old entries. A
                // parse failure then leaves the list empty rather than showing stale rows.
                list.clear();
                newWarnListAdapter.notifyDataSetChanged();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing "list" key throws JSONException, which is caught below and shown
                    // as a failure toast.
                    String result = jsonObject.getString("list");
                    List<WarnBean.Warnlist> list = new Gson().fromJson(result, new TypeToken<List<WarnBean.Warnlist>>() {
                    }.getType());
                    // Gson returns null for a JSON null value, in which case the list simply stays
                    // empty.
                    if (list!=null){
                        NewWarnListActivity.this.list.addAll(list);
                        newWarnListAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String json, int total, String msg, int code) {
                loadingDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * Opens AddEmployeeActivity for the given entry id with request code 1, which onActivityResult
     * checks.
     */
    public void toDetailActivity(String id) {
        startActivityForResult(new Intent(nowActivity, AddEmployeeActivity.class).putExtra("id",id),1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 1. Any other result
        // leaves the list as it is.
        if (requestCode==1&&resultCode==1){
            getJKZ();
        }
    }
}
