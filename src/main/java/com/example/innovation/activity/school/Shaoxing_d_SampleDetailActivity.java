/*
 * Shows one food-sample record. initData reads the record id from the intent, builds a
 * three-column photo grid and the two status icons, then posts the id along with the stored user
 * and organisation ids to the sample-select endpoint. On success, only the first entry of the
 * returned list fills the screen. Its elimination label is coloured by whether the chill period
 * has passed, and its comma-separated image string refills listPath, the list the photo adapter
 * was given. The print button copies fields of that same entry into PrintActivity. The record
 * button opens RecordImageAct, and a result code of 1 from it triggers a reload.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.PrintActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.SampleDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 留样/抽检详情
 */

public class Shaoxing_d_SampleDetailActivity extends BaseActivity {
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.charge_person)
    TextView chargePerson;
    @BindView(R.id.varieties)
    TextView varieties;
    @BindView(R.id.receiving_unit)
    TextView receivingUnit;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.receiver_card)
    TextView receiverCard;
    @BindView(R.id.sample_food)
    TextView sampleFood;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.tv_save)
    TextView tvPrint;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.checkPerson_layout)
    LinearLayout mCheckPersonLayout;
    @BindView(R.id.check_person)
    TextView mCheckPerson;
    @BindView(R.id.checkPerson_line)
    View mCheckPersonLine;
    @BindView(R.id.tv_detail_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Stays null until a load succeeds; the print click checks this before it reads entry 0.
     */
    private List<SampleDetailBean> sampleDetailBeaList;
    /**
     * Icons for eliminated (x) and not-yet-eliminated (w) samples. Their bounds are set in
     * initData because setCompoundDrawables needs drawables that already have bounds.
     */
    private Drawable drawablex;
    private Drawable drawablew;
    private String id;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Refilled in place on each load and then the adapter is notified; the list object itself is
     * never replaced.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * The sampler name chosen during a load, kept so the print intent sends the same value shown
     * on screen. It is empty until a load succeeds.
     */
    private String name = "";
    private LoadingDialog progressDialog;
    private SampleDetailBean sampleDetailBean;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_shaoxing_d_sample_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.food_sample_detail));
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        // This first visibility comes from the delete permission, but a successful load overrides
        // it with the record's recordStatus.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomSample_delete))
            ivRecord.setVisibility(View.VISIBLE);
        else
            ivRecord.setVisibility(View.GONE);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this
                , 1, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        drawablex = getResources().getDrawable(R.mipmap.liuyang_yixiao);
        drawablex.setBounds(0, 0, drawablex.getMinimumWidth(), drawablex.getMinimumHeight());
        drawablew = getResources().getDrawable(R.mipmap.liuyang_weixiao);
        drawablew.setBounds(0, 0, drawablew.getMinimumWidth(), drawablew.getMinimumHeight());
        tvPrint.setVisibility(View.VISIBLE);
        tvPrint.setText("打印");
        getFastBillById();
    }

    @Override
    public void setOnListener() {
        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a load has returned at least one entry.
                if (sampleDetailBeaList == null || sampleDetailBeaList.isEmpty()) return;
                // Weight and chill time are sent already formatted; for example, a weight of 125
                // is sent as "125g以上".
                startActivity(new Intent(nowActivity, PrintActivity.class).
                        putExtra("id", id).putExtra("sampleTime", sampleDetailBeaList.get(0).getSampleTime()).putExtra("sampleName", name)
                        .putExtra("sampleMealTime", sampleDetailBeaList.get(0).getMealTimeName()).putExtra("sampleWeight", sampleDetailBeaList.get(0).getWeight() + "g以上").putExtra("time", "冷藏时间" + sampleDetailBeaList.get(0).getTime() + "小时以上").putExtra("mealName", sampleDetailBeaList.get(0).getMealname()).putExtra("img", sampleDetailBeaList.get(0).getImg()));
            }
        });

        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1001 is the one onActivityResult checks before it reloads.
                startActivityForResult(new Intent(nowActivity, RecordImageAct.class).putExtra("id", id), 1001);
            }
        });
    }

    private void getFastBillById() {
        // The dialog is shown before the request, and both callbacks cancel it.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("permissionCode", Constants.appcomSample_select);
        // The user and organisation ids fall back to empty strings when nothing is stored.
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/enSample/select", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int page_size, String iPages, int pageNo) {
                Log.e("sample",response);
                // The dialog is cancelled before parsing, so it still closes if the JSON below
                // throws.
                progressDialog.cancel();
                try {
                    JSONObject j = new JSONObject(response);
                    // Throws JSONException when the response has no "list" key; the exception is
                    // caught below and the screen is left unfilled.
                    String list = j.getString("list");
                    Gson gson = new Gson();
                    sampleDetailBeaList = gson.fromJson(list, new TypeToken<List<SampleDetailBean>>() {
                    }.getType());

                    if (sampleDetailBeaList != null && !sampleDetailBeaList.isEmpty()) {
                        disinfectionTime.setText(sampleDetailBeaList.get(0).getSampleTime());
                        name = "";
                        // Uses newSampleUserName when sampleUserName is null or empty.
                        if (sampleDetailBeaList.get(0).getSampleUserName() != null && !sampleDetailBeaList.get(0).getSampleUserName().equals("")) {
                            name = sampleDetailBeaList.get(0).getSampleUserName();
                        } else {
                            name = sampleDetailBeaList.get(0).getNewSampleUserName();
                        }
                        chargePerson.setText(name);


                        // "1".equals handles a null dataType: dataType "1" shows ic_dz, and any
                        // other value, null included, shows ic_zn.
                        if ("1".equals(sampleDetailBeaList.get(0).getDataType())) {
                            ivType.setImageResource(R.mipmap.ic_dz);
                        } else {
                            ivType.setImageResource(R.mipmap.ic_zn);
                        }


                        sampleDetailBeaList.get(0).getIsSupply();

                        tvType.setText("");
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = sampleDetailBeaList.get(0).getSampleTime();
                        // A sample time with no space, meaning a date only, gets " 00:00" added so
                        // it parses with the "yyyy-MM-dd HH:mm" pattern.
                        if (time.split(" ").length != 2) {
                            time += " 00:00";
                        }
                        // The difference between now and the sample time. Because it is compared
                        // against the chill hours times 60, it is treated as minutes.
                        String dateStr10 = Util.getMinPoor(Util.getDate(format.format(new Date()), "yyyy-MM-dd HH:mm"), Util.getDate(time, "yyyy-MM-dd HH:mm"));

                        boolean isBad=false;
                        // Example: with a chill time of 48 the limit is 2880, so a gap of 3000
                        // marks the sample as overdue and 2000 does not.
                        if (Integer.valueOf(dateStr10) > Integer.valueOf(sampleDetailBeaList.get(0).getTime()) * 60){
                            isBad=true;
                        }else{
                            isBad=false;
                        }
                        // Only eliminate values 0 and 1 are styled. A not-eliminated sample is red
                        // when overdue and grey otherwise, with the w icon; an eliminated one is
                        // green with the x icon. Any other value leaves the view's previous colour
                        // and icon.
                        switch (sampleDetailBeaList.get(0).getEliminate()){
                            case 0:
                                if (isBad) {
                                    varieties.setTextColor(Color.RED);
                                    varieties.setCompoundDrawables(drawablew, null, null, null);
                                } else {
                                    varieties.setTextColor(Color.parseColor("#a6a6a6"));
                                    varieties.setCompoundDrawables(drawablew, null, null, null);
                                }
                                break;
                            case 1:
                                varieties.setTextColor(Color.parseColor("#bed73e"));
                                varieties.setCompoundDrawables(drawablex, null, null, null);
                                break;
                        }
                        switch (sampleDetailBeaList.get(0).getEliminate()){
                            case 0:
                                varieties.setText("未销样");
                                break;
                            case 1:
                                varieties.setText("已销样");
                                break;
                        }
                        String mealName = sampleDetailBeaList.get(0).getMealTimeName();
                        receivingUnit.setText(mealName);
                        receiver.setText(sampleDetailBeaList.get(0).getWeight() + "g以上");
                        receiverCard.setText("冷藏  " + sampleDetailBeaList.get(0).getTime() + "  小时以上");
                        sampleFood.setText(sampleDetailBeaList.get(0).getMealname());
                        explain.setText(sampleDetailBeaList.get(0).getExplain());
                        time1.setText("到期销样时间 : " + sampleDetailBeaList.get(0).getEliminationsTime());
                        time2.setText("实际销样时间 : " + sampleDetailBeaList.get(0).getMatureTime());
                        // A recordStatus of 1 shows the record button, whatever the permission
                        // check in initData decided.
                        if (sampleDetailBeaList.get(0).getRecordStatus() == 1) {
                            ivRecord.setVisibility(View.VISIBLE);
                        } else {
                            ivRecord.setVisibility(View.GONE);
                        }
                        // Empty pieces are skipped, so "a.jpg,,b.jpg" gives two photos, each with
                        // its path in textUrl and an empty valueUrl. When img is empty, listPath
                        // is not cleared and the earlier photos stay.
                        if (!TextUtils.isEmpty(sampleDetailBeaList.get(0).getImg())) {
                            String[] image = sampleDetailBeaList.get(0).getImg().split(",");
                            if (image != null) {
                                listPath.clear();
                                for (int i = 0; i < image.length; i++) {
                                    if (!TextUtils.isEmpty(image[i])) {
                                        ImgUrl imgUrl = new ImgUrl();
                                        imgUrl.setValueUrl("");
                                        imgUrl.setTextUrl(image[i]);
                                        listPath.add(imgUrl);
                                    }
                                }
                                photoAdapter.notifyDataSetChanged();
                            }
                        }

                        // The auditor row and its divider are shown only when an auditor name is
                        // present.
                        if (!TextUtils.isEmpty(sampleDetailBeaList.get(0).getAuditorName())) {
                            mCheckPersonLayout.setVisibility(View.VISIBLE);
                            mCheckPersonLine.setVisibility(View.VISIBLE);
                            mCheckPerson.setText(sampleDetailBeaList.get(0).getAuditorName());
                        } else {
                            mCheckPersonLayout.setVisibility(View.GONE);
                            mCheckPersonLine.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int page_size, String iPages, int pageNo) {
                // On failure only the dialog is closed, and the screen keeps whatever it last
                // showed.
                progressDialog.cancel();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when RecordImageAct, started with request 1001, returns result code 1.
        if (requestCode == 1001 && resultCode == 1) {
            getFastBillById();
        }
    }
}
