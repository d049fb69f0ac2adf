/*
 * Shows one rapid-warning record fetched from the server: publish time, organization, a colored
 * status label, topic, explanation, attached images and a list of feedback entries. initData reads
 * the record id from the launching Intent and sets up three RecyclerViews whose adapters keep
 * references to this class's lists, then calls getBillId. getBillId posts the request and, on
 * success, parses the JSON into RaidWarningBean and refills those same lists before notifying the
 * adapters. The toolbar button opens a feedback screen for the same record, and a result code of 1
 * from that screen triggers getBillId again so the page reloads.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.adapter.RapidWarningDetailAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.RaidWarningBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen setup is split across BaseActivity hooks: setContentViewId supplies the layout, initView
 * binds the annotated fields, and initData needs those bound fields to exist.
 */
public class RapidWarningDetailActivity extends BaseActivity {
    @BindView(R.id.tv_save) TextView ibAdd;
    @BindView(R.id.disinfection_time) TextView disinfectionTime;
    @BindView(R.id.company_name) TextView companyName;
    @BindView(R.id.tv_statue) TextView statue;
    @BindView(R.id.theme) TextView theme;
    @BindView(R.id.event_presentation) TextView eventPresentation;
    @BindView(R.id.photo_recycler_view) RecyclerView photoRecyclerView;
    @BindView(R.id.er_statue) TextView erStatue;
    @BindView(R.id.btn_del) TextView btnDel;
    @BindView(R.id.personnel) TextView personnel;
    @BindView(R.id.job) TextView job;
    @BindView(R.id.activity_theme) TextView activityTheme;
    @BindView(R.id.department) TextView department;
    @BindView(R.id.duration) TextView duration;
    @BindView(R.id.presentation) TextView presentation;
    @BindView(R.id.result_description) TextView resultDescription;
    @BindView(R.id.er_info_photo_recycler_view) RecyclerView erInfoPhotoRecyclerView;
    @BindView(R.id.ll_er_info) LinearLayout llErInfo;
    @BindView(R.id.recycler_view) RecyclerView rvFeedBack;

    private PhotoAdapter photoAdapter;
    private PhotoAdapter photoAdapter2;
    /**
     * Record id from the Intent extra qkId. It is sent as the id of the detail request and passed
     * on to the feedback screen.
     */
    private String qkId;
    private boolean ispass = true;
    private LoadingDialog progressDialog;
    /**
     * Taken from the Intent and only forwarded to the feedback screen.
     */
    private String jydId;
    /**
     * Filled from the last successful response and null until then, so opening feedback before the
     * first load finishes passes null.
     */
    private String mcompanyName;//企业名称
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Image entries shown by photoAdapter. The adapter holds this list, so it is cleared and
     * appended in place, never replaced.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    private ArrayList<String> networkListPath2 = new ArrayList<>();
    private ArrayList<ImgUrl> listPath2 = new ArrayList<>();
    private String FeedBackId;
    /**
     * Feedback entries backing rapidWarningDetailAdapter. Like listPath, it must be changed in
     * place for the adapter to see the changes.
     */
    private List<RaidWarningBean.FeedBack> list;
    private RapidWarningDetailAdapter rapidWarningDetailAdapter;
    private RaidWarningBean warningDetails;

    @Override
    public void initView() {
        // Must run before initData, which uses the bound views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.rapid_warning_detail));
        progressDialog = ShowDialog(R.string.please_wait);
        qkId = getIntent().getStringExtra("qkId");
        // The toolbar button is always shown at this point. getBillId hides it again once a record
        // with status 0 arrives.
        ibAdd.setText("反馈");
        ibAdd.setVisibility(View.VISIBLE);
        jydId = getIntent().getStringExtra("jydId");
        list = new ArrayList<>();
        // Three-column grid for the warning images.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(RapidWarningDetailActivity.this, 6, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);

        erInfoPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter2 = new PhotoAdapter(RapidWarningDetailActivity.this, 6, 0, listPath2, networkListPath2, false);
        erInfoPhotoRecyclerView.setAdapter(photoAdapter2);

        //反馈记录
        rvFeedBack.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rapidWarningDetailAdapter = new RapidWarningDetailAdapter(this, list);
        rvFeedBack.setAdapter(rapidWarningDetailAdapter);
        // First load. Later reloads come from onActivityResult.
        getBillId();
    }

    /*
    获取快速预警详情
     */
    private void getBillId() {
        // Emptying the image lists before each request keeps a reload from appending the same
        // images a second time.
        listPath.clear();
        listPath2.clear();
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", qkId);
        // Organization and user come from shared preferences and fall back to an empty string when
        // not stored, so the request is still sent, with empty values.
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/qucikWarning/selectById", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // The whole response body is parsed as one RaidWarningBean. If nothing is
                        // produced, the null check below skips every view update and leaves the
                        // previous content on screen.
                        warningDetails = new Gson().fromJson(response, new TypeToken<RaidWarningBean>() {}.getType());
                        if (warningDetails != null){
                            disinfectionTime.setText(warningDetails.getPublishTime());
                            companyName.setText(warningDetails.getOrganizationName());
                            mcompanyName = warningDetails.getOrganizationName();
                            int staus = warningDetails.getStaus();//状态
                            // Maps the numeric status to a label and a color; status 0 also hides
                            // the feedback button. A value outside 0 to 4 matches no case and
                            // leaves the label as it was.
                            switch (staus) {
                                case 0:
                                    statue.setTextColor(Color.parseColor("#5f5f5f"));
                                    statue.setText("未查看");
                                    ibAdd.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    statue.setTextColor(Color.parseColor("#5f5f5f"));
                                    statue.setText("已查看");
                                    break;
                                case 2:
                                    statue.setTextColor(Color.parseColor("#7097ff"));
                                    statue.setText("待审核");
                                    break;
                                case 3:
                                    statue.setTextColor(Color.parseColor("#31bf35"));
                                    statue.setText("通过");
                                    break;
                                case 4:
                                    statue.setTextColor(Color.parseColor("#df4646"));
                                    statue.setText("未通过");
                                    break;
                            }
                            theme.setText("示警主题 ："+warningDetails.getWarningTopic());
                            eventPresentation.setText("示警说明 ："+warningDetails.getWarningExplain());
                            if(!TextUtils.isEmpty(warningDetails.getWarningImgs())){
                                // The image field is a comma-separated list and empty pieces are
                                // skipped, so "a.jpg,,b.jpg" gives two entries. Each entry stores
                                // its piece as the text URL, with an empty value URL.
                                String[] ss = warningDetails.getWarningImgs().split(",");
                                if (ss != null) {
                                    for (int i = 0; i < ss.length; i++) {
                                        if (!TextUtils.isEmpty(ss[i])) {
                                            ImgUrl imgUrl = new ImgUrl();
                                            imgUrl.setValueUrl("");
                                            imgUrl.setTextUrl(ss[i]);
                                            listPath.add(imgUrl);
                                        }
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            //反馈
                            List<RaidWarningBean.FeedBack> feedback = warningDetails.getFeedback();
                            // Cleared even when the response has no feedback, so a reload that
                            // returns none empties the list instead of keeping stale entries.
                            list.clear();
                            if (feedback != null && feedback.size() > 0){
                                list.addAll(feedback);
                            }
                            rapidWarningDetailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        // The loading dialog is closed on both the success and the failure path,
                        // so a failed request does not leave the screen blocked.
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_rapid_warning_detail;
    }

    /**
     * Receives clicks for both ids through the generated binding, which attaches a listener to
     * each view and forwards the click here.
     */
    @OnClick({R.id.btn_del, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_del: //删除
                deletItem();
                break;
            case R.id.tv_save: //反馈
                Intent intent = new Intent(nowActivity, AddFeedbackRapidWarningActivity.class);
                intent.putExtra("jydId",jydId);
                intent.putExtra("companyName",mcompanyName);
                intent.putExtra("qkId",qkId);
                // Request code 1 starts the feedback screen. onActivityResult checks only the
                // result code, not this request code.
                startActivityForResult(intent,1);
                break;
        }
    }

    private void deletItem() {
        // Asks for confirmation first. The sure branch only shows the loading dialog, and cancle
        // does nothing.
        DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                progressDialog.show();
            }

            @Override
            public void cancle() {}
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 reloads the record. Any other result, including a cancelled
        // screen, leaves the page as it is.
        if (resultCode == 1) {
            getBillId();
        }
    }
}
