/*
 * Lets the user pick a person from the organization stored in shared preferences. getData posts
 * organizationId and the trimmed name filter, parses the reply as a JSON array of PersonInfoBean
 * and appends it to the list shown by PersonInfoAdapter. Search and pull-to-refresh both go
 * through refresh, which empties the list before fetching, so each fetch replaces the shown rows.
 * selectedPerson returns the chosen id and name to the caller with RESULT_OK and closes the
 * screen.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.PersonInfoAdapter;
import com.example.innovation.bean.PersonInfoBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择人员
 */

public class PersonSelectActivity extends BaseActivity implements BaseRefreshListener {

    /**
     * Read once in initData from the "organizationId" preference; it is an empty string when that
     * preference is unset.
     */
    private String orgId;
    private PersonInfoAdapter adapter;
    /**
     * Backing list handed to the adapter; only refresh clears it.
     */
    private List<PersonInfoBean> list;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is disabled: the whole filtered list arrives in one request, and loadMore is
        // left empty.
        pullToRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void initData() {
        tvTitle.setText("人员选择");
        loadingDialog = ShowDialog(R.string.please_wait);
        orgId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        list = new ArrayList<>();
        adapter = new PersonInfoAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", orgId);
        // Whitespace-only input such as "  " is sent as an empty string; otherwise the trimmed
        // text is sent, e.g. " ab " becomes "ab".
        map.put("name", Util.isEmpty(etName.getText().toString().trim()) ? "" : etName.getText().toString().trim());
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/userOrganization/getPersonList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int body, String message, int value) {
                // The dialog and the refresh indicator are both stopped, on success and on failure
                // alike.
                loadingDialog.cancel();
                pullToRefreshLayout.finishRefresh();
                Type type = new TypeToken<List<PersonInfoBean>>() {
                }.getType();
                List<PersonInfoBean> bean = new Gson().fromJson(result, type);
                // A non-empty reply switches the layout to view 0 and appends the rows; a null or
                // empty reply switches it to view 2 and leaves the list as refresh left it.
                if (bean != null && bean.size() != 0) {
                    pullToRefreshLayout.showView(0);
                    list.addAll(bean);
                    adapter.notifyDataSetChanged();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            }

            @Override
            public void onFailure(String result, int body, String message, int value) {
                loadingDialog.cancel();
                pullToRefreshLayout.finishRefresh();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_person_select;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search reuses refresh, so the current text in etName is applied to a freshly
                // emptied list.
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void refresh() {
        // Cleared and redrawn before the request, so old rows are not shown while the new ones
        // load.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getData();
    }

    @Override
    public void loadMore() {

    }

    /**
     * The caller receives the choice through its activity result, in the extras "id" and "name".
     */
    public void selectedPerson(PersonInfoBean bean) {
        Intent intent = new Intent();
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
