/*
 * Loads the alert-push settings of one group for the current organization, shows them in a list
 * and posts the edited rows back. initData reads the group id from the launching intent and the
 * organization id from shared preferences, binds the list to the adapter and fetches the rows. The
 * same list is later read by the save-button check and by submit. submit turns every row into a
 * JSON array, and on success returns RESULT_OK and closes the screen.
 */
package com.example.innovation.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ShianWarningConfigAdapter;
import com.example.innovation.bean.ShianWarningConfigBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShianWarningSetActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ShianWarningConfigAdapter adapter;
    /**
     * Rows on screen. The same instance is given to the adapter and read back by the save check
     * and by submit, so it is filled in place rather than replaced.
     */
    private List<ShianWarningConfigBean> list;
    /**
     * Both ids are sent with the fetch and copied into every submitted row; groupId comes from the
     * "groupId" extra and is null when that extra is absent.
     */
    private String groupId = "";
    private String orgId = "";
    /**
     * Created in initData but shown only while submit is running; both submit callbacks cancel it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_shian_warning_set;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("预警推送设置");
        loadingDialog = ShowDialog(R.string.please_wait);
        groupId = getIntent().getStringExtra("groupId");
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");

        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShianWarningConfigAdapter(this, list);
        recyclerView.setAdapter(adapter);

        getConfigData();
    }

    //获取预警配置
    private void getConfigData() {
        // The fetch request sends the group and organization ids as form fields.
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("organizationId", orgId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/safetyGroup/selectConfigList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String results, int total, String message, int code) {
                Gson gson = new Gson();
                // The result string is parsed as a JSON array of config rows; a null or empty
                // result leaves the list untouched.
                List<ShianWarningConfigBean> bean = gson.fromJson(results, new TypeToken<List<ShianWarningConfigBean>>() {
                }.getType());
                if (bean != null && bean.size() > 0) {
                    // Rows are appended to the list rather than replacing it, and then the adapter
                    // is told to redraw.
                    list.addAll(bean);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMessage, int errorCode, String message, int type) {
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    //提交
    private void submit() {
        // The dialog stays up until one of the two callbacks cancels it.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // With an empty list no configJson field is added, and the request is posted with an empty
        // map.
        if (list != null && list.size() > 0) {
            JSONArray array = new JSONArray();
            // Each row becomes one object. For example, two rows give [{id, organizationId,
            // groupId, mold, days, num}, {...}]; the two ids come from this screen and the rest
            // from the row.
            for (ShianWarningConfigBean bean : list) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", bean.getId());
                    object.put("organizationId", orgId);
                    object.put("groupId", groupId);
                    object.put("mold", bean.getMold());
                    object.put("days", bean.getDays());
                    object.put("num", bean.getNum());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }
            map.put("configJson", array.toString());
        }
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/safetyGroup/updateConfig", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String results, int total, String message, int code) {
                loadingDialog.cancel();
                // RESULT_OK is set before finish so the calling screen receives it.
                setResult(RESULT_OK);
                ToastUtil.showToast(nowActivity, "提交成功");
                finish();
            }

            @Override
            public void onFailure(String errorMessage, int errorCode, String message, int type) {
                loadingDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.btnSure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // Every row needs both days and num. The first row missing either one shows a
                // prompt and stops without sending. An empty list passes this loop and goes
                // straight to submit.
                for (int i = 0; i < list.size(); i++) {
                    if (Util.isEmpty(list.get(i).getDays()) || Util.isEmpty(list.get(i).getNum())) {
                        ToastUtil.showToast(nowActivity, "请完善预警推送设置相关信息");
                        return;
                    }
                }
                submit();
                break;
        }
    }
}
