/*
 * Shows the detail of one leftover-food ledger record whose id comes from the launching intent.
 * initData builds an adapter over mGoodsBeans and calls getDataDetail once. On success, the whole
 * response is parsed into a LeftoverLettuceDetailBean; the callback fills the header text views,
 * sets two display flags on each dish item, and appends the items to the list the adapter shares.
 * On failure it only cancels the dialog and toasts the server message.
 */
package com.example.innovation.activity.school;

import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.ShaoXing_LeftoverDetailAdapter;
import com.example.innovation.bean.GoodsBean;
import com.example.innovation.bean.LeftoverLettuceDetailBean;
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
import java.util.List;
import java.util.Map;

public class ShaoXing_LeftoverLettuceDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_detail_type)
    TextView tvType;
    @BindView(R.id.tv_person)
    TextView mTvPerson;

    @BindView(R.id.tv_meal)
    TextView mTvMeal;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    private LoadingDialog progressDialog;
    private String id = "";
    private ShaoXing_LeftoverDetailAdapter mLeftoverAdapter;
    /**
     * Shared by reference with mLeftoverAdapter; it grows once, when the detail arrives.
     */
    private List<GoodsBean> mGoodsBeans;

    /**
     * Last parsed detail, set only in the success callback.
     */
    private LeftoverLettuceDetailBean bean;


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("剩菜剩饭台账详情");
        progressDialog = ShowDialog(R.string.please_wait);
        // Read before getDataDetail runs, since the request sends this id.
        id = getIntent().getStringExtra("id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGoodsBeans = new ArrayList<>();
        mLeftoverAdapter = new ShaoXing_LeftoverDetailAdapter(nowActivity, mGoodsBeans);
        mRecyclerView.setAdapter(mLeftoverAdapter);
        // Turns off the list's own nested scrolling so an enclosing scrolling container moves it
        // with the rest of the page.
        mRecyclerView.setNestedScrollingEnabled(false);


        getDataDetail();
    }

    /**
     * 获取详情
     */
    private void getDataDetail() {
        // Shows the dialog, then posts the record id with the select permission fields; both
        // callbacks cancel the dialog.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("permissionCode", Constants.appcomLeftovers_select);
        params.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://canteen.example/zsacanteen/app/billLeftovers/selectByPrimaryKey", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int totalCount, String message, int totalPage) {
                progressDialog.cancel();

                // The whole result string is parsed as a single record, with no wrapping field
                // such as the "rows" read by the list screen.
                bean = new Gson().fromJson(result, new TypeToken<LeftoverLettuceDetailBean>() {
                }.getType());


                mTvDate.setText(bean.getLedgerTime());

                String isSupply = bean.getIsSupply();
                String type = "";
                // isSupply "1" gives a green normal label and "2" a red supplementary-entry label.
                // Null, empty or any other value leaves the label text empty and its color
                // unchanged.
                if (!Util.isEmpty(isSupply)) {
                    if ("1".equals(isSupply)) {
                        tvType.setTextColor(Color.parseColor("#49D484"));
                        type = "正常";
                    } else if ("2".equals(isSupply)) {
                        tvType.setTextColor(Color.parseColor("#DC595B"));
                        type = "补记";
                    }
                }
                tvType.setText(type);


                mTvPerson.setText(bean.getLeaderName());
                mTvMeal.setText(bean.getMealTimeName());

                // A null or empty dish list leaves the adapter list empty.
                if (bean.billLeftoversDishesVoList != null && bean.billLeftoversDishesVoList.size() > 0) {
                    for (GoodsBean item : bean.billLeftoversDishesVoList) {
                        // hasLeft is true only when isSurplus equals 1; for example, 0 or 2 both
                        // give false.
                        if (item.isSurplus == 1) {
                            item.hasLeft = true;
                        } else {
                            item.hasLeft = false;
                        }

                        // isOutwell needs an exact match with the literal handling-method name;
                        // null or any other name gives false.
                        if ("倒掉".equals(item.handleMethodName)) {
                            item.isOutwell = true;
                        } else {
                            item.isOutwell = false;
                        }
                    }

                    // Items are appended after their flags are set, so the single
                    // notifyDataSetChanged shows them with their final values.
                    mGoodsBeans.addAll(bean.billLeftoversDishesVoList);
                    mLeftoverAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String errorResult, int totalCount, String message, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }


    @Override
    public void setOnListener() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sx_leftover_lettuce_detail;
    }
}
