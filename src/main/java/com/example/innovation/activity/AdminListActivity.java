/*
 * Shows a paged list of admin records fetched from the server for the organization stored in
 * shared preferences, and lets the user refresh, page through, open, add and delete them.
 * getStaffList loads page 1 and replaces the adapter contents. loadMore calls getMoreStaffList
 * with the next page and appends its rows, and both share mCurrentPage as the page counter.
 * Tapping a row opens AdminDetailActivity and the add button opens AdminRegisterActivity;
 * onActivityResult reloads page 1 when either returns. A long press asks for confirmation and then
 * posts a delete, if the user holds the delete permission.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AdminListAdapter;
import com.example.innovation.bean.AdminMo;
import com.example.innovation.bean.SelectSafe;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**列表中，点击某一个，进入详情*/
public class AdminListActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    @BindView(R.id.admin_rv)
    RecyclerView mAdminRv;
    @BindView(R.id.empty_view)
    ImageView mEmptyView;
    @BindView(R.id.refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    /**
     * Number of the last page requested; getStaffList resets it to 1 and loadMore asks for the one
     * after it.
     */
    private int mCurrentPage = 1;
    /**
     * Rows per page, sent with every list request.
     */
    private int mPageSize = 10;
    /**
     * One loading dialog shared by the first load, refreshes, paging and delete; each request path
     * ends by cancelling it.
     */
    private LoadingDialog progressDialog;
    private AdminListAdapter mAdapter;

    @Override
    public void initView() {
        // Binds the @BindView fields from the activity's content, so the layout named by
        // setContentViewId must be set by this point.
        ButterKnife.bind(this);

        mTvTitle.setText("食安管理员");
        // The add button keeps its layout visibility unless the user passes the delete permission
        // check; the same check guards the long-press delete below.
        if (CommonUtils.checkAuthority(this, "code", Constants.appcomSecurity_delete)) {
            mIbAdd.setVisibility(View.VISIBLE);
        }
        // Created here and first shown in initData, so initData relies on initView having run.
        progressDialog = ShowDialog(R.string.please_wait);

        mAdminRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdminListAdapter(this);
        mAdapter.setLongClickListener(new AdminListAdapter.OnItemLongClickListener() {
            @Override
            public void onLongClick(final SelectSafe selectSafe, final int position) {
                // The permission is checked again on every long press, so a user without it gets
                // no reaction at all.
                if (CommonUtils.checkAuthority(AdminListActivity.this, "code", Constants.appcomSecurity_delete)) {
                    showTipsTitleAndBtnDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is sent as a string, and a successful delete then reloads
                            // page 1.
                            deleteAdmin(String.valueOf(selectSafe.getId()));
                        }
                    });
                }
            }
        });
        mAdminRv.setNestedScrollingEnabled(false);
        mAdapter.setClickListener(new AdminListAdapter.OnItemClickListener() {
            @Override
            public void onClick(SelectSafe selectSafe, int position) {
                Intent intent = new Intent(AdminListActivity.this, AdminDetailActivity.class);
                // Request code 77 marks a return from the detail screen and is handled in
                // onActivityResult.
                intent.putExtra("id",selectSafe.getId());
                startActivityForResult(intent,77);
            }
        });
        mAdminRv.setAdapter(mAdapter);

        mRefreshLayout.setRefreshListener(this);
    }

    @Override
    public void initData() {
        // Shown before the first request; getStaffList's callbacks cancel it whether the request
        // succeeds, fails or errors.
        progressDialog.show();

        getStaffList();
    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.ib_back, R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_add:
                Intent intent = new Intent(AdminListActivity.this, AdminRegisterActivity.class);
                // Request code 67 marks a return from the register screen; only a RESULT_OK return
                // reloads the list.
                startActivityForResult(intent,67);
                break;
        }
    }

    private void getStaffList() {

        // Resetting here keeps paging consistent after a refresh. If three pages were loaded and
        // the user pulls to refresh, the next loadMore asks for page 2 again rather than page 4.
        mCurrentPage = 1;
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("page", String.valueOf(mCurrentPage));
        map.put("pageSize", String.valueOf(mPageSize));
        // Every request carries a permission code plus the user and organization ids from shared
        // preferences, each defaulting to an empty string when nothing is stored.
        map.put("permissionCode", Constants.appcomSecurity_select);
        map.put("permissionUserId",String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        map.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/securityPersonne/selectSecurityPersonneList", map, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                progressDialog.cancel();
                // The adapter is emptied before parsing, so a response with no rows leaves an
                // empty list behind the empty view rather than the old rows.
                mAdapter.clear();
                // Gson returns null for a null or empty body, which falls through to the
                // empty-state branch below.
                AdminMo adminMo = new Gson().fromJson(items, AdminMo.class);
                if (adminMo != null) {
                    List<SelectSafe> list = adminMo.rows;
                    if (list != null && list.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        // Paging is enabled only when page 1 had rows, so an empty list offers no
                        // load-more.
                        mRefreshLayout.setCanLoadMore(true);
                        mAdapter.setStaff(list);

                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mRefreshLayout.setCanLoadMore(false);
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRefreshLayout.setCanLoadMore(false);
                }
                // finishRefresh is called on every outcome, so the pull-to-refresh indicator is
                // always closed.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                // A failed reload keeps whatever rows were already shown, since the adapter is
                // cleared only on success.
                progressDialog.cancel();
                Toast.makeText(AdminListActivity.this, msg, Toast.LENGTH_LONG).show();
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.cancel();
                Toast.makeText(AdminListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                mRefreshLayout.finishRefresh();
            }
        }));
    }

    /**
     * Appends one page. With a page size of 10, the first loadMore asks for page 2, which is rows
     * 11 to 20. The page number is recorded before the request is sent, and stepped back when it
     * fails, so the next loadMore asks for the same page again.
     */
    private void getMoreStaffList(final int pageNum) {
        mCurrentPage = pageNum;
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("page", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(mPageSize));
        map.put("permissionCode", Constants.appcomSecurity_select);
        map.put("permissionUserId",String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        map.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/securityPersonne/selectSecurityPersonneList", map, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                progressDialog.cancel();
                // The load-more indicator is closed before any parsing, so it ends even when the
                // body parses to null and nothing else happens.
                mRefreshLayout.finishLoadMore();
                AdminMo adminMo = new Gson().fromJson(items, AdminMo.class);
                if (adminMo != null) {
                    List<SelectSafe> list = adminMo.rows;
                    if (list == null || list.size() == 0) {
                        if (pageNum != 1) {
                            // A later page with no rows only shows a toast; mCurrentPage keeps
                            // that empty page's number.
                            Toast.makeText(AdminListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            mRefreshLayout.showView(2);
                        }
                    } else {
                        mRefreshLayout.showView(0);
                        // New rows are appended after the existing ones rather than replacing
                        // them.
                        mAdapter.addStaff(list);
                    }
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                progressDialog.cancel();
                mRefreshLayout.finishLoadMore();
                mCurrentPage = pageNum - 1;
                Toast.makeText(AdminListActivity.this, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.cancel();
                mRefreshLayout.finishLoadMore();
                mCurrentPage = pageNum - 1;
                Toast.makeText(AdminListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }));

    }

    @Override
    public void refresh() {
        getStaffList();
    }

    @Override
    public void loadMore() {
        // mCurrentPage starts at 1 and each refresh resets it to 1, so the first loadMore after a
        // load or refresh requests page 2.
        getMoreStaffList((mCurrentPage+1));
    }

    private void deleteAdmin(String securityId) {
        // The dialog stays up through the reload. On success getStaffList's callbacks cancel it,
        // while failure and error cancel it here.
        progressDialog.show();
        Map<String,String> map = new HashMap<>();
        map.put("securityId", securityId);
        map.put("organizationId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        map.put("updateUser",SharedPrefUtils.getString(this,"userId","")+"");
        map.put("permissionCode", Constants.appcomSecurity_delete);
        map.put("permissionUserId",String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        map.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/securityPersonne/deleteSecurityPersonne", map, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String items, int total, String msg, int error) {
                // Reloads from page 1 rather than removing the row locally, so the list reflects
                // the server after the delete and paging restarts.
                getStaffList();
            }

            @Override
            public void onFailure(String items, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(AdminListActivity.this, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.cancel();
                Toast.makeText(AdminListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_admin_list;
    }

    public void showTipsTitleAndBtnDialog(View.OnClickListener onPosClickListener) {
        // Skips the dialog when the activity is already finishing, so no dialog is shown over a
        // closing screen.
        if (!isFinishing()) {
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setNegativeButton(getResources().getString(R.string.cancel), null);

            // Marked non-cancelable; the positive button runs the listener passed in, which starts
            // the delete.
            dialog.setCancelable(false)
                    .setTitle(getResources().getString(R.string.prompt))
                    .setMsg(getResources().getString(R.string.really_want_to_delete))
                    .setPositiveButton(getResources().getString(R.string.ok), onPosClickListener).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 67 reloads only when registration returned RESULT_OK, while 77 reloads on any
        // return from the detail screen, whatever its result code.
        if(requestCode == 67&&resultCode == RESULT_OK ){
            getStaffList();
        }else if(requestCode == 77){
            getStaffList();
        }
    }
}
