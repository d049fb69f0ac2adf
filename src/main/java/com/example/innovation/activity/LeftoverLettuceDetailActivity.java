/*
 * Shows one leftover-food ledger record. initData reads the record id from the launching Intent,
 * and getDataDetail posts it to the server behind a loading dialog. The success callback parses
 * the response into a LeftoverLettuceDetailBean and copies its fields into the bound text views. A
 * failure only closes the dialog and shows the server message. The views are written only inside
 * the callback, so ButterKnife.bind in initView must already have run when a response arrives.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.LeftoverLettuceDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: LeftoverLettuceDetailActivity
 * @Description: ${剩菜剩饭台账详情}
 */
public class LeftoverLettuceDetailActivity extends BaseActivity {
    @BindView(R.id.tv_leftover_detail_account_date)
    TextView tvAccountDate;
    @BindView(R.id.tv_leftover_detail_charge_person)
    TextView tvChargePerson;
    @BindView(R.id.tv_leftover_detail_meal_times)
    TextView tvMealTimes;
    @BindView(R.id.tv_leftover_detail_surplus_foods)
    TextView tvSurplusFoods;
    @BindView(R.id.tv_leftover_detail_whether_surplus)
    TextView tvWhetherSurplus;
    @BindView(R.id.tv_leftover_detail_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.tv_leftover_detail_out_time)
    TextView tvOutTime;
    @BindView(R.id.tv_leftover_detail_heating_temperature)
    TextView tvHeatingTemperature;
    @BindView(R.id.tv_leftover_detail_heating_time)
    TextView tvHeatingTime;
    /**
     * Row for the surplus details. This class only ever hides it, when isSurplus is "0" or an
     * unknown value, and never makes it visible, so its starting visibility decides the "1" and
     * empty cases.
     */
    @BindView(R.id.ll_surpuls)
    LinearLayout llSurpuls;

    private LoadingDialog progressDialog;

    /**
     * Replaced in initData by the "id" Intent extra, which is null when the launcher supplied
     * none; the value is sent to the server as it is.
     */
    private String id ="";
    /**
     * Holds the last parsed record after the success callback; it stays null until then.
     */
    private LeftoverLettuceDetailBean bean;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_leftover_lettuce_detail;
    }

    @Override
    public void initData() {
        tvTitle.setText("剩菜剩饭台账详情");
        // The dialog is created once here. getDataDetail shows it and both callbacks cancel it, so
        // getDataDetail must not run before this line.
        progressDialog = ShowDialog(R.string.please_wait);

        id = getIntent().getStringExtra("id");
        getDataDetail();
    }

    private void getDataDetail(){
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("id",id);


        NetWorkUtil.loadDataPost(nowActivity, "https://leftovers-api.example/zsacom/app/billLeftovers/selectByPrimaryKey", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int dataLen, String msg, int code) {
                progressDialog.cancel();
                Gson gson = new Gson();
                // The response string handed to onSuccess is parsed directly as the bean, with no
                // wrapper key taken out first.
                bean = gson.fromJson(response, new TypeToken<LeftoverLettuceDetailBean>() {
                }.getType());
                tvAccountDate.setText(bean.getLedgerTime());
                tvChargePerson.setText(bean.getLeaderName());
                tvMealTimes.setText(bean.getMealTimeName());
                tvSurplusFoods.setText(bean.getLeftoversFoodsName());
                String isSurplus = bean.getIsSurplus();
                String surplusText = "";
                // Switching on a null String would throw, so an empty or null flag skips the
                // switch. That leaves the section's visibility untouched and the label empty.
                if (!Util.isEmpty(isSurplus)) {
                    switch (isSurplus) {
                        // "0" hides the surplus section and shows 否 (no).
                        case "0":
                            llSurpuls.setVisibility(View.GONE);
                            surplusText = "否";
                            break;
                        case "1":
                            surplusText = "是";
                            break;
                        // Any value other than "0" or "1" hides the section like "0" does, but
                        // leaves the label blank.
                        default:
                            llSurpuls.setVisibility(View.GONE);
                            surplusText = "";
                            break;
                    }
                }
                tvWhetherSurplus.setText(surplusText);
                tvEnterTime.setText(bean.getIntoTime());
                tvOutTime.setText(bean.getOutTime());
                tvHeatingTemperature.setText(bean.getTemperatureName());
                tvHeatingTime.setText(bean.getWarmTimeName());
            }

            @Override
            public void onFailure(String response, int dataLen, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void setOnListener() {

    }
}
