/*
 * Shows a paged, pull-to-refresh list of dinner records from a remote service, and lets the user
 * open, add, edit or delete them. initView builds the adapter over mMoList and the add popup, and
 * initData then shows the loading dialog and fetches page 1. getReunionDinnerList posts the
 * current page, and processList appends the parsed rows to the shared mMoList. For that reason,
 * refresh and a successful return from any add or edit screen (request code 67) clear the list and
 * reset page to 1 before fetching. Rows of type 1 and type 2 lead to different detail and edit
 * screens but share one delete request.
 */
package com.example.innovation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.innovation.R;
import com.example.innovation.adapter.ReunionDinnerAdapter;
import com.example.innovation.bean.ReunionDinnerMo;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcReunionDinnerListBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class ReunionDinnerListActivity extends BaseActivity implements BaseRefreshListener {
    private AcReunionDinnerListBinding mBinding;
    /**
     * The same list object is handed to the adapter, so it is changed in place with clear, addAll
     * and remove and never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<ReunionDinnerMo.ReunionDinnerInMo> mMoList;
    private ReunionDinnerAdapter mAdapter;
    private LoadingDialog progressDialog;
    /**
     * Holds the 1-based page of the latest request. loadMore raises it before fetching, onFailure
     * lowers it again for pages after the first, and refresh and onActivityResult reset it to 1.
     * The callbacks read it to tell a refresh from a load-more.
     */
    private int page = 1;
    private QuickPopup popupBuilder;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_reunion_dinner_list;
    }

    @Override
    public void initView() {
        // The loading dialog is created first so that initData can show it at once and every
        // network callback can cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        mBinding = DataBindingUtil.setContentView(this, setContentViewId());
        mBinding.ibBack.setOnClickListener(this);
        // The add button is shown only when the user holds the same permission code that gates the
        // long-press menu for type 1 rows below.
        if(CommonUtils.checkAuthority(nowActivity,"code", Constants.appcomYeardinner_delete)){

            mBinding.ibAdd.setVisibility(View.VISIBLE);
        }else {
            mBinding.ibAdd.setVisibility(View.GONE);
        }
        mBinding.ibAdd.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.rootLayout.setOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMoList = new ArrayList<>();
        mAdapter = new ReunionDinnerAdapter(this, mMoList);
        mAdapter.setListener(new ReunionDinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReunionDinnerMo.ReunionDinnerInMo mo) {
                // A type 1 row opens its detail only when canDoNext returns true, so a tap while
                // the tv_add hint is visible just hides the hint. A type 2 row opens its kitchen
                // detail without that check, and any other type does nothing.
                switch (mo.type) {
                    case 1:
                        if (canDoNext()) {
                            Intent intent = new Intent(ReunionDinnerListActivity.this, ReunionDinnerDetailActivity.class);
                            intent.putExtra("id", mo.id);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        Intent intent = new Intent(ReunionDinnerListActivity.this, KitchenDetailActivity.class);
                        intent.putExtra("id", mo.id);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onLongClick(ReunionDinnerMo.ReunionDinnerInMo dinnerInMo, int position) {


                // For type 1, the delete-or-edit prompt appears only when isFeedback is 0 and the
                // user has the delete permission; for type 2 it always appears. Edit opens with
                // request code 67, so a RESULT_OK return reloads the list from page 1.
                switch (dinnerInMo.type) {
                    case 1:
                        if (dinnerInMo.isFeedback == 0) {
                            if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomYeardinner_delete)) {
                                DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        showDeleteDialog(dinnerInMo.id, position, dinnerInMo.type);
                                    }
                                };
                                DialogInterface.OnClickListener rev = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(ReunionDinnerListActivity.this, EditReunionDinnerActivity.class);
                                        intent.putExtra("id", dinnerInMo.id);
                                        ReunionDinnerListActivity.this.startActivityForResult(intent, 67);
                                    }
                                };
                                // The positive button ("删除", delete) asks for confirmation before
                                // deleting; the negative one ("修改", edit) opens the edit screen.
                                DialogUtils.showPromptDialog(ReunionDinnerListActivity.this.nowActivity, "提示", "删除还是修改", "删除", "修改", ok, rev);
                            }
                        }
                        break;
                    case 2:


                        DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showDeleteDialog(dinnerInMo.id, position, dinnerInMo.type);
                            }
                        };
                        DialogInterface.OnClickListener rev = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(ReunionDinnerListActivity.this, EditKitchenActivity.class);
                                intent.putExtra("id", dinnerInMo.id);
                                ReunionDinnerListActivity.this.startActivityForResult(intent, 67);
                            }
                        };
                        DialogUtils.showPromptDialog(ReunionDinnerListActivity.this.nowActivity, "提示", "删除还是修改", "删除", "修改", ok, rev);

                        break;

                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.rvRefresh.setRefreshListener(this);
        // The popup must be built here, because the ib_add click handler calls showPopupWindow on
        // popupBuilder.
        initPop();
    }

    @Override
    public void initData() {
        progressDialog.show();
        getReunionDinnerList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.ib_add:

                // The popup is anchored to the add button and offers the two kinds of record that
                // can be added.
                popupBuilder.showPopupWindow(mBinding.ibAdd);
                break;
            case R.id.tv_add:
                // The hint hides itself before opening the add screen, so it is gone when the user
                // returns.
                mBinding.tvAdd.setVisibility(View.GONE);
                Intent intent = new Intent(this, AddReunionDinnerActivity.class);
                startActivityForResult(intent, 67);
                break;
            case R.id.root_layout:
                canDoNext();
                break;
        }
    }

    /**
     * Returns false and hides tv_add when it is visible, so the first tap on the root layout or on
     * a type 1 row only dismisses the hint. Returns true otherwise. The root_layout handler
     * ignores the result and uses the call only to hide the hint.
     */
    private boolean canDoNext() {
        if (mBinding.tvAdd.getVisibility() == View.VISIBLE) {
            mBinding.tvAdd.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 67 with RESULT_OK reloads. A cancelled add or edit keeps the current
        // rows and page, since processList appends rather than replaces.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            mMoList.clear();
            page = 1;
            getReunionDinnerList();
        }

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void refresh() {
        // The adapter is told about the cleared list right away, so it does not show the old rows
        // while the new request is in flight.
        mMoList.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getReunionDinnerList();
    }

    @Override
    public void loadMore() {
        // If this page fails, onFailure steps page back so the same page is requested again.
        page++;
        getReunionDinnerList();
    }

    private void getReunionDinnerList() {
        Map<String, String> map = new HashMap<>();
        map.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        // Sent as a decimal string with a fixed page size of 10; after two load-mores from a fresh
        // start, page is sent as "3".
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(10));
        map.put("orgName", SharedPrefUtils.getString(this, "name", ""));
        map.put("checked", "1");

        map.put("permissionCode", Constants.appcomYeardinner_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://dinner-service.example/zsacom/app/yearDinner/getList", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String reMsg, int reCode) {
                progressDialog.cancel();

                Log.i("GET_YEAR_DINNER_LIST", result);
                // The first load also runs with page 1, so it ends the refresh animation as well.
                if (page == 1) {
                    mBinding.rvRefresh.finishRefresh();
                } else {
                    mBinding.rvRefresh.finishLoadMore();
                }
                processList(result);
            }

            @Override
            public void onFailure(String result, int total, String reMsg, int reCode) {
                progressDialog.cancel();
                // Both animations are ended here because either a refresh or a load-more may be
                // running.
                mBinding.rvRefresh.finishRefresh();
                mBinding.rvRefresh.finishLoadMore();
                // A failed first page shows the same view as an empty first page in processList. A
                // failed later page keeps the rows already loaded and steps page back, so the next
                // load-more asks for it again.
                if (page == 1) {
                    mBinding.rvRefresh.showView(2);
                } else {
                    page--;
                    mBinding.rvRefresh.showView(0);
                }
                ToastUtil.showToast(ReunionDinnerListActivity.this, reMsg);
            }
        }));
    }

    /**
     * Parses the "rows" field as JSON array text into a list of items. A non-empty list switches
     * to view 0 and is appended. An empty or null list shows a "no more data" toast on later pages
     * and view 2 on page 1. A JSONException, such as a missing "rows" key, shows a "load failed"
     * toast instead.
     */
    private void processList(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String rows = jsonObject.getString("rows");

            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic element type that Gson needs, since
            // List.class alone would lose it to erasure.
            Type type = new TypeToken<List<ReunionDinnerMo.ReunionDinnerInMo>>() {
            }.getType();

            List<ReunionDinnerMo.ReunionDinnerInMo> list = gson.fromJson(rows, type);
            // Gson returns null when the rows text is the JSON literal null, so both null and
            // empty are treated as no data.
            if (null != list && list.size() != 0) {
                mBinding.rvRefresh.showView(0);

                mMoList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {

                    mBinding.rvRefresh.showView(2);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation first. On "sure" the loading dialog is shown and the delete request is
     * sent; cancel leaves everything unchanged.
     */
    private void showDeleteDialog(final long id, final int position, final int type) {
        DialogUtils.showAlertDialog(this, "提示", "确定要删除吗？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                progressDialog.show();
                delete(id, position, type);

            }

            @Override
            public void cancle() {

            }


        });

    }

    /**
     * Posts the record id and the current user id. On success it removes the row locally at the
     * position captured at long-press time instead of refetching, so page and the other loaded
     * rows stay as they are.
     */
    private void delete(long id, final int position, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("updateUser", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));

        map.put("permissionCode", Constants.appcomYeardinner_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(nowActivity, "https://dinner-service.example/zsacom/app/yearDinner/deleteByPrimaryKey", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String reMsg, int reCode) {
                progressDialog.cancel();
                Log.i("DELETE_YEAR_DINNER", result);
                // Removal shifts every later row up by one, so the whole adapter is notified
                // rather than a single position.
                mMoList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String result, int total, String reMsg, int reCode) {
                // On failure the row stays in the list and only the server's message is shown.
                progressDialog.cancel();
                ToastUtil.showToast(ReunionDinnerListActivity.this, reMsg);
            }
        }));
    }

    /**
     * Builds the add popup at bottom gravity with two entries: tv_year opens the dinner add screen
     * and tv_kitchen opens the kitchen add screen. Both use request code 67, so a successful save
     * reloads the list.
     */
    private void initPop() {
        popupBuilder = QuickPopupBuilder.with(nowActivity)
                .contentView(R.layout.item_fil_report_pop)
                .config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.tv_year, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before leaving, so it is not still open when the
                        // user returns.
                        popupBuilder.dismiss();
                        Intent intent = new Intent(ReunionDinnerListActivity.this, AddReunionDinnerActivity.class);
                        startActivityForResult(intent, 67);
                    }
                }).withClick(R.id.tv_kitchen, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupBuilder.dismiss();
                        Intent intent = new Intent(ReunionDinnerListActivity.this, AddKitchenActivity.class);
                        startActivityForResult(intent, 67);
                    }
                }))
                .build();
    }
}
