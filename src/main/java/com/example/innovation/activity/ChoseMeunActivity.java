/*
 * Lets the user pick dishes from the organization's goods list and hands the picks back as a JSON
 * map of id to name. initData seeds chosedMap from the incoming "json" extra and shares it with
 * the adapter, then fetches the category dictionary and the goods list. Search, the category
 * wheel, refresh and a newly added dish all clear menuBeanList and call loadSellerList again; its
 * success handler appends the rows and sorts them by initial letter for the side bar. The type and
 * name fields hold the current filters and are read on every request. Saving writes chosedMap back
 * as the "json" extra, capped at 100 entries.
 */
package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ChoseMeunAdapter;
import com.example.innovation.bean.AddFoodMo;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.GoodsBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.SideBar;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoseMeunActivity extends BaseActivity implements BaseRefreshListener {


    @BindView(R.id.btn_chose_type)
    RelativeLayout btnChoseType;
    @BindView(R.id.text_chose_type)
    TextView textChoseType;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.icet_search)
    IconCenterEditText icetSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    com.jwenfeng.library.pulltorefresh.PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView tvDialog;
    private LinearLayoutManager manager;
    private List<GoodsBean> menuBeanList;
    private ChoseMeunAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * True until the first successful goods response, which is the only one that calls showView(1)
     * before the list is processed.
     */
    private boolean isFirst = true;
    /**
     * 1 means a fresh load. Refresh, search and a returned new dish reset it to 1, loadMore raises
     * it, and a failed request sets it back to 1. It decides between finishRefresh and
     * finishLoadMore, and between the empty view and a "no more data" toast.
     */
    private int page = 1;
    /**
     * The current name and type filters, sent with every goods request. Both start empty; name
     * takes the trimmed search text and type takes the chosen dictionary id.
     */
    private String name = "";
    private String type = "";
    //json 格式 key:id Value:mealName
    private Map<String, String> chosedMap;
    private String jydId;
    private MyChoseView typeChoseView;//类型上选择
    /**
     * Dictionary lists keyed by type; only "cpbq" is ever filled. A null entry means the load has
     * not succeeded yet, which makes the type button reload instead of opening the wheel.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();


    @Override
    protected int setContentViewId() {
        return R.layout.activity_chose_meun;
    }

    @Override
    public void initView() {
        // Fills every @BindView field; each view field is null before this call.
        ButterKnife.bind(this);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Pull gestures are off, so loads start only from code.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setCanRefresh(false);
    }

    @Override
    public void initData() {
        // Created before getDictionary and loadSellerList, which both show it.
        progressDialog = ShowDialog(R.string.please_wait);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(getString(R.string.sure));
        tvTitle.setText(getString(R.string.food_chose));
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        sideBar.setTextView(tvDialog);
        // Earlier picks arrive as a JSON object of id to name, for example {"12":"Rice"} preloads
        // one pick. A missing extra gives a null map, so chosedMap then starts empty.
        String json = getIntent().getStringExtra("json");
        Map<String, String> ss = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        menuBeanList = new ArrayList<>();
        chosedMap = new HashMap<>();
        if (ss != null) chosedMap.putAll(ss);
        adapter = new ChoseMeunAdapter(nowActivity, menuBeanList, chosedMap);
        recyclerView.setAdapter(adapter);
        // Both requests run at once and share one dialog, so whichever answers first cancels it.
        getDictionary();
        loadSellerList(name);
    }


    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        icetSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // A new search discards the old rows and starts again from page 1 with the typed
                // text.
                name = icetSearch.getText().toString().trim();
                page = 1;
                menuBeanList.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                loadSellerList(name);
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no row has that letter, so the list stays where it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });


    }

    /**
     * Fetches the "cpbq" dictionary list. It runs from initData and again from the type button
     * while the entry is still missing.
     */
    private void getDictionary() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", "cpbq");
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/dictionary/getDictionaryByType", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String rs, int where, String err, int error) {
                try {
                    JSONObject obj = new JSONObject(rs);
                    String items = obj.getString("items");
                    List<DictionaryBean> tempList = new Gson().fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    // Appends an option with an empty id as the last wheel item, so picking it
                    // sends an empty type.
                    DictionaryBean temp = new DictionaryBean();
                    temp.setId("");
                    temp.setKeyValue("全部");
                    tempList.add(temp);
                    dialogData.put("cpbq", tempList);
                    progressDialog.cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.cancel();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String rs, int where, String err, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, err, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Shows the shared dialog and posts the current type, the given name and the stored
     * organization id; processSellerList parses the reply. The parameter shadows the name field,
     * so callers pass the field in.
     */
    private void loadSellerList(String name) {
        progressDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("type", type + "");
        param.put("name", name + "");
        param.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/goods/getGoodsByOrgId", param, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String rs, int where, String err, int error) {
                progressDialog.cancel();
                Log.e("addsample", rs);
                if (isFirst) {
                    pullToRefreshLayout.showView(1);
                }
                processSellerList(rs);
                // With page 1 only the refresh state is closed; on any later page only load-more
                // is closed.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                isFirst = false;
            }

            @Override
            public void onFailure(String rs, int where, String err, int error) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, err, Toast.LENGTH_SHORT).show();
                // A failure closes both pull states and resets page, so the next load starts
                // fresh.
                pullToRefreshLayout.showView(3);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                page = 1;
            }
        }));
    }

    /**
     * Parses the body as a bare JSON array of goods. An empty or null list shows the empty view on
     * page 1 and only a toast on later pages. Otherwise the rows are appended, the whole list is
     * re-sorted and the adapter is notified.
     */
    private void processSellerList(String rs) {
        List<GoodsBean> list = new Gson().fromJson(rs, new TypeToken<List<GoodsBean>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            if (page != 1) {
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                pullToRefreshLayout.showView(2);
            }
        } else {
            pullToRefreshLayout.showView(0);
            menuBeanList.addAll(list);
            sort();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders rows by initial letter, then by name within a letter. "#" is forced after every
     * letter even though it sorts below "A" as a plain string: initials B, #, A end up as A, B, #.
     * This keeps rows that share a letter together for the side bar's first-position lookup.
     */
    private void sort() {
        Collections.sort(menuBeanList, new Comparator<GoodsBean>() {
            @Override
            public int compare(GoodsBean lhs, GoodsBean rhs) {
                if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                    return lhs.getGoodName().compareTo(rhs.getGoodName());
                } else {
                    if ("#".equals(lhs.getInitialLetter())) {
                        return 1;
                    } else if ("#".equals(rhs.getInitialLetter())) {
                        return -1;
                    }
                    return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
                }
            }
        });
    }

    /**
     * Reads the search box again so the reload uses the text shown, not a stale name.
     */
    @Override
    public void refresh() {
        page = 1;
        menuBeanList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        name = icetSearch.getText().toString().trim();
        loadSellerList(name);
    }

    /**
     * Raises page and repeats the request with the same filters.
     */
    @Override
    public void loadMore() {
        page++;
        loadSellerList(name);
    }

    @OnClick({R.id.tv_save, R.id.tv_search, R.id.btn_chose_type, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chose_type:
                // The dictionary has not loaded yet, so this tap only retries the request; the
                // wheel opens on a later tap.
                if (dialogData.get("cpbq") == null) {
                    getDictionary();
                    break;
                }
                if (typeChoseView == null) {
                    // Built once, from the dictionary list present at the first tap after it
                    // has loaded (a tap before that loads it again). Later taps reuse it.
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter(nowActivity, dialogData.get("cpbq")) {
                        @Override
                        protected CharSequence getItemText(int index) {

                            // Reads the list from the map on each call rather than keeping a copy.
                            DictionaryBean temp = dialogData.get("cpbq").get(index);
                            if (temp != null) return temp.getKeyValue();
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object picker) {
                            // Stores the picked id as the type filter, shows its label, then asks
                            // the pull layout to refresh.
                            type = ((DictionaryBean) picker).getId();
                            textChoseType.setText(((DictionaryBean) picker).getKeyValue());
                            pullToRefreshLayout.setRefeshing();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("cpbq"));
                }
                // Hides the keyboard so it does not cover the wheel.
                Utils.hideKeyBoard(this);
                typeChoseView.show(view);
                break;
            case R.id.tv_save:
                // Up to 100 picks are accepted, and more blocks saving. The result code is
                // RESULT_FIRST_USER + 1, which is 2, and the caller must check for that value.
                if (chosedMap.size() <= 100) {
                    Intent intent = new Intent();
                    intent.putExtra("json", new Gson().toJson(chosedMap));
                    setResult(Activity.RESULT_FIRST_USER + 1, intent);
                    finish();
                } else Toast.makeText(this, "您选择的菜品数量已超过最大限制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_search:
                name = icetSearch.getText().toString().trim();
                pullToRefreshLayout.setRefeshing();
                break;
            case R.id.iv_add:
                // A new dish is refused once 100 picks exist, so adding one cannot push the map
                // past the save limit.
                if (chosedMap.size() >= 100) {
                    Toast.makeText(this, "您选择的菜品数量已超过最大限制", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, FoodInputActivity.class);
                    // 0x43 is the request code that onActivityResult matches.
                    startActivityForResult(intent, 0x43);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned dish becomes a pick, and the list reloads from page 1 with the
        // current search text.
        if (requestCode == 0x43) {
            if (resultCode == Activity.RESULT_OK) {
                AddFoodMo foodMo = (AddFoodMo) data.getSerializableExtra("food");
                chosedMap.put(foodMo.id, foodMo.mealName);
                name = icetSearch.getText().toString().trim();
                page = 1;
                menuBeanList.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                loadSellerList(name);
            }
        }
    }
}
