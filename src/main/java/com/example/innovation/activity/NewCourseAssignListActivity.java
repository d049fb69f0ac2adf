/*
 * Shows a paged list of course assignments for the stored organization, and opens a person picker
 * for a tapped course or an add screen from the add button. initData builds the adapter over the
 * shared list and makes the first getDataList call. refresh and onActivityResult reset page to 1
 * and clear the list, while loadMore increments page, and processSellerList appends each
 * response's rows. Because page is shared between a request and its callback, the callback reads
 * page to decide whether to finish the refresh indicator or the load-more indicator.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.NewCourseAssignAdapter;
import com.example.innovation.bean.CurriculumAssignmentListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCourseAssignListActivity extends BaseActivity implements BaseRefreshListener {
    private boolean isFirst = true;
    /**
     * One-based page number sent with each request. loadMore increments it, refresh and every
     * reload in onActivityResult reset it to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * The single backing list handed to the adapter. It is appended to and cleared in place and
     * then the adapter is notified, so it must stay the same object the adapter was built with.
     */
    private List<CurriculumAssignmentListBean> list;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LoadingDialog progressDialog;
    private NewCourseAssignAdapter adapter;
    /**
     * Holds the last person map serialized in onItemClick.
     */
    private String json = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_curriculum_assignment_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        tvTitle.setText("课程指派");
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new NewCourseAssignAdapter(nowActivity, list);
        adapter.setListener(new NewCourseAssignAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CurriculumAssignmentListBean model) {
                // Maps userOrganizationId to userName for every person on the course whose
                // certStatus is not 1. People sharing an id collapse into one entry.
                Map<String, String> map = new HashMap<>();
                List<CurriculumAssignmentListBean.PeopleMo> list = model.list;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).certStatus != 1) {
                        map.put(list.get(i).userOrganizationId, list.get(i).userName);
                    }
                }
                json = new Gson().toJson(map);
                // The picker gets max = assignCount - isAssignCount, so 10 allowed with 4 already
                // assigned gives 6, while toastMax carries the full assignCount. Request code 2
                // routes its result to onActivityResult.
                startActivityForResult(new Intent(nowActivity, ChosePersonActivity.class)
                                .putExtra("json", json)
                                .putExtra("courseId", model.courseId)
                                .putExtra("max", model.assignCount - model.isAssignCount)
                                .putExtra("toastMax", model.assignCount)
                                .putExtra("certId", model.certId)
                        , 2);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        getDataList();
    }


    /**
     * Posts page, a fixed pageSize of 10 and the stored organizationId, which is an empty string
     * if none is stored. The dialog stays up until either callback cancels it.
     */
    private void getDataList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("organizationId", SharedPrefUtils.getString(NewCourseAssignListActivity.this, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/assignCertList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String json, int total, String msg, int code) {
                progressDialog.cancel();
                processSellerList(json);
                // Page 1 means the request came from initData, refresh or a reload after a result,
                // so the refresh indicator is finished. Any later page finishes the load-more
                // indicator.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String json, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
                // A failed load-more steps page back, so the next pull-up asks for the same page
                // again instead of skipping it.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                } else {
                    pullToRefreshLayout.finishLoadMore();
                    page--;
                }
            }
        }));
    }

    /**
     * Reads the "rows" value as a string and parses it with Gson into beans. A non-empty page
     * switches the layout to view state 0 and appends the rows. An empty first page shows state 2,
     * while an empty later page only toasts and keeps the rows already shown.
     */
    private void processSellerList(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException when "rows" is absent, which lands in the catch below
            // and shows a parse-failure toast.
            String result = jsonObject.getString("rows");
            List<CurriculumAssignmentListBean> list = new Gson().fromJson(result, new TypeToken<List<CurriculumAssignmentListBean>>() {
            }.getType());
            if (list != null && list.size() != 0) {
                pullToRefreshLayout.showView(0);
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "解析失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the server for a count for bean.certId and subtracts the people whose certStatus is 1
     * to get assignCount. For example, a reply of 8 with two such people gives 6. The bean is then
     * appended to the list, and an empty reply adds nothing.
     */
    private void getUserList(final CurriculumAssignmentListBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("certId", bean.certId);
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/isAssign", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String json, int total, String msg, int code) {
                progressDialog.cancel();
                if (!TextUtils.isEmpty(json)) {
                    int can = Integer.valueOf(json);
                    int i = 0;
                    for (CurriculumAssignmentListBean.PeopleMo p : bean.list
                    ) {
                        if (p.certStatus == 1) {
                            i++;
                        }
                    }
                    bean.assignCount = can - i;
                    NewCourseAssignListActivity.this.list.add(bean);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String json, int total, String msg, int code) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Opens AddAssignmentActivity with request code 1.
     */
    @OnClick({R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                startActivityForResult(new Intent(nowActivity, AddAssignmentActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every reload case resets page and clears the list before fetching, so the list is
        // rebuilt from page 1 rather than appended to. Request 1 needs RESULT_OK, request 2 needs
        // resultCode 2, and request 67 reloads whatever the result code.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    list.clear();
                    getDataList();
                }
                break;
            case 2:
                if (resultCode == 2) {
                    page = 1;
                    list.clear();
                    getDataList();
                }
                break;
            case 67:
                page = 1;
                list.clear();
                getDataList();
                break;
        }
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void refresh() {
        // The adapter is notified right after clearing so the old rows disappear while the request
        // is in flight. The null check covers a refresh arriving before initData has created the
        // adapter.
        page = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getDataList();
    }

    @Override
    public void loadMore() {
        // Advances page before fetching, and a failure in getDataList undoes the step.
        page++;
        getDataList();
    }
}
