package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.CertificateUploadingAdapter;
import com.example.innovation.bean.CertificateBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * The enterprise's licences and certificates (营业执照, 经营许可证, 法人身份证, 事业单位法人证,
 * 生产许可证), one card each for those on record, with number, expiry and photos. A card opens
 * its edit screen; 新增 adds a kind not yet on record. Either returns result 1 and the list reloads.
 */
public class CertificateUploadingActivity extends BaseActivity {
    /** Per kind: number key, image key, number title, image title. */
    private static final String[][] KINDS = {
            {"licenseno", "licenseImg", "统一社会信用代码", "统一社会信用代码图片"},
            {"permitnumberno", "permitnumberImg", "经营许可证号码", "经营许可证图片"},
            {"idcard", "idcardImg", "法人身份证号码", "法人身份证图片"},
            {"institutionalLicence", "institutionalLicenceImg", "事业单位法人证", "事业单位法人证照片"},
            {"productionLicence", "productionLicenceImg", "生产许可证号码", "生产许可证图片"}};
    /**
     * One bean per kind on record, in KINDS order.
     */
    private final List<CertificateBean> list = new ArrayList<>();
    /**
     * Number keys (kind[0]) of the kinds on record, sent as JSON to the add screen.
     */
    private final List<String> chosed = new ArrayList<>();
    private CertificateUploadingAdapter adapter;
    private TextView tvEmpty;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_recycler;
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CertificateUploadingAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The 新增 button is shown only when the user holds this authority code.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomEnterpriseCertificate_delete)) {
            TextView tvSave = findViewById(R.id.tv_save);
            tvSave.setText("新增");
            tvSave.setVisibility(View.VISIBLE);
            // Request code 1. onActivityResult ignores the request code and reloads on result code
            // 1.
            tvSave.setOnClickListener(v -> startActivityForResult(new Intent(nowActivity, AddCertificateUploadingActivity.class)
                    .putExtra("chosed", new Gson().toJson(chosed)), 1));
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("企业证照");
        progressDialog = ShowDialog(R.string.please_wait);
        getLicenses();
    }

    @Override
    public void setOnListener() {
    }

    private void getLicenses() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ORGANIZATION_SELECTORGNIZATION_LICENSE, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // Cleared before rebuilding, so a reload after an edit does not duplicate cards.
                // On failure the old cards stay.
                list.clear();
                chosed.clear();
                try {
                    show(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                tvEmpty.setVisibility(View.VISIBLE);
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void show(JSONObject org) {
        for (String[] kind : KINDS) {
            // optString gives "" for a missing key, so a kind with neither a number nor images
            // gets no card.
            String number = org.optString(kind[0]);
            String imgs = org.optString(kind[1]);
            if (TextUtils.isEmpty(number) && TextUtils.isEmpty(imgs)) {
                continue;
            }
            chosed.add(kind[0]);
            CertificateBean bean = new CertificateBean();
            bean.setKeyNumber(kind[0]);
            bean.setKeyImg(kind[1]);
            bean.setLicensen(number);
            // icardAll is read from the top level of the organization, so every kind gets the same
            // value. When it is absent, this kind's number is used.
            bean.setIcardAll(org.optString("icardAll", number));
            bean.setNoTitle(kind[2]);
            bean.setImgTitle(kind[3]);
            // Every card allows 3 as its maximum.
            bean.setMaxNo(3);
            // All four date fields are copied into every card, whatever its kind.
            bean.setLicensePeriod(org.optString("licensePeriod"));
            bean.setBusinessEndDate(org.optString("businessEndDate"));
            bean.setProductionLicenceTime(org.optString("productionLicenceTime"));
            bean.setInstitutionalLicenceTime(org.optString("institutionalLicenceTime"));
            ArrayList<ImgUrl> paths = new ArrayList<>();
            ArrayList<String> workPaths = new ArrayList<>();
            // Empty pieces are skipped. For example, "a.jpg,,b.jpg," gives two paths, and "" gives
            // none.
            for (String img : imgs.split(",")) {
                if (!TextUtils.isEmpty(img)) {
                    ImgUrl url = new ImgUrl();
                    // Stored paths go in textUrl. valueUrl is left empty.
                    url.setValueUrl("");
                    url.setTextUrl(img);
                    paths.add(url);
                    workPaths.add(img);
                }
            }
            bean.setListPath(paths);
            bean.setWorkListPath(workPaths);
            list.add(bean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches result code 1 as set by the edit and add screens, not RESULT_OK (-1).
        if (resultCode == 1) {
            getLicenses();
        }
    }
}
