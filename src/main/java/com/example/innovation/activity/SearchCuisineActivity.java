/*
 * Runs a dish search screen: typing fetches a first page of matching dishes as live suggestions,
 * while an explicit search from the keyboard or search button starts a paged search that
 * pull-to-refresh and load-more continue. A list of recent searches is shown as tags, loaded from
 * the local cache key "history" or, when that is absent, from the server. Picking a dish moves it
 * to the front of that list, saves the list to the cache, reports the search text to the server,
 * and returns the dish's type id, id and name to the caller before closing. The fields page, mList
 * and mLatelyList are shared state that the callbacks and request methods read and change.
 */
package com.example.innovation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.SearchCuisineAdapter;
import com.example.innovation.bean.CuisineMo;
import com.example.innovation.bean.HistoryMo;
import com.example.innovation.databinding.AcSearchCuisineBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ACache;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own tag click, text change and refresh listener, so the callbacks below all work on
 * the same fields.
 */
public class SearchCuisineActivity extends BaseActivity implements TagFlowLayout.OnTagClickListener, TextWatcher, BaseRefreshListener {
    private AcSearchCuisineBinding mBinding;

    private String mCuisineId;

    private TagAdapter mLatelyAdapter; // 最近搜索的适配器
    private TagFlowLayout mLatelyFl; // 最近搜索的TagFlowLayout
    /**
     * Newest entry first; the tag adapter is built on this list instance, so changes show only
     * after notifyDataChanged.
     */
    private List<HistoryMo.History> mLatelyList; // 最近搜索的集合

    private RecyclerView mRecyclerView;
    private SearchCuisineAdapter mAdapter;
    private LoadingDialog progressDialog;
    private List<CuisineMo.CuisineDetailMo> mList;
    /**
     * One-based page number sent by getCuisineWithPage; a new search or a refresh sets it to 1 and
     * loadMore raises it.
     */
    private int page = 1;
    private PullToRefreshLayout mRefreshLayout;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_search_cuisine;
    }

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        mCuisineId = getIntent().getStringExtra("cuisineId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_search_cuisine);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);

        mRecyclerView = mBinding.searchRv;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new SearchCuisineAdapter(this, mList, new SearchCuisineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CuisineMo.CuisineDetailMo cuisineMo) {
                // Moves the picked dish to the front of the recent list. If it is already there,
                // the old entry is removed so it is not listed twice. If it is new and the list
                // already holds 12 entries, the oldest entry at the end is dropped first.
                if (mLatelyList != null && mLatelyList.size() > 0) {
                    int populationFind = -1;
                    for (int i = 0; i < mLatelyList.size(); i++) {
                        // Matches by name only; if several entries share the name, the loop keeps
                        // the last matching index.
                        if (cuisineMo.name.equals(mLatelyList.get(i).cuisineName)) {
                            populationFind = i;
                        }
                    }
                    // Example: with 12 entries and the picked name at index 4, entry 4 is removed
                    // and re-added at 0, so the size stays 12. With a new name, index 11 is
                    // dropped and the new one goes in front.
                    if (populationFind != -1) {
                        mLatelyList.remove(populationFind);
                    } else {
                        // 如果不存在，数量达到12个时，移除最后一个
                        if (mLatelyList.size() >= 12) {
                            mLatelyList.remove(mLatelyList.size() - 1);
                        }
                    }
                    HistoryMo.History history = new HistoryMo.History();
                    history.typeId = cuisineMo.type;
                    history.cuisineId = cuisineMo.id;
                    history.cuisineName = cuisineMo.name;
                    mLatelyList.add(0, history);
                } else {
                    // Covers a null or empty list; the entry becomes the only one.
                    mLatelyList = new ArrayList<>();
                    HistoryMo.History history = new HistoryMo.History();
                    history.typeId = cuisineMo.type;
                    history.cuisineId = cuisineMo.id;
                    history.cuisineName = cuisineMo.name;
                    mLatelyList.add(history);
                }
                // 把最新搜索记录添加到缓存
                HistoryMo history = new HistoryMo();
                history.mHistories = mLatelyList;
                // Same key that onPostCreate reads and deleteHistory removes.
                ACache.get(SearchCuisineActivity.this).put("history", history);

                addToHistory(cuisineMo.name);

                // The caller reads these three extras from a RESULT_OK result.
                Intent intent = new Intent();
                intent.putExtra("typeId", cuisineMo.type);// 菜式的类别Id
                intent.putExtra("id", cuisineMo.id);// 菜式的主键id
                intent.putExtra("name", cuisineMo.name);// 菜式的名称
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout = mBinding.ptrRv;
        mRefreshLayout.setRefreshListener(this);

        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 最近搜索
        mLatelyFl = mBinding.flLately;
        mLatelyList = new ArrayList<>();
        // Each tag is a TextView inflated from item_lately_search that shows only the cuisine
        // name.
        mLatelyAdapter = new TagAdapter<HistoryMo.History>(mLatelyList) {
            @Override
            public View getView(FlowLayout parent, int position, HistoryMo.History history) {
                TextView tv = (TextView) LayoutInflater.from(SearchCuisineActivity.this).inflate(R.layout.item_lately_search, mLatelyFl, false);
                tv.setText(history.cuisineName);
                return tv;
            }
        };
        mLatelyFl.setAdapter(mLatelyAdapter);
        mLatelyFl.setOnTagClickListener(this);
    }

    @Override
    public void setOnListener() {
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same steps as the search button, except that the keyboard is hidden and the
                // loading dialog is shown first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        // Typing turns paging off in afterTextChanged, so an explicit search turns
                        // it back on.
                        mRefreshLayout.setCanRefresh(true);
                        mRefreshLayout.setCanLoadMore(true);
                        page = 1;
                        mList.clear();
                        progressDialog.show();
                        getCuisineWithPage(mBinding.etSearch.getText().toString().trim());
                    } else {
                        ToastUtil.showToast(SearchCuisineActivity.this, "请输入搜索内容");
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 最近搜索点击方法
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Moves the tapped entry to the front; the size does not change, so no cap check is
        // needed.
        HistoryMo.History history = mLatelyList.get(position);
        mLatelyList.remove(position);
        mLatelyList.add(0, history);
        mLatelyAdapter.notifyDataChanged();
        // 把最新搜索记录添加到缓存
        HistoryMo mo = new HistoryMo();
        mo.mHistories = mLatelyList;
        ACache.get(this).put("history", mo);
        addToHistory(history.cuisineName);

        // Setting the text fires afterTextChanged, which starts a getCuisine request for this
        // name.
        mBinding.etSearch.setText(history.cuisineName);

        return false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 显示搜索历史
        HistoryMo history = (HistoryMo) ACache.get(this).getAsObject("history");
        if (history != null) {
            mBinding.ivDelete.setVisibility(View.VISIBLE);
            // Adds into the existing list rather than replacing it, because the tag adapter holds
            // this instance.
            mLatelyList.addAll(history.mHistories);
            mLatelyAdapter.notifyDataChanged();
        } else {
            progressDialog.show();
            getHistoryList();
        }

    }

    private void getHistoryList() {
        Map<String, String> params = new HashMap<>();
        params.put("resourceType", "1");
        params.put("createUser", String.valueOf(SharedPrefUtils.getString(SearchCuisineActivity.this, "userId", "")));
        params.put("resourceModelEn", "vegetables");
        // Asks for the same maximum of 12 entries that onItemClick keeps locally.
        params.put("searchNumber", "12");
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/searchRecord/list", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int statusCode, String statusString, int retCode) {
                progressDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    // Expects a JSON array of plain strings, each one a past search text.
                    List<String> historyMos = gson.fromJson(result, new TypeToken<List<String>>() {
                    }.getType());
                    if (historyMos != null && historyMos.size() > 0) {
                        for (String string : historyMos) {
                            HistoryMo.History history = new HistoryMo.History();
                            // Server entries carry only a name, so the type and dish ids are left
                            // empty.
                            history.typeId = "";
                            history.cuisineId = "";
                            history.cuisineName = string;
                            mLatelyList.add(history);
                        }
                        mLatelyAdapter.notifyDataChanged();
                        mBinding.ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result, int statusCode, String statusString, int retCode) {
                progressDialog.dismiss();
            }
        }));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed, so input made only of spaces counts as empty.
                String inputStr = mBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(inputStr)) {
                    mRefreshLayout.setCanRefresh(true);
                    mRefreshLayout.setCanLoadMore(true);
                    page = 1;
                    mList.clear();
                    getCuisineWithPage(inputStr);
                } else {
                    ToastUtil.showToast(this, "请输入菜品名称");
                }
                break;
            case R.id.iv_clear:
                // Clearing the text runs the empty branch of afterTextChanged, which hides this
                // icon and shows the history area again.
                mBinding.etSearch.setText("");
                break;
            case R.id.iv_delete:
                deleteHistory();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Not trimmed, so spaces alone still start a suggestion request.
        if (!TextUtils.isEmpty(editable.toString())) {
            mBinding.ivClear.setVisibility(View.VISIBLE);
            // Live suggestions are a single page, so pull-to-refresh and load-more are turned off
            // until an explicit search.
            mRefreshLayout.setCanRefresh(false);
            mRefreshLayout.setCanLoadMore(false);
            mList.clear();
            getCuisine(editable.toString());
        } else {
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.searchLayout.setVisibility(View.VISIBLE);
            mBinding.searchNoContent.setVisibility(View.GONE);
        }
    }

    private void getCuisine(final String cuisineName) {
        Map<String, String> params = new HashMap<>();
        params.put("name", cuisineName);
        // Always asks for page 1 with 20 rows. Results replace the contents of mList, and a
        // response for text no longer in the search box is ignored.
        params.put("page", "1");
        params.put("pageSize", "20");
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/searchRecord/vegetableList", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int statusCode, String statusString, int retCode) {
                progressDialog.dismiss();
                if (!cuisineName.equals(mBinding.etSearch.getText().toString())) {
                    return;
                }
                CuisineMo dataMo = new Gson().fromJson(result, CuisineMo.class);
                if (dataMo != null) {
                    List<CuisineMo.CuisineDetailMo> mCuisineInfos = dataMo.rows;
                    // An empty result leaves the list unchanged and the history area visible, and
                    // no empty-state view is shown.
                    if (mCuisineInfos != null && mCuisineInfos.size() > 0) {
                        mList.clear();
                        mList.addAll(mCuisineInfos);
                        mAdapter.notifyDataSetChanged();
                        mBinding.searchLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String result, int statusCode, String statusString, int retCode) {
                progressDialog.dismiss();
            }
        }));
    }

    private void getCuisineWithPage(String cuisineName) {
        Map<String, String> params = new HashMap<>();
        params.put("name", cuisineName);
        // Page-1 calls come after mList has been cleared, so each result page can simply be
        // appended.
        params.put("page", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/searchRecord/vegetableList", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int statusCode, String statusString, int retCode) {
                progressDialog.dismiss();
                CuisineMo dataMo = new Gson().fromJson(result, CuisineMo.class);
                if (dataMo != null) {
                    List<CuisineMo.CuisineDetailMo> mCuisineInfos = dataMo.rows;
                    if (mCuisineInfos != null && mCuisineInfos.size() > 0) {
                        // Appends rather than replaces, so load-more pages pile up below the
                        // earlier ones.
                        mList.addAll(mCuisineInfos);
                        mAdapter.notifyDataSetChanged();
                        mBinding.searchLayout.setVisibility(View.GONE);
                    } else {
                        // No rows on page 1 means nothing matched and the empty-state view is
                        // shown; no rows on a later page only means the end was reached.
                        if (page == 1) {
                            mBinding.searchNoContent.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast(SearchCuisineActivity.this, "没有更多数据了");
                            mBinding.searchNoContent.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (page == 1) {
                        mBinding.searchNoContent.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(SearchCuisineActivity.this, "没有更多数据了");
                        mBinding.searchNoContent.setVisibility(View.GONE);
                    }
                }
                // Stops only the spinner that belongs to the request: refresh for page 1,
                // load-more for later pages.
                if (page == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String result, int statusCode, String statusString, int retCode) {
                progressDialog.dismiss();
                // Shows the status text supplied by the network callback.
                ToastUtil.showToast(SearchCuisineActivity.this, statusString);
                if (page == 1) {
                    mBinding.searchNoContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.searchNoContent.setVisibility(View.GONE);
                }
                // After a failure both spinners are stopped and a failed later page is stepped
                // back, so the next load-more asks for it again.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        }));
    }

    /**
     * Reports one search text to the server. The reply is only logged and changes nothing on
     * screen.
     */
    private void addToHistory(String history) {
        Map<String, String> params = new HashMap<>();
        params.put("searchText", history);
        params.put("resourceModelEn", "vegetables");
        params.put("resourceModelCh", "菜品搜索");
        params.put("resourceType", "1");
        params.put("createUser", String.valueOf(SharedPrefUtils.getString(SearchCuisineActivity.this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/searchRecord/add", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int statusCode, String statusString, int retCode) {
                Log.i("addToHistory","onSuccess");
            }

            @Override
            public void onFailure(String result, int statusCode, String statusString, int retCode) {
                Log.i("addToHistory","onFailure");
            }
        }));
    }

    /**
     * Asks the server to remove this user's dish-search records. The local list, cache and views
     * are cleared only after the server reports success.
     */
    private void deleteHistory() {
        Map<String, String> params = new HashMap<>();
        params.put("resourceModelEn", "vegetables");
        params.put("resourceType", "1");
        params.put("createUser", String.valueOf(SharedPrefUtils.getString(SearchCuisineActivity.this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/searchRecord/removeAll", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int statusCode, String statusString, int retCode) {
                // Without the cache key, the next onPostCreate falls back to loading history from
                // the server.
                ACache.get(SearchCuisineActivity.this).remove("history");
                mBinding.ivDelete.setVisibility(View.INVISIBLE);
                mLatelyList.clear();
                mLatelyAdapter.notifyDataChanged();
                // The whole tag area is hidden, not just emptied; the delete icon becomes
                // invisible so it cannot be tapped again.
                mBinding.flLately.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String result, int statusCode, String statusString, int retCode) {
                Log.i("deleteHistory","onFailure");
                // On failure the local history stays unchanged and only the status text is shown.
                ToastUtil.showToast(SearchCuisineActivity.this, statusString);
            }
        }));
    }

    /**
     * Restarts from page 1 with the untrimmed search text, unlike the search button, which trims
     * it.
     */
    @Override
    public void refresh() {
        mList.clear();
        page = 1;
        getCuisineWithPage(mBinding.etSearch.getText().toString());
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request, so the request fetches the next page. If it
        // fails, getCuisineWithPage steps it back by one.
        page++;
        getCuisineWithPage(mBinding.etSearch.getText().toString());
    }
}
