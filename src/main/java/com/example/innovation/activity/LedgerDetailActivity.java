/*
 * Shows one ledger record, fetched by the string id in the launching intent, in bound TextViews
 * plus a three-column photo grid. initData reads the id, creates the wait dialog and the grid
 * adapter, then calls getBillId. getBillId shows the dialog, posts the id and, on success, copies
 * each field of the parsed bean into its view. It also turns the comma-separated image string into
 * grid entries and may hide one block depending on the record's subject.
 */
package com.example.innovation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.GeneraledgerDetailBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LedgerDetailActivity extends BaseActivity {
    @BindView(R.id.personnel)
    TextView personnel;
    @BindView(R.id.activity_time)
    TextView activityTime;
    @BindView(R.id.activity_theme)
    TextView activityTheme;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.event_presentation)
    TextView eventPresentation;
    @BindView(R.id.result_description)
    TextView resultDescription;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.number)
    TextView number;
    /**
     * Taken from the intent in initData; it is null if the extra is absent.
     */
    private String id;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private LoadingDialog progressDialog;
    /**
     * Holds the last parsed record; it stays null until a request succeeds.
     */
    private GeneraledgerDetailBean generaledgerDetailBean;
    @BindView(R.id.activity_reperson)
    TextView tvReperson;
    /**
     * This block is hidden for one specific subject code; see the check at the end of getBillId.
     */
    @BindView(R.id.ly_fzr)
    LinearLayout lyFzr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_ledger_detail;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // tvTitle is not declared in this class, so it comes from BaseActivity.
        tvTitle.setText(getString(R.string.ledger_detail));
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter reads listPath directly, so adding entries to that list and then notifying
        // is how photos appear.
        photoAdapter = new PhotoAdapter(this, 6, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        // The dialog and adapter are created above before the request is sent, because both
        // callbacks use them.
        getBillId();
    }

    @Override
    public void setOnListener() {

    }

    private void getBillId() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        NetWorkUtil.loadDataPost(nowActivity, "https://api.food-check.example/zsacom/app/syntheticalBill/selectSyntheticalDetail", params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        progressDialog.cancel();
                        // Gson parses an empty body to null, and in that case every view keeps its
                        // layout text.
                        generaledgerDetailBean = new Gson().fromJson(response, new TypeToken<GeneraledgerDetailBean>() {
                        }.getType());
                        if (generaledgerDetailBean != null) {
                            personnel.setText(generaledgerDetailBean.getUserName());
                            tvReperson.setText(generaledgerDetailBean.getReperson());
                            activityTime.setText(generaledgerDetailBean.getDateTime());
                            activityTheme.setText(generaledgerDetailBean.getSubjectName());
                            department.setText(generaledgerDetailBean.getDepartmentName());
                            // The continue time is shown with a fixed unit suffix appended, so 30
                            // becomes "30 分钟".
                            duration.setText(generaledgerDetailBean.getContinueTime() + " 分钟");
                            eventPresentation.setText(generaledgerDetailBean.getIntroduce());
                            // A null result leaves the result view's layout text in place instead
                            // of showing "null".
                            if (generaledgerDetailBean.getResult() != null) {
                                resultDescription.setText(generaledgerDetailBean.getResult());
                            }
                            number.setText(generaledgerDetailBean.getNumber());
                            if (!Util.isEmpty(generaledgerDetailBean.getImgs())) {// 活动图片
                                String imgs = generaledgerDetailBean.getImgs();
                                // An image string "a.jpg,b.jpg" becomes two grid entries, each
                                // with its path as textUrl and an empty valueUrl.
                                String[] split = imgs.split(",");
                                if (split != null) {
                                    for (int i = 0; i < split.length; i++) {
                                        ImgUrl imgUrl = new ImgUrl();
                                        imgUrl.setValueUrl("");
                                        imgUrl.setTextUrl(split[i]);
                                        listPath.add(imgUrl);
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            // Checking for null first avoids calling equals on a missing subject.
                            // Only the exact string "1099" hides lyFzr, and any other subject
                            // leaves it as laid out.
                            if (generaledgerDetailBean.getSubject() != null && generaledgerDetailBean.getSubject().equals("1099")) {
                                lyFzr.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        // On failure the dialog closes with no message, and the views keep their
                        // layout text.
                        progressDialog.cancel();
                    }
                }));
    }

}
