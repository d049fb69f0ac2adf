/*
 * Shows one pesticide residue registration record, read-only. initData takes the record id from
 * the launching intent, sets up a three-column photo grid and posts a detail request. The success
 * callback parses the reply into a PesticideDetectionBean and fills each text view. Coded fields
 * such as supply type, detection order, result and handling measure become fixed labels, and a
 * comma-separated string of test paper addresses becomes grid items. A loading dialog is shown
 * before the request and cancelled in both callbacks.
 */
package com.example.innovation.activity.school;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.PesticideDetectionBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class School_PesticideDetectionDetailActivity extends BaseActivity{
    /**
     * These fields are filled when initView calls ButterKnife.bind.
     */
    @BindView(R.id.tv_detail_type)
    TextView tvType;
    @BindView(R.id.registration_time)
    TextView registrationTime;
    @BindView(R.id.registration_personnel)
    TextView registrationPersonnel;
    @BindView(R.id.detection_time)
    TextView detectionTime;
    @BindView(R.id.testing_personnel)
    TextView testingPersonnel;
    @BindView(R.id.name_of_fruit_and_vegetable)
    TextView nameOfFruitAndVegetable;
    @BindView(R.id.detection_sequence)
    TextView detectionSequence;
    @BindView(R.id.detection_sequence_result)
    TextView detectionSequenceResult;
    @BindView(R.id.handle_result)
    TextView handleResult;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    /**
     * Created in initData and shown for the detail request.
     */
    private LoadingDialog progressDialog;

    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Photo items for the grid; the success callback appends one per non-empty test paper address.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    /**
     * Last parsed reply; null until a request succeeds.
     */
    private PesticideDetectionBean bean;
    private String id;
    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.pesticide_residue_registration_detail));
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        photoAdapter = new PhotoAdapter(this, 6, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        // Runs last because the request and its callback use progressDialog, id and photoAdapter,
        // which are all set above.
        getFastBillById();
    }

    private void getFastBillById() {
        progressDialog.show();
        // Parameters are the record id, the organization and user ids from shared preferences, and
        // the select permission code; a missing preference is sent as an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("permissionCode", Constants.appcomPesticides_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/pesticidesBill/selectPesticidesBillDetail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int count, String object, int pages) {
                // The dialog closes before parsing, so it also closes when the reply parses to
                // null.
                progressDialog.cancel();
                Gson gson = new Gson();
                // Gson yields null for an empty reply, and the next check then leaves every view
                // untouched.
                bean = gson.fromJson(result, new TypeToken<PesticideDetectionBean>() {
                }.getType());
                if (bean != null) {
                    registrationTime.setText(bean.getCreateTimeFmt());
                    String isSupply = bean.getIsSupply();
                    String remark = "";
                    // isSupply "1" and "2" each get their own label and colour. Empty or other
                    // values leave the label blank and the colour unchanged.
                    if (!Util.isEmpty(isSupply)) {
                        if ("1".equals(isSupply)) {
                            tvType.setTextColor(Color.parseColor("#49D484"));
                            remark = "正常";
                        } else if ("2".equals(isSupply)) {
                            tvType.setTextColor(Color.parseColor("#DC595B"));
                            remark = "补记";
                        }
                    }
                    tvType.setText(remark);
                    registrationPersonnel.setText(bean.getUserName());
                    detectionTime.setText(bean.getDetectionTime());
                    String name = "";
                    // The recorded tester name wins. If it is null or empty, newDetectionHuman is
                    // shown instead.
                    if (bean.getHumanName() != null && !bean.getHumanName().equals("")) {
                        name = bean.getHumanName();
                    } else {
                        name = bean.getNewDetectionHuman();
                    }
                    testingPersonnel.setText(name);
                    nameOfFruitAndVegetable.setText(bean.getVegetablesName());
                    int order = bean.getDetectionOrder();
                    String orderName = "";
                    // Orders 0, 1 and 2 each have a fixed label; any other value shows empty text.
                    switch (order) {
                        case 0:
                            orderName = "清洗前";
                            break;
                        case 1:
                            orderName = "清洗后一测";
                            break;
                        case 2:
                            orderName = "清洗后二测";
                            break;

                    }
                    detectionSequence.setText(orderName);

                    int result1 = bean.getDetectionResult();
                    String resultName = "";
                    // Result codes 0 and 1 are labelled, and any other value is blank. The
                    // handling measure below follows the same pattern.
                    switch (result1) {
                        case 0:
                            resultName = "阴性";
                            break;
                        case 1:
                            resultName = "阳性";
                            break;
                    }
                    detectionSequenceResult.setText(resultName);

                    int handleMeasure = bean.getHandleMeasure();
                    String handleResultName = "";
                    switch (handleMeasure) {
                        case 0:
                            handleResultName = "正常使用";
                            break;
                        case 1:
                            handleResultName = "停用销毁";
                            break;
                    }
                    handleResult.setText(handleResultName);
                    tvExplain.setText(bean.getMemo());

                    if (!TextUtils.isEmpty(bean.getTestPaper())) {
                        // For example, "a.jpg,,b.jpg" splits into three parts. The empty middle
                        // part is skipped, which gives two photo items.
                        String[] url = bean.getTestPaper().split(",");
                        if (url != null) {
                            for (int i = 0; i < url.length; i++) {
                                if (!TextUtils.isEmpty(url[i])) {
                                    ImgUrl photoBean = new ImgUrl();
                                    photoBean.setValueUrl("");
                                    photoBean.setTextUrl(url[i]);
                                    listPath.add(photoBean);
                                }
                            }
                            // Items are appended to whatever listPath already holds, and the grid
                            // is refreshed once after the loop.
                            photoAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            @Override
            public void onFailure(String e, int code, String object, int flag) {
                // On failure only the dialog closes; the views keep what they showed before.
                progressDialog.cancel();
            }
        }));
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_school_pesticide_detection_detail;
    }

}
