package com.example.innovation.activity.school;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPhotos;
import com.example.innovation.activity.FormPick;
import com.example.innovation.common.Constants;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.EditDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 学校端清洁消毒登记：清洁日期、责任人签名（SiginPageActvity 写到 PATH）、清洁内容（可新增）、要求/备注和照片。
 * 签名和照片上传后提交，成功返回 1。
 */
public class School_AddDailyClaeanLinessActivity extends BaseActivity {
    /** 签名图片文件 */
    public static final String PATH = Constants.SIGNATURE_PATH + "school_clean_sign.png";
    private static final int REQUEST_SIGN = 1001;
    private TextView tvCleanTime, tvSign;
    private TagFlowLayout flowLayout;
    private EditText etRemark;
    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<JSONObject> contents = new ArrayList<>();
    private boolean hasSign;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_add_daily_clean;
    }

    @Override
    public void initView() {
        tvCleanTime = findViewById(R.id.tv_daily_clean_time);
        tvSign = findViewById(R.id.tv_chage_person);
        flowLayout = findViewById(R.id.flowLayout);
        etRemark = findViewById(R.id.et_remark);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 6);
    }

    @Override
    public void initData() {
        tvTitle.setText("清洁消毒");
        progressDialog = ShowDialog(R.string.please_wait);
        tvCleanTime.setText(FormPick.today());
        getContents();
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.ll_daily_clean_time).setOnClickListener(v -> FormPick.pickTime(this, tvCleanTime, false));
        findViewById(R.id.ll_chage_person).setOnClickListener(v ->
                startActivityForResult(new Intent(nowActivity, SiginPageActvity.class).putExtra("hasSign", hasSign), REQUEST_SIGN));
        findViewById(R.id.tv_add_area).setOnClickListener(v -> new EditDialog(nowActivity, "新增清洁内容", "请输入清洁内容", new EditDialog.EditDialogTodo() {
            @Override
            public void sure(String data) {
                if (!TextUtils.isEmpty(data)) {
                    addContent(data);
                }
            }

            @Override
            public void cancle() {
            }
        }).show());
        findViewById(R.id.btnSure).setOnClickListener(v -> submit());
    }

    private void getContents() {
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.CONTENT_GET_SCHOOL, FormPick.params(this), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                contents.clear();
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        contents.add(array.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                        new int[]{Color.parseColor("#2D8CF0"), Color.parseColor("#666666")});
                flowLayout.setAdapter(new TagAdapter<JSONObject>(contents) {
                    @Override
                    public View getView(FlowLayout parent, int position, JSONObject item) {
                        TextView tag = new TextView(nowActivity);
                        tag.setPadding(24, 12, 24, 12);
                        tag.setTextColor(colors);
                        tag.setText(item.optString("cleanContent"));
                        return tag;
                    }
                });
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    private void addContent(String name) {
        Map<String, String> map = FormPick.params(this);
        map.put("cleanContent", name);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.CONTENT_ADD_SCHOOL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                getContents();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void submit() {
        if (!hasSign) {
            ToastUtil.showToast(nowActivity, "请责任人签名");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (int position : flowLayout.getSelectedList()) {
            ids.append(ids.length() > 0 ? "," : "").append(contents.get(position).optString("id"));
        }
        if (ids.length() == 0) {
            ToastUtil.showToast(nowActivity, "请选择清洁内容");
            return;
        }
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return;
        }
        progressDialog.show();
        String scene = tvTitle.getText().toString();
        FormPhotos.uploadOne(this, PATH, progressDialog, GroupTypeConstant.OTHER, scene, sign ->
                photos.upload(this, progressDialog, GroupTypeConstant.OTHER, scene, imgs -> save(ids.toString(), sign, imgs)));
    }

    private void save(String ids, String sign, String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("cleanDate", tvCleanTime.getText().toString());
        map.put("cleanPersonImg", sign);
        map.put("cleanPersonName", SharedPrefUtils.getString(nowActivity, "username", ""));
        map.put("cleanContent", ids);
        map.put("remark", etRemark.getText().toString().trim());
        map.put("cleanImg", imgs);
        FormPick.save(this, progressDialog, HttpUrl.DAILYCLEAN_ADD_SCHOOL, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!photos.onResult(requestCode, resultCode, data) && requestCode == REQUEST_SIGN && resultCode == 110
                && data != null && data.hasExtra("hasSign")) {
            hasSign = data.getBooleanExtra("hasSign", false);
            tvSign.setText(hasSign ? "已签名" : "");
        }
    }
}
