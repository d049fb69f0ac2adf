package com.example.innovation.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.DailySpaceBean;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.EditDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one daily cleaning (日常清洁): when, who was in charge, which of the enterprise's areas
 * were cleaned (areas can be added here), a note and photos. Saving returns result 1 so the list
 * reloads.
 */
public class AddDailyClaeanLinessActivity extends BaseActivity {
    /**
     * Request code for the person picker. Every result reaches photos.onResult first, and only a
     * result it does not take is read as a picked person.
     */
    private static final int REQUEST_PERSON = 1001;
    @BindView(R.id.ll_daily_clean_time)
    LinearLayout llCleanTime;
    @BindView(R.id.tv_daily_clean_time)
    TextView tvCleanTime;
    @BindView(R.id.ll_chage_person)
    LinearLayout llChagePerson;
    @BindView(R.id.tv_chage_person)
    TextView tvChagePerson;
    @BindView(R.id.tv_add_area)
    TextView tvAddArea;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<DailySpaceBean> areas = new ArrayList<>();
    /**
     * Starts as the logged-in user's "userOrId" and is replaced only by the person picker. It is
     * sent as "functionary".
     */
    private String functionaryId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_daily_clean;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
    }

    @Override
    public void initData() {
        tvTitle.setText("日常清洁");
        progressDialog = ShowDialog(R.string.please_wait);
        tvCleanTime.setText(FormPick.now());
        functionaryId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvChagePerson.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        getAreas();
    }

    @Override
    public void setOnListener() {
    }

    private Map<String, String> orgParams() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        return map;
    }

    private void getAreas() {
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.AREA_GET, orgParams(), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<DailySpaceBean> list = new Gson().fromJson(response, new TypeToken<List<DailySpaceBean>>() {
                }.getType());
                // Each load, including the one after adding an area, replaces the list rather than
                // appending to it. submit maps selected tag positions back into this list, so it
                // must keep the order the adapter was given.
                areas.clear();
                // Gson gives null for an empty body. The list then stays empty and no tags are
                // shown.
                if (list != null) {
                    areas.addAll(list);
                }
                // Checked tags are blue (#2D8CF0) and the rest grey (#666666). The empty state set
                // matches every state, so it has to stay last or it would hide the checked colour.
                final ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                        new int[]{Color.parseColor("#2D8CF0"), Color.parseColor("#666666")});
                flowLayout.setAdapter(new TagAdapter<DailySpaceBean>(areas) {
                    @Override
                    public View getView(FlowLayout parent, int position, DailySpaceBean bean) {
                        TextView tag = new TextView(nowActivity);
                        // These values are pixels, not dp.
                        tag.setPadding(24, 12, 24, 12);
                        tag.setTextColor(colors);
                        tag.setText(bean.getCleanSpace());
                        return tag;
                    }
                });
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    @OnClick({R.id.ll_daily_clean_time, R.id.ll_chage_person, R.id.tv_add_area, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_daily_clean_time:
                FormPick.pickTime(this, tvCleanTime, true);
                break;
            case R.id.ll_chage_person:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.tv_add_area:
                new EditDialog(nowActivity, "新增区域", "请输入区域名称", new EditDialog.EditDialogTodo() {
                    @Override
                    public void sure(String data) {
                        // Only a null or zero-length name is dropped here, without a server call.
                        if (!TextUtils.isEmpty(data)) {
                            addArea(data);
                        }
                    }

                    @Override
                    public void cancle() {
                    }
                }).show();
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    private void addArea(String name) {
        Map<String, String> map = FormPick.params(this);
        map.put("cleanSpace", name);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.AREA_ADD, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Fetching again after a successful add shows the new area and keeps tag positions
                // in step with areas.
                getAreas();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void submit() {
        StringBuilder spaces = new StringBuilder();
        // Joins the ids of the selected tags with commas, in the order getSelectedList yields
        // them. For example, positions 0 and 2 holding ids 11 and 13 give "11,13".
        for (int position : flowLayout.getSelectedList()) {
            spaces.append(spaces.length() > 0 ? "," : "").append(areas.get(position).getId());
        }
        // At least one area is required, and this is checked before the photo check.
        if (spaces.length() == 0) {
            ToastUtil.showToast(nowActivity, "请选择清洁区域");
            return;
        }
        // At least one photo is required.
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return;
        }
        // The same dialog is handed to the upload and then on to FormPick.save.
        progressDialog.show();
        // The lambda reads spaces only when the upload calls back. Nothing changes it after this
        // point.
        photos.upload(this, progressDialog, GroupTypeConstant.OTHER, tvTitle.getText().toString(), imgs -> save(spaces.toString(), imgs));
    }

    private void save(String spaces, String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("cleanTime", tvCleanTime.getText().toString());
        map.put("functionary", functionaryId);
        map.put("cleanSpace", spaces);
        map.put("remark", etRemark.getText().toString().trim());
        map.put("imageUrl", imgs);
        FormPick.save(this, progressDialog, HttpUrl.DAILYCLEAN_ADD, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photos.onResult is always called. A result it returns true for is never taken as a
        // picked person.
        if (!photos.onResult(requestCode, resultCode, data) && requestCode == REQUEST_PERSON
                && resultCode == RESULT_OK && data != null) {
            functionaryId = data.getStringExtra("id");
            tvChagePerson.setText(data.getStringExtra("name"));
        }
    }
}
