/*
 * Shows one waste record, fetched by the "id" extra of the launching intent. initData reads that
 * id, sets up a sideways photo strip over listPath and then calls getFastBillById. That method
 * posts the id and permission fields and, on success, parses the response into a
 * FastBillDetailBean and fills the bound views. The swill, waste-oil and other-waste rows are
 * hidden when their values are empty. The comma-separated image string is appended to the same
 * list the adapter was built with, and notifyDataSetChanged then shows the photos. The loading
 * dialog is shown before the request and cancelled in both callbacks.
 */
package com.example.innovation.activity.school;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.FastBillDetailBean;
import com.example.innovation.bean.ImgUrl;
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

public class Shaoxing_WasteDetailActivity extends BaseActivity {

    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.charge_person)
    TextView chargePerson;
    @BindView(R.id.receiving_unit)
    TextView receivingUnit;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.receiver_card)
    TextView receiverCard;
    @BindView(R.id.swill)
    TextView swill;
    @BindView(R.id.the_cost_of_oil)
    TextView theCostOfOil;
    @BindView(R.id.tv_waste_explain)
    TextView tvExplain;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Photo entries parsed from the record. This is the instance passed to photoAdapter at
     * construction, and the success callback appends to it.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private FastBillDetailBean fastBillDetailBean;
    private LoadingDialog progressDialog;
    /**
     * Record id from the intent's "id" extra, sent as the "id" request parameter; if the extra is
     * absent it is null and still goes into the map.
     */
    private String id;
    @BindView(R.id.ll_gs)
    LinearLayout ll_gs;
    @BindView(R.id.ll_fy)
    LinearLayout ll_fy;

    @BindView(R.id.tv_detail_type)
    TextView tvType;
    @BindView(R.id.tv_fqw)
    TextView tvFqw;
    @BindView(R.id.ll_fqw)
    LinearLayout llFqw;


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.waste_registration));
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        // Horizontal orientation, so the photos scroll sideways in a single row.
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // listPath must already exist here, because later parsing appends to this same instance
        // rather than handing the adapter a new list.
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        // The request starts only after the adapter is attached, since the success callback calls
        // photoAdapter.notifyDataSetChanged.
        getFastBillById();
    }

    @Override
    public void setOnListener() {

    }

    private void getFastBillById() {
        progressDialog.show();
        // Besides the id, the permission fields come from the stored "userId" and "organizationId"
        // preferences, with an empty string as the default when a key is missing.
        final Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("permissionCode",Constants.appcomWaste_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId",  "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacanteen/app/wasteBill/selectWasteDetail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // Parsed as a single object; if Gson yields null, as it does for an empty body,
                // the whole block is skipped and the views keep their layout defaults.
                fastBillDetailBean = new Gson().fromJson(response, new TypeToken<FastBillDetailBean>() {
                }.getType());
                if (fastBillDetailBean != null) {
                    disinfectionTime.setText(fastBillDetailBean.getHandleDate());
                    String type = fastBillDetailBean.getIsSupply();
                    String typeStr = "";
                    // Only "1" and "2" are mapped: "1" gives a green label and "2" a red one. Any
                    // other value, such as "3", or an empty one leaves the text blank and the
                    // colour unchanged.
                    if (!Util.isEmpty(type)){
                        if ("1".equals(type)){
                            typeStr = "正常";
                            tvType.setTextColor(Color.parseColor("#49D484"));

                        }else if ("2".equals(type)){
                            typeStr = "补记";
                            tvType.setTextColor(Color.parseColor("#DC595B"));
                        }
                    }
                    tvType.setText(typeStr);

                    String name = "";
                    // Falls back to newHandlerName when handlerName is null or empty, so the row
                    // shows whichever name the record actually carries.
                    if (fastBillDetailBean.getHandlerName() == null || fastBillDetailBean.getHandlerName().equals("")) {
                        name = fastBillDetailBean.getNewHandlerName();
                    } else {
                        name = fastBillDetailBean.getHandlerName();
                    }
                    chargePerson.setText(name);
                    receivingUnit.setText(fastBillDetailBean.getFullName());
                    receiver.setText(fastBillDetailBean.getReceiver());
                    receiverCard.setText(fastBillDetailBean.getReceiverIdentityCard());
                    // An empty value hides the whole row rather than showing a blank field;
                    // nothing here sets a row visible again, so visible rows rely on the layout
                    // default.
                    if (Util.isEmpty(fastBillDetailBean.getSwillNumber())){
                        ll_gs.setVisibility(View.GONE);
                    }else {
                        swill.setText(fastBillDetailBean.getSwillNumber());
                    }
                    if (Util.isEmpty(fastBillDetailBean.getWasteOilNumber())){
                        ll_fy.setVisibility(View.GONE);
                    }else {
                        theCostOfOil.setText(fastBillDetailBean.getWasteOilNumber());
                    }

                    if (Util.isEmpty(fastBillDetailBean.getOtherWaste())){
                        llFqw.setVisibility(View.GONE);
                    }else {
                        tvFqw.setText(fastBillDetailBean.getOtherWaste());
                    }

                    tvExplain.setText(fastBillDetailBean.getMemo());
                    // imgs holds paths separated by commas; empty segments are skipped, so
                    // "a.jpg,,b.jpg" adds two entries. Each entry keeps the path in textUrl and an
                    // empty valueUrl.
                    if (!TextUtils.isEmpty(fastBillDetailBean.getImgs())) {
                        String[] split = fastBillDetailBean.getImgs().split(",");
                        if (split != null ) {
                            for (int i = 0; i < split.length; i++) {
                                if (!TextUtils.isEmpty(split[i])) {
                                    ImgUrl imgUrl = new ImgUrl();
                                    imgUrl.setValueUrl("");
                                    imgUrl.setTextUrl(split[i]);
                                    listPath.add(imgUrl);
                                }
                            }
                            // Called once, after every path from this response has been added.
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // On failure only the dialog is closed, and the detail views stay empty.
                progressDialog.cancel();
            }
        }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        // Layout resource for this screen, supplied to BaseActivity through this override.
        return R.layout.activity_sx_waste_detail;
    }
}
