/*
 * Lists organizations read from a JSON array cached in shared preferences and marks the current
 * one. The current one is the id from the launching intent when that is non-empty, and otherwise
 * the stored organizationId. Tapping an entry checks only that entry and stores its id as the new
 * organizationId. It then returns a RESULT_OK intent with the id and a display name and finishes.
 * Pull-to-refresh and load-more are turned off, so the list is filled once by loadSellerList.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.QiyeChangeAdapter;
import com.example.innovation.bean.Organization;
import com.example.innovation.bean.QiyeMo;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QiyeChangeActivity extends BaseActivity {
    public QiyeChangeAdapter adapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    private LoadingDialog progressDialog;
    /**
     * Shared with the adapter; it is filled from the cache, and its isCheck flags mark the
     * selected entry.
     */
    private List<Organization> mOrganizations;
    private boolean isFirst = true;
    private int page = 1;
    /**
     * When non-empty, this decides which entry starts checked instead of the stored
     * organizationId.
     */
    private String mCheckId;

    @Override
    protected int setContentViewId() {
        mCheckId = getIntent().getStringExtra("id");
        return R.layout.ac_qiye_change;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("企业管理");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = ShowDialog(R.string.please_wait);
        mOrganizations = new ArrayList<>();
        adapter = new QiyeChangeAdapter(nowActivity, mOrganizations);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new QiyeChangeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Organization organization) {
                // 先更新本地数据
                for (Organization mo : mOrganizations) {
                    mo.isCheck = false;
                }
                organization.isCheck = true;

                // The stored selection changes here, before finishing, in addition to the id
                // returned in the result intent.
                SharedPrefUtils.setString(nowActivity, "organizationId", organization.getId());

                // With several organizations the name returned is the full name. With one, the
                // stored titleName wins, then the full name, then "首页"; for example, empty
                // titleName and full name give "首页".
                if (mOrganizations.size() > 1) {
                    Intent intent = new Intent();
                    intent.putExtra("id", organization.getId());
                    intent.putExtra("name",organization.getFullName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", organization.getId());
                    String titleName = SharedPrefUtils.getString(QiyeChangeActivity.this, "titleName", "");
                    if (!TextUtils.isEmpty(titleName)) {
                        intent.putExtra("name", titleName);
                    } else {
                        String fullName = organization.getFullName();
                        if (!TextUtils.isEmpty(fullName)) {
                            intent.putExtra("name", fullName);
                        } else {
                            intent.putExtra("name","首页");
                        }
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        // Neither gesture is enabled, so the only fill is the single loadSellerList call from
        // initData.
        pullToRefreshLayout.setCanRefresh(false);
        pullToRefreshLayout.setCanLoadMore(false);
    }

    /**
     * 从本地缓存加载企业列表，并标记当前选中的企业
     */
    private void loadSellerList() {
        String qiyeList = SharedPrefUtils.getString(nowActivity, "qiyeList", "");
        // Gson may return null here, and the check below skips building in that case.
        List<QiyeMo> list = new Gson().fromJson(qiyeList, new TypeToken<List<QiyeMo>>() {
        }.getType());

        if (list != null && list.size() > 0) {
            for (QiyeMo m : list) {
                Organization organization = new Organization();
                // Only the id and name of each cached entry are carried over; isCheck starts unset
                // and is decided below.
                organization.setId(m.id);
                organization.setFullName(m.name);
                mOrganizations.add(organization);
            }
        }

        // Only the first entry whose id matches is checked; the break stops at it, and no entry is
        // checked when none matches.
        if (!Util.isEmpty(mCheckId)) {
            for (Organization mo : mOrganizations) {
                if (mo.getId().equals(mCheckId)) {
                    mo.isCheck = true;
                    break;
                }
            }
        } else {
            String organizationId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
            for (Organization mo : mOrganizations) {
                if (mo.getId().equals(organizationId)) {
                    mo.isCheck = true;
                    break;
                }
            }
        }

        // A single notify runs after the list is built and the flag is set, so the first draw
        // already shows the selection.
        adapter.notifyDataSetChanged();
    }
}
