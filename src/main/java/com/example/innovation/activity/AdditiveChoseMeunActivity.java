/*
 * Lets the user pick dishes from the organization's goods list and returns the picks to the caller
 * as JSON. initData decodes the incoming id-to-name map into chosedMap and hands that same map to
 * the adapter. It then fires the dictionary request and the first goods request. Goods responses
 * are appended to menuBeanList and sorted by initial letter, and the side bar jumps to letter
 * sections of that sorted list. Searching, picking a type or returning from FoodInputActivity
 * clears the list and reloads it with the current name and type. The confirm button serializes
 * chosedMap back to the caller with result code 2.
 */
package com.example.innovation.activity;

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
import com.example.innovation.adapter.AdditiveChoseMeunAdapter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdditiveChoseMeunActivity extends BaseActivity implements BaseRefreshListener {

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
    /**
     * Stays true until the first successful goods response; only that response shows the loading
     * view before the result view replaces it.
     */
    private boolean isFirst = true;
    private String jydId;
    private LinearLayoutManager manager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    private AdditiveChoseMeunAdapter adapter;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView tvDialog;
    private List<GoodsBean> menuBeanList;
    /**
     * Only decides how a response is reported. At 1 a success finishes a refresh and an empty
     * result shows the empty view; above 1 it finishes a load-more and shows a toast instead. It
     * is reset to 1 on each new search and on failure.
     */
    private int page = 1;
    /**
     * The current filters sent with every goods request. Both start empty, and type is later set
     * to the id of the entry picked in the type chooser.
     */
    private String name = "";
    private String type = "";
    private LoadingDialog progressDialog;
    /**
     * Dictionary lists keyed by dictionary type. Only the "cpbq" key is filled, by getDictionary,
     * and a null value there means it has not loaded yet.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    private MyChoseView typeChoseView;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // With both pull gestures off, reloads are started from code through setRefeshing or
        // direct loadSellerList calls.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setCanRefresh(false);
    }

    /**
     * Ids of picked dishes mapped to their names. The same instance is given to the adapter, so
     * whatever it holds when confirm is tapped is what gets returned.
     */
    private Map<String, String> chosedMap;

    @Override
    public void initData() {
        progressDialog = ShowDialog(R.string.please_wait);
        tvSave.setVisibility(View.VISIBLE);
        mIvAdd.setVisibility(View.GONE);
        tvSave.setText(getString(R.string.sure));
        tvTitle.setText(getString(R.string.food_chose));
        jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        sideBar.setTextView(tvDialog);
        // The caller's earlier picks arrive as a JSON object of id to name, such as {"12":"Soup"}.
        // A missing extra makes Gson return null, which leaves chosedMap empty.
        String json = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = gson.fromJson(json, type);
        menuBeanList = new ArrayList<>();
        chosedMap = new HashMap<>();
        if (map != null)
            chosedMap.putAll(map);
        adapter = new AdditiveChoseMeunAdapter(nowActivity, menuBeanList, chosedMap);
        recyclerView.setAdapter(adapter);
        // Both requests show the same loading dialog, so whichever answer arrives first closes it.
        getDictionary();
        loadSellerList(name);
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        icetSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View iconButton) {
                // A new search replaces the list rather than appending, so the list is cleared and
                // the adapter told before the request goes out.
                name = icetSearch.getText().toString().trim();
                page = 1;
                menuBeanList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                loadSellerList(name);
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Uses the first character of the touched letter. A result of -1 means no row has
                // that letter, so the list stays where it is. The lookup relies on menuBeanList
                // being kept in the order sort() gives.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1)
                    manager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_chose_meun;
    }

    private void getDictionary() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", "cpbq");

        MyStringCallback requestCallback = new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String t, int cache, String message, int ret) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The body must be an object whose items field holds the entry array; if the
                    // field is missing, getString throws and the load-failure toast is shown.
                    String responseStr = jsonObject.getString("items");
                    Gson gson = new Gson();
                    Type responseType = new TypeToken<List<DictionaryBean>>() {
                    }.getType();
                    List<DictionaryBean> responseList = gson.fromJson(responseStr, responseType);
                    // An extra entry with an empty id is appended last. Choosing it sets type back
                    // to the empty value the filter starts with.
                    DictionaryBean item = new DictionaryBean();
                    item.setId("");
                    item.setKeyValue("全部");
                    responseList.add(item);
                    dialogData.put("cpbq", responseList);
                    progressDialog.cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.cancel();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String t, int cache, String message, int ret) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        });

        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/dictionary/getDictionaryByType", params, requestCallback);
    }

    private void loadSellerList(String name) {
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        params.put("name", "" + name);
        // Goods are limited to the organization id saved in shared preferences, with an empty
        // string when none is saved.
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        MyStringCallback requestCallback = new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String t, int cache, String message, int ret) {
                progressDialog.cancel();
                Log.e("addsample", t);
                // Only the first success shows the loading view; processSellerList then replaces
                // it with the success or empty view.
                if (isFirst) {
                    pullToRefreshLayout.showView(1);//LOADING
                }
                processSellerList(t);
                if (page == 1)
                    pullToRefreshLayout.finishRefresh();
                if (page != 1)
                    pullToRefreshLayout.finishLoadMore();
                isFirst = false;
            }

            @Override
            public void onFailure(String t, int cache, String message, int ret) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
                pullToRefreshLayout.showView(3);//ERROR
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // A failure drops back to page 1, so the next response is reported as a fresh
                // load.
                page = 1;
            }
        });

        NetWorkUtil.loadDataPost(nowActivity, "https://server.example/zsacom/app/goods/getGoodsByOrgId", params, requestCallback);
    }

    private void processSellerList(String s) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<GoodsBean>>() {
        }.getType();
        // The whole body is parsed as a JSON array of goods.
        List<GoodsBean> sellerBeanList = gson.fromJson(s, type);
        // On page 1 an empty result shows the empty view. On a later page it shows only a
        // no-more-data toast, and the rows already listed stay visible.
        if (sellerBeanList == null || sellerBeanList.size() == 0) {
            if (page != 1)
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            else
                pullToRefreshLayout.showView(2);//EMPTY
            return;
        }
        pullToRefreshLayout.showView(0);//SUCCESS

        // New items are appended and the whole list is sorted again, so later rows can land among
        // earlier ones instead of after them.
        menuBeanList.addAll(sellerBeanList);
        sort();
        adapter.notifyDataSetChanged();
    }

    private void sort() {
        // 根据a-z进行排序，"#"排在最后
        Collections.sort(menuBeanList, new Comparator<GoodsBean>() {

            @Override
            public int compare(GoodsBean lhs, GoodsBean rhs) {
                // With the same initial, items are ordered by name. Otherwise "#" goes after every
                // letter, and other initials compare as strings. For example, initials B, #, A
                // give A, B, #, and two A items named Pear and Apple give Apple then Pear.
                if (lhs.getInitialLetter().equals(rhs.getInitialLetter()))
                    return lhs.getGoodName().compareTo(rhs.getGoodName());
                else {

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


    @Override
    public void refresh() {
        page = 1;
        menuBeanList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Reads the search box again, so a refresh started from the type chooser keeps the name
        // that was typed.
        name = icetSearch.getText().toString().trim();
        loadSellerList(name);
    }

    @Override
    public void loadMore() {
        // A page above 1 makes the callbacks finish a load-more and report an empty result with a
        // toast.
        page++;
        loadSellerList(name);
    }

    @OnClick({R.id.btn_chose_type, R.id.tv_save, R.id.tv_search, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chose_type:
                // The chooser is built once and reused, so it keeps the dictionary list that was
                // present at the first tap after it has loaded. A tap before that loads it again.
                if (dialogData.get("cpbq") == null) {
                    getDictionary();
                    break;
                }
                if (typeChoseView == null) {
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity, dialogData.get("cpbq")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DictionaryBean t = dialogData.get("cpbq").get(index);
                            return t != null ? t.getKeyValue() : null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                        @Override
                        public void onChange(DictionaryBean t) {
                            // Stores the picked id as the filter, shows the picked name, and
                            // starts the layout's refresh.
                            type = t.getId();
                            textChoseType.setText(t.getKeyValue());
                            pullToRefreshLayout.setRefeshing();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("cpbq"));
                }
                // Hides the keyboard before the chooser opens, so it does not cover the chooser.
                Utils.hideKeyBoard(this);
                typeChoseView.show(view);
                break;

            case R.id.tv_save:
                // Up to 100 picks may be returned. The add button allows a new dish only while
                // there are fewer than 100 picks, so 99 picks plus one new dish still passes this
                // check.
                if (chosedMap.size() <= 100) {
                    Intent intent = new Intent();
                    intent.putExtra("json", new Gson().toJson(chosedMap));
                    // The caller reads back result code 2 and the json extra. The JSON has the
                    // same id-to-name shape that initData accepts.
                    setResult(2, intent);
                    finish();
                } else
                    Toast.makeText(this, "您选择的菜品数量已超过最大限制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_search:
                // Keeps the typed name, then lets the layout's refresh clear and reload the list.
                name = icetSearch.getText().toString().trim();
                pullToRefreshLayout.setRefeshing();
                break;
            case R.id.iv_add:
                if (chosedMap.size() < 100)
                    startActivityForResult(new Intent(this, FoodInputActivity.class), 67);
                else
                    Toast.makeText(this, "您选择的菜品数量已超过最大限制", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 67 matches the FoodInputActivity launch above.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            AddFoodMo addFoodMo = (AddFoodMo) data.getSerializableExtra("food");

            // The new dish is recorded as picked under its id, then the list reloads from page 1
            // with the current search text.
            chosedMap.put(addFoodMo.id, addFoodMo.mealName);

            name = icetSearch.getText().toString().trim();
            page = 1;
            menuBeanList.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            loadSellerList(name);
        }
    }
}
