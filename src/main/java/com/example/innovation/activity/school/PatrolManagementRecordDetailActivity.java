/*
 * Shows one patrol record, fetched by the id passed in the launching intent. initData sets the
 * title, creates the loading dialog, reads the id and starts a POST request. The success callback
 * parses the JSON into a PatrolRecordDetailBean, fills the text views and stores the converted
 * coordinates and the image path in fields. onViewClicked later reads those fields to open the map
 * screen or the picture screen, so both actions depend on a response having arrived. The dialog is
 * shown before the request and cancelled in both callbacks.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.PatrolRecordDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CoodinateCovertor;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class PatrolManagementRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_patrol_addr_name)
    TextView tvAddrName;
    @BindView(R.id.tv_patrol_addr_num)
    TextView tvAddrNum;
    @BindView(R.id.tv_patrol_addr_area)
    TextView tvAddrArea;
    @BindView(R.id.tv_patrol_explain)
    TextView tvExplain;
    @BindView(R.id.tv_patrol_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_patrol_date)
    TextView tvDate;
    @BindView(R.id.rl_patrol_addr_coordinate)
    RelativeLayout rlCoordinate;
    @BindView(R.id.tv_patrol_mark)
    TextView tvMark;
    @BindView(R.id.tv_patrol_person)
    TextView tvPerson;
    @BindView(R.id.tv_patrol_time)
    TextView tvTime;
    //照片
    @BindView(R.id.iv_environment)
    ImageView ivEnvironment;
    @BindView(R.id.environment_layout)
    LinearLayout environmentLayout;
    private LoadingDialog progressDialog;
    /**
     * Starts as an empty string, but initData replaces it with the intent extra, which is null
     * when the launcher passes no "id".
     */
    private String id="";
    /**
     * Decimal strings made by concatenating the converted doubles; both stay null until a
     * successful response fills them.
     */
    private String lat,lng;
    /**
     * Relative image path as returned by the server; RESOURCE_PREFIX is added only for the Glide
     * load, and the raw path goes to the picture screen.
     */
    private String mImageUrl;
    @Override
    public void initView() {
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("记录详情");
        // The dialog must exist here because getDataDetail shows it straight away.
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        getDataDetail();
    }

    private void getDataDetail() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // Besides the record id, the request carries a permission code and the user and
        // organization ids saved in shared preferences, with empty strings when none is stored.
        map.put("id", id);
        map.put("permissionCode", Constants.appcomPatrolSelect);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-api.example/zsacanteen/app/patrolSpot/detailAction", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // A null bean takes the toast branch below instead of filling the views; Gson
                // yields null, for example, for an empty response body.
                PatrolRecordDetailBean recordDetailBean = new Gson().fromJson(response, new TypeToken<PatrolRecordDetailBean>() {
                }.getType());
                if (recordDetailBean != null) {
                    //地址详情
                    tvAddrName.setText(recordDetailBean.getName());
                    tvAddrNum.setText(recordDetailBean.getCode());
                    tvAddrArea.setText(recordDetailBean.getAreaName());
                    tvExplain.setText(recordDetailBean.getExplain());
                    tvFrequency.setText(recordDetailBean.getNum());
                    tvDate.setText(recordDetailBean.getPatrolTime());
                    // MyLngLat takes longitude first and latitude second. The pair is converted by
                    // CoodinateCovertor.bd_decrypt before being split into the lat and lng
                    // strings, e.g. a converted latitude of 39.9 becomes "39.9".
                    MyLngLat myLngLat = new MyLngLat(Double.valueOf(recordDetailBean.getLng()), Double.valueOf(recordDetailBean.getLat()));
                    myLngLat = CoodinateCovertor.bd_decrypt(myLngLat);
                    lat=myLngLat.getLantitude()+"";
                    lng=myLngLat.getLongitude()+"";
                    tvMark.setText(recordDetailBean.getActionExplain());
                    tvPerson.setText(recordDetailBean.getUserName());
                    tvTime.setText(recordDetailBean.getHandleTime());
                    // Only a non-empty imgs value shows the photo block. Otherwise the layout is
                    // hidden and mImageUrl keeps its earlier value, which is null on the first
                    // load.
                    if(!TextUtils.isEmpty(recordDetailBean.getImgs())){
                        mImageUrl=recordDetailBean.getImgs();
                        Glide.with(PatrolManagementRecordDetailActivity.this).load(HttpUrl.RESOURCE_PREFIX+recordDetailBean.getImgs()).into(ivEnvironment);
                        environmentLayout.setVisibility(View.VISIBLE);
                    }else {
                        environmentLayout.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // The dialog is also cancelled on failure, so it never stays open after the
                // request ends; the callback's message is shown as a toast.
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));

    }

    @OnClick({R.id.rl_patrol_addr_coordinate,R.id.iv_environment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_patrol_addr_coordinate:
                // Passes the stored strings, which are null if the row is tapped before the detail
                // response has been handled.
                startActivity(new Intent(nowActivity,PatrolAddrMapActivity.class).putExtra("lat",lat).putExtra("lng",lng));
                break;
            case R.id.iv_environment:
                // Sends the single stored path as "pics", opened at position 0.
                Intent itent = new Intent(this, ShowPicDetailActivity.class);
                itent.putExtra("pics", mImageUrl);
                itent.putExtra("position", 0);
                itent.putExtra("isIdPhoto", false);
                startActivity(itent);
                break;
        }
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_management_record_detail;
    }
}
