/*
 * Shows the details of one warning whose id arrives in the launching intent. initData marks the
 * warning as read and loads its details with two separate POSTs, sent one after the other without
 * waiting. The detail response is parsed into a GroupWarnBean. Its non-null fields fill the text
 * views, and its member list is appended to warnDetails, which backs the recycler view's adapter.
 * Either request shows the server message in a toast on failure.
 */
package com.example.innovation.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.BzCyAdapter;
import com.example.innovation.bean.GroupWarnBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QgWarnDetail extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_bz_mc)
    TextView tvBzMc;
    @BindView(R.id.tv_yj_rq)
    TextView tvYjRq;
    @BindView(R.id.tv_cj_time)
    TextView tvCjTime;
    @BindView(R.id.tv_gw_yq)
    TextView tvGwYq;
    @BindView(R.id.ry_bz_cy)
    RecyclerView ryBzCy;
    /**
     * Empty until initData reads the intent; setIsRead sends it as "id" and loadDetail sends it as
     * "warnId".
     */
    private String id = "";
    /**
     * Shared with bzCyAdapter; loadDetail only appends to it and never clears it, so each
     * successful load adds its rows to the ones already shown.
     */
    private List<GroupWarnBean.WarnDetail> warnDetails = new ArrayList<>();
    private BzCyAdapter bzCyAdapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Must be set before setIsRead and loadDetail, which read id when they build their
        // requests.
        id = getIntent().getStringExtra("id");

        // The adapter is attached before the requests start, so the detail callback can notify it
        // when rows arrive.
        bzCyAdapter = new BzCyAdapter(nowActivity, warnDetails);
        ryBzCy.setLayoutManager(new LinearLayoutManager(this));
        ryBzCy.setAdapter(bzCyAdapter);

        tvTitle.setText("预警详情");
        // The read-mark result is ignored on success; only a failure produces a toast, and it does
        // not stop the detail load.
        setIsRead();
        loadDetail();
    }

    @Override
    public void setOnListener() {

    }

    public void setIsRead() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/morningInspectionWarn/updateWarnReadById", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(QgWarnDetail.this.nowActivity, msg);
            }
        }));
    }

    public void loadDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("warnId", id);

        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/morningInspectionWarn/getPeopleWarnDetailByWarnId", map, new MyStringCallback(nowActivity, new DealCallBacks() {

            @Override
            public void onSuccess(String response, int total, String msg, int code) {

                GroupWarnBean groupWarnBean = new Gson().fromJson(response, new TypeToken<GroupWarnBean>() {
                }.getType());
                // Each field is copied only when non-null, so a missing value leaves that view's
                // layout text in place.
                if (groupWarnBean.getTeamGroupName() != null) {
                    tvBzMc.setText(groupWarnBean.getTeamGroupName());
                }
                if (groupWarnBean.getWarnDate() != null) {
                    tvYjRq.setText(groupWarnBean.getWarnDate());
                }
                if (groupWarnBean.getLatestTime() != null) {
                    tvCjTime.setText(groupWarnBean.getLatestTime());
                }
                if (groupWarnBean.getStandardNum() != null) {
                    // The value is followed by the character 人, so a standard number of 5 shows as
                    // "5人".
                    tvGwYq.setText(groupWarnBean.getStandardNum() + "人");
                }
                if (groupWarnBean.getWarnDetail() != null) {
                    warnDetails.addAll(groupWarnBean.getWarnDetail());
                }
                // Runs even when no detail list came back, in which case the adapter simply
                // redraws the unchanged list.
                bzCyAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(QgWarnDetail.this.nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentViewId() {
        // The layout must contain every id bound in QgWarnDetail_ViewBinding, because those
        // lookups are required ones.
        return R.layout.qg_warn_detail;
    }
}
