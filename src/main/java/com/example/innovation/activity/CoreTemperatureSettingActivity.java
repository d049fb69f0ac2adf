/*
 * Loads and saves one device's effective-temperature threshold. initData reads the device id from
 * the launching intent's "id" extra, creates the loading dialog and fetches the device record,
 * putting its effectiveTemperature into the EditText. Tapping the confirm button posts the entered
 * value with the same device id. On success the screen closes; on failure the server message is
 * shown. Both requests share one LoadingDialog, shown before each call and cancelled in each
 * callback.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.TemperatureWarningSetAdapter;
import com.example.innovation.bean.TemperatureWarningBean;
import com.example.innovation.bean.WarningTimeBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.view.WarningTimeSelectWheel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreTemperatureSettingActivity extends BaseActivity{


    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.et_temp)
    EditText etTemp;
    private LoadingDialog progressDialog;
    private boolean swValue = false;
    private String status = "";

    private String hour = "0";
    private int hourId = 0;
    private String min = "0";
    private int minId = 0;
    private boolean isSure = false;
    private int timeSlot = 30;
    /**
     * Null when the intent has no "id" extra, and sent unchanged in both requests.
     */
    private String devId;
    private TemperatureWarningBean bean;


    private WarningTimeSelectWheel warningTimeSelectWheel;
    private String startTime;
    private String endTime;
    private String hourTime;
    private String minTime;
    private List<WarningTimeBean> list;
    private TemperatureWarningSetAdapter adapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_core_temperature_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("预警设置");
        devId = getIntent().getStringExtra("id");
        // The dialog must exist before getDetail runs, because getDetail shows it first thing.
        progressDialog = ShowDialog(R.string.please_wait);
        getDetail();
    }

    private void getDetail() {
        progressDialog.show();
        Map<String, String> tasks = new HashMap<String, String>();
        tasks.put("deviceId", devId);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/wkNode/selectByPrimaryKey",
                tasks, new MyStringCallback(nowActivity, new DealCallBacks() {

                    @Override
                    public void onSuccess(String response, int total, String msg, int errcode) {
                        progressDialog.cancel();
                        // An empty reply leaves the field as it was, with the dialog already
                        // closed.
                        if(Util.isEmpty(response)){

                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws when the key is absent, which falls into the catch
                            // and shows a load-failed toast. A present value is shown as text
                            // without checks.
                            String effectiveTemperature = jsonObject.getString("effectiveTemperature");
                            etTemp.setText(effectiveTemperature);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int errcode) {
                        // A failed load only closes the dialog, so the field stays empty and the
                        // user gets no message.
                        progressDialog.cancel();
                    }
                }));
    }

    @Override//设置事件
    public void setOnListener() {
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The emptiness check runs on the untrimmed text, while submit sends the trimmed
                // value.
                if(Util.isEmpty(etTemp.getText().toString())){
                    ToastUtil.showToast(nowActivity,"请输入有效温度值");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceId", devId);
        params.put("effectiveTemperature", etTemp.getText().toString().trim());
        // A fixed value sent with every save.
        params.put("manufactory","6");
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/wkNode/insertWarningTime",
                params, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int errcode) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity,"提交成功");
                        // The screen closes only on success. After a failure the entered value
                        // stays in place so it can be sent again.
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int errcode) {
                        progressDialog.cancel();
                        // The server's message is shown as given.
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
    }

}
