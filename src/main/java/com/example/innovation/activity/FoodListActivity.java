/*
 * Shows a paged, filterable list of dishes loaded from a remote service, with pull-to-refresh and
 * load-more. initData builds the adapter, requests the "cpbq" and "cc" dictionaries that feed the
 * classify and meal pickers, and loads page 1. After that, refresh and loadMore drive
 * loadSellerList through the shared page counter, and processSellerList appends each returned page
 * to goodList, which the adapter displays. Picker choices and the search button store their filter
 * and restart from page 1. Returning from the add or detail screens triggers a reload, and
 * deletItem removes a row locally only after the server confirms.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.FoodListAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.FoodListBean2;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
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

/**
 * 菜品列表
 *
 */
public class FoodListActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_meal)
    TextView tvMeal;


    /**
     * True until the first successful list response, so showView(1) runs once per load cycle;
     * onActivityResult sets it back to true before a full reload.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent to the server. loadMore raises it, refresh resets it to 1, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list instance, so every addAll, remove or clear here,
     * followed by notifyDataSetChanged, changes what is shown.
     */
    private List<FoodListBean2.RowsBean> goodList = new ArrayList<>();
    private FoodListAdapter foodListAdapter;
    private LoadingDialog progressDialog;

    private MyChoseView typeChoseView;
    /**
     * Dictionary lists keyed by type ("cpbq" or "cc"), filled asynchronously. If a picker is
     * tapped before its response arrives, the lookup finds null and a no-data toast appears
     * instead.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    /**
     * Empty string sends no type filter. The leading entry added to each dictionary also has an
     * empty id, so picking it clears the filter again.
     */
    private String mClassify ="";
    private String mMeal ="";
    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvSave.setVisibility(View.GONE);
        // The add button is made visible only when checkAuthority passes for the
        // appcomGoods_delete code; otherwise it keeps the visibility set in the layout.
        if(CommonUtils.checkAuthority(nowActivity,"code",Constants.appcomGoods_delete)){
            ibAdd.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.food_product_input));
        // Shared by the delete request and the dictionary failure path.
        progressDialog = ShowDialog(R.string.please_wait);
        foodListAdapter = new FoodListAdapter(nowActivity, goodList);
        foodListAdapter.setListener(new FoodListAdapter.OnItemClickListener() {
            @Override
            public void onClick(FoodListBean2.RowsBean cuisine) {
                Intent intent = new Intent(FoodListActivity.this, CuisineDetailActivity.class);
                intent.putExtra("cuisineId", cuisine.getId());
                // Request code 67 is matched in onActivityResult, where a RESULT_OK puts the
                // pull-to-refresh layout into its refreshing state.
                startActivityForResult(intent, 67);
            }
        });
        recyclerView.setAdapter(foodListAdapter);
        // These two dictionary requests and the first list load run concurrently, and nothing
        // orders their responses.
        getDictionaryByType("cpbq");
        getDictionaryByType("cc");

        loadSellerList();
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }


    /**
     * Posts the current page with pageSize 10, the trimmed search text, both filters, and the
     * stored organization and user ids. For example, loadMore from page 2 sends page=3 and appends
     * whatever rows come back.
     */
    private void loadSellerList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        // Both branches give the trimmed text, so a blank box sends an empty name.
        map.put("name", TextUtils.isEmpty(etSearch.getText().toString().trim()) ? "" : etSearch.getText().toString().trim());
        map.put("type",  mClassify );
        map.put("mealTime", mMeal);
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(),"organizationId",""));
        map.put("permissionCode",Constants.appcomGoods_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/goods/selectGoodsPage", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String str, int count, String msg, int state) {
                Log.e("food",str);
                if (isFirst) {
                    pullToRefreshLayout.showView(1);
                }
                processSellerList(str);
                // Page 1 comes from refresh, so its indicator is closed with finishRefresh; any
                // later page came from loadMore and is closed with finishLoadMore.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                isFirst = false;
            }

            @Override
            public void onFailure(String str, int count, String msg, int state) {
                // State 25000 is handled apart from other failures: it switches to view 2 and
                // shows the server message, while any other state switches to view 3.
                if (state == 25000) {
                    pullToRefreshLayout.showView(2);
                    ToastUtil.showToast(nowActivity, msg);
                } else {
                    pullToRefreshLayout.showView(3);
                }
                // Both indicators are closed because a failure can follow either a refresh or a
                // load-more.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // A failed later page steps back one, so the next loadMore asks for the same page
                // again.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }


    /**
     * Parses the response with Gson into FoodListBean2 and reads its rows. Null or empty rows on
     * page 1 switch to view 2; on a later page they only show a toast, leaving the list as it is.
     */
    private void processSellerList(String str) {
        Gson gson = new Gson();
        FoodListBean2 foodListBean = gson.fromJson(str, new TypeToken<FoodListBean2>() {
        }.getType());
        List<FoodListBean2.RowsBean> rowsBeans = foodListBean.getRows();
        if (rowsBeans == null || rowsBeans.size() == 0) {
            if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                pullToRefreshLayout.showView(2);
            }
        } else {
            pullToRefreshLayout.showView(0);
            // Appends rather than replaces, because refresh has already cleared the list; page 2
            // rows land after page 1 rows.
            goodList.addAll(rowsBeans);
            foodListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Does nothing unless the user holds the delete permission. Otherwise it asks for
     * confirmation, posts the id with the delete permission code, and on success removes the given
     * row object from goodList.
     */
    public void deletItem(final long id, final FoodListBean2.RowsBean good) {
        if(CommonUtils.checkAuthority(nowActivity,"code",Constants.appcomGoods_delete)){
        DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                progressDialog.show();
                Map<String, String> map = new HashMap<>();
                map.put("id", id + "");
                map.put("permissionCode",Constants.appcomGoods_delete);
                map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
                map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/goods/deleteGood", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String str, int count, String msg, int state) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, R.string.del_success);
                        // Removes by equals match on the row object; the page counter is left
                        // unchanged.
                        goodList.remove(good);
                        foodListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String str, int count, String msg, int state) {
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
                    }
                }));
            }

            // Dismissing the confirmation sends no request.
            @Override
            public void cancle() {

            }
        });
        }


    }


    /**
     * One handler serves four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ib_add, R.id.tv_classify, R.id.tv_meal, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                // Request code 1 is matched in onActivityResult, where RESULT_OK causes a full
                // reload from page 1.
                startActivityForResult(new Intent(nowActivity, FoodInputActivity.class), 1);
                break;
            case R.id.tv_classify:
                // A new picker is built on every tap from the cached "cpbq" list, so it always
                // reflects the latest dictionary response.
                if(dialogData.get("cpbq") != null)
                {
                    typeChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter(nowActivity,dialogData.get("cpbq")) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            // Reads the same cached list by position, so a null entry shows as a
                            // null label.
                            DictionaryBean type = dialogData.get("cpbq").get(position);
                            if (type != null) {
                                return  type.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object item) {
                            DictionaryBean data = (DictionaryBean) item;
                            tvClassify.setText(data.getKeyValue());
                            mClassify = data.getId();
                            // Restarts from page 1 with the new filter, so filtered rows are not
                            // mixed with earlier pages.
                            refresh();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("cpbq"));
                    // Hides the keyboard before the picker is shown over the screen.
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                }   else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }


                break;
            case R.id.tv_meal:
                // Same flow as the classify picker, using the "cc" list, tvMeal and mMeal.
                if(dialogData.get("cc") != null)
                {
                    typeChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter(nowActivity,dialogData.get("cc")) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            DictionaryBean type = dialogData.get("cc").get(position);
                            if (type != null) {
                                return  type.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object item) {
                            DictionaryBean data = (DictionaryBean) item;
                            tvMeal.setText(data.getKeyValue());
                            mMeal = data.getId();
                            refresh();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("cc"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(view);
                }   else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }

                break;
            case R.id.tv_search:
                // Search has no separate path; refresh reads the text box inside loadSellerList.
                refresh();
                break;
        }
    }

    @Override
    public void refresh() {
        page = 1;
        goodList.clear();
        if (foodListAdapter != null) {
            foodListAdapter.notifyDataSetChanged();
        }
        loadSellerList();
    }

    @Override
    public void loadMore() {
        page++;
        loadSellerList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                isFirst = true;
                page = 1;
                goodList.clear();
                if (foodListAdapter != null) {
                    foodListAdapter.notifyDataSetChanged();
                }
                loadSellerList();
            }
        } else if (requestCode == 67) {
            if (resultCode == RESULT_OK) {
                pullToRefreshLayout.setRefeshing();
            }

        }
    }

    /**
     * Posts the dictionary type, reads the "items" array from the JSON reply, and parses it with
     * Gson. It then puts an entry labelled 全部 with an empty id at index 0 and caches the list
     * under the type. A later response for the same type replaces the cached list.
     */
    private void getDictionaryByType(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String str, int count, String msg, int state) {
                try {
                    JSONObject object = new JSONObject(str);
                    String response = object.getString("items");
                    Gson gson = new Gson();
                    List<DictionaryBean> dictionaryBeans = gson.fromJson(response, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    DictionaryBean dictionaryBean = new DictionaryBean();
                    dictionaryBean.setId("");
                    dictionaryBean.setKeyValue("全部");
                    dictionaryBeans.add(0, dictionaryBean);
                    dialogData.put(type, dictionaryBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply without an "items" string lands here, and that type stays absent
                    // from dialogData.
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(String str, int count, String msg, int state) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_food_list;
    }
}
