package com.example.innovation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.adapter.CheckDailSiginAdapter;
import com.example.innovation.adapter.GVAdpaterOrgin;
import com.example.innovation.adapter.UpdateOrginInfoAdapter;
import com.example.innovation.bean.CheckDetailMo;
import com.example.innovation.bean.OrginUpdateInfo;
import com.example.innovation.bean.UserOrganizationListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PicUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the inspection-result screens (PublicityDetailActivity, QuantizationRateDetailActivity)
 * share: the views both _ViewBindings fill, loading one result by the "id" extra, and showing
 * its counts, conclusion, signatures, photos and the enterprise's rectification feedback. The
 * template type decides the unit: 506 and 1889 count scores (分), the others items (项).
 */
abstract class CheckResultDetailActivity extends BaseActivity {
    /**
     * Filled by each subclass's _ViewBinding before initData runs. gv and gv2_ipc may stay null.
     */
    TextView tvSave, tvJCNAME, mPoint, mNormal, mLack, tvCompanyName, tvAddress, tvLicenseNo, tvContact, tvPhone,
            tvCheckTime, tvRecorder, tvChecker, tvCheckMethod, tvCheckNum, tvPointNum, tvPoint, pointNum,
            tvNormalNum, tvNormal, normalNum, tvLackNum, tvLack, lackNum, tvResult, tvResultIntro, tvJc,
            tvScore, mTvFjx, mTvStatus;
    MyGridView gv, gv2_ipc;
    ImageView ivPicFzr;
    RecyclerView rvUpdate;
    LinearLayout llScore, mFjxLayout, mLack0Layout, mLack1Layout, lyCount;
    View mFjxView, mLackView, viewLine;

    /**
     * Read from the "id" string extra in initData and sent as "id" and "resultId".
     */
    String id = "";
    /** A special check's (专项检查) result, asked for and fed back on its own endpoints. */
    boolean isSpecial;
    CheckDetailMo checkDetailMo;
    LoadingDialog progressDialog;
    private final List<OrginUpdateInfo> infos = new ArrayList<>();
    private UpdateOrginInfoAdapter updateAdapter;

    /** Endpoint of the result detail. */
    abstract String detailUrl();

    /** Called once the result is shown, for the screen's own views. */
    void onDetail(CheckDetailMo mo, String unit) {
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(com.example.innovation.R.string.please_wait);
        // The adapter is attached once. Feedback rows only replace the contents of infos.
        rvUpdate.setLayoutManager(new LinearLayoutManager(this));
        updateAdapter = new UpdateOrginInfoAdapter(this, infos);
        rvUpdate.setAdapter(updateAdapter);
        // With "disCount" true, the count block and its divider are hidden.
        if (getIntent().getBooleanExtra("disCount", false)) {
            lyCount.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // The two requests run independently. Only the detail request shows the dialog.
        getCheckDetail();
        getFeedback();
    }

    @Override
    public void setOnListener() {
    }

    void getFeedback() {
        Map<String, String> map = new HashMap<>();
        map.put("resultId", id);
        NetWorkUtil.loadDataPost(nowActivity, isSpecial ? HttpUrl.FEEDBACK_SPECIAL_NEW_LIST : HttpUrl.PUBLICITY_FEEDBACK, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String value, int total, String msg, int code) {
                try {
                    // getString throws when "rows" is absent, and the old rows then stay. A body
                    // Gson reads as null empties the list.
                    List<OrginUpdateInfo> list = new Gson().fromJson(new JSONObject(value).getString("rows"),
                            new TypeToken<List<OrginUpdateInfo>>() {
                            }.getType());
                    infos.clear();
                    if (list != null) {
                        infos.addAll(list);
                    }
                    updateAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String value, int total, String msg, int code) {
            }
        }));
    }

    private void getCheckDetail() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, detailUrl(), map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String value, int total, String msg, int code) {
                progressDialog.cancel();
                // The whole body maps to CheckDetailMo. The raw text is passed on for
                // userOrganizationList.
                checkDetailMo = new Gson().fromJson(value, CheckDetailMo.class);
                if (checkDetailMo != null) {
                    show(checkDetailMo, value);
                }
            }

            @Override
            public void onFailure(String value, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void show(final CheckDetailMo mo, String value) {
        Integer templateType = mo.getTemplateType();
        // The null check avoids unboxing a missing template type. For example, 506 gives "分" and
        // labels in scores, and 300 gives "项".
        boolean byScore = templateType != null && (templateType == 506 || templateType == 1889);
        String unit = byScore ? "分" : "项";
        tvJc.setText(byScore ? "检查项总分" : "检查项数");
        mPoint.setText(byScore ? "重点项分数：" : "重点项数：");
        mNormal.setText(byScore ? "一般项分数：" : "一般项数：");
        mLack.setText(byScore ? "合理缺项分数：" : "合理缺项数：");
        if (!TextUtils.isEmpty(mo.getTemplateName())) {
            tvJCNAME.setText("检查人员依法按照《" + mo.getTemplateName() + "》对该单位进行了监督检查，结果如下");
        }
        tvCompanyName.setText(mo.yydName);
        tvAddress.setText(mo.dizhi);
        tvLicenseNo.setText(mo.permitnumber);
        tvContact.setText(mo.fzr);
        tvPhone.setText(mo.fzrtel);
        tvCheckTime.setText(mo.createTime);
        tvRecorder.setText(mo.relname);
        tvChecker.setText(mo.userName);
        tvCheckMethod.setText(mo.modelName);
        // In score mode a non-empty total wins over countNum, so total "85" shows "85分".
        tvCheckNum.setText((byScore && !TextUtils.isEmpty(mo.total) ? mo.total : mo.countNum) + unit);
        tvPointNum.setText(mo.importantNum + unit);
        tvPoint.setText("发现问题：" + trimComma(mo.important));
        // Empty counts show as "0". Fields without this default print "null" when absent.
        pointNum.setText((TextUtils.isEmpty(mo.bugImportantNum) ? "0" : mo.bugImportantNum) + unit);
        tvNormalNum.setText(mo.commonlyNum + unit);
        tvNormal.setText("发现问题：" + trimComma(mo.commonly));
        normalNum.setText((TextUtils.isEmpty(mo.bugCommonlyNum) ? "0" : mo.bugCommonlyNum) + unit);
        tvLackNum.setText(mo.reasonableNum + unit);
        tvLack.setText("发现问题：" + trimComma(mo.reasonable));
        lackNum.setText((TextUtils.isEmpty(mo.reasonableNum) ? "0" : mo.reasonableNum) + unit);
        // Lack rows show only in item mode. The score rows and 附加 rows show only in score mode.
        int lackVisibility = byScore ? View.GONE : View.VISIBLE;
        mLackView.setVisibility(lackVisibility);
        mLack0Layout.setVisibility(lackVisibility);
        mLack1Layout.setVisibility(lackVisibility);
        llScore.setVisibility(byScore ? View.VISIBLE : View.GONE);
        mFjxLayout.setVisibility(byScore ? View.VISIBLE : View.GONE);
        mFjxView.setVisibility(byScore ? View.VISIBLE : View.GONE);
        tvScore.setText(mo.score + unit);
        mTvFjx.setText((TextUtils.isEmpty(mo.bjfScore) ? "0" : mo.bjfScore) + unit);
        tvResult.setText(mo.conclusion);
        tvResultIntro.setText(mo.explain);
        // 0 means 正常营业, and any other value means 关转并停.
        mTvStatus.setText(mo.isClosedFlag == 0 ? "正常营业" : "关转并停");
        List<UserOrganizationListBean> signers = new ArrayList<>();
        try {
            // A missing list leaves signers empty instead of null.
            List<UserOrganizationListBean> list = new Gson().fromJson(new JSONObject(value).optString("userOrganizationList", "[]"),
                    new TypeToken<List<UserOrganizationListBean>>() {
                    }.getType());
            if (list != null) {
                signers = list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (gv != null) { // the special check's layout has no grids for signers and photos
            gv.setAdapter(new CheckDailSiginAdapter(nowActivity, signers));
        }
        // The image is loaded with RESOURCE_PREFIX added, while the viewer gets the bare path.
        if (TextUtils.isEmpty(mo.getPrincipalSignatureImg())) {
            ivPicFzr.setVisibility(View.GONE);
        } else {
            ivPicFzr.setVisibility(View.VISIBLE);
            Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + mo.getPrincipalSignatureImg()).into(ivPicFzr);
            ivPicFzr.setOnClickListener(v -> PicUtils.goToPicDail(nowActivity, mo.getPrincipalSignatureImg(), 0));
        }
        if (gv2_ipc != null) {
            // An empty image string gives no photos, where splitting "" would have given one empty
            // entry.
            gv2_ipc.setAdapter(new GVAdpaterOrgin(nowActivity, TextUtils.isEmpty(mo.image)
                    ? new ArrayList<String>() : Arrays.asList(mo.image.split(","))));
        }
        // Runs last, after all the shared views are filled.
        onDetail(mo, unit);
    }

    /**
     * Removes one trailing comma: "a,b," becomes "a,b" and "a,," becomes "a,". Null gives "".
     */
    private static String trimComma(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.endsWith(",") ? s.substring(0, s.length() - 1) : s;
    }
}
