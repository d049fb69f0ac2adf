/*
 * Shows a paged, filterable list of animation training items fetched by POST, along with a
 * total-time figure for the current user. initData reads the user and organization ids through
 * SharedPrefUtils and attaches the adapter to the shared list. It then loads the "spzt" (subject)
 * and "splb" (type) dictionaries into dialogData and requests page 1 and the total time. The
 * filter pickers, the search button, pull-to-refresh, a "dmpx" broadcast and a result with request
 * code 5 each set page to 1, clear the list and call getListByType again, while loadMore raises
 * page and appends. The list, page, ztid and lbid are shared state that every list request reads.
 */
package com.example.innovation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.AnimationTrainingListAdapter;
import com.example.innovation.bean.AnimationTrainingListBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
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
 * 动漫培训
 */

public class AnimationTrainingActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_suosou)
    TextView tvSearch;
    @BindView(R.id.zt)
    LinearLayout llZt;
    @BindView(R.id.zt1)
    TextView tvZt;
    @BindView(R.id.lb)
    LinearLayout llLb;
    @BindView(R.id.sp)
    TextView tvSpLb;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lv)
    RecyclerView recyclerView;
    @BindView(R.id.pl)
    PullToRefreshLayout pl;
    /**
     * Read once in initData and sent as createUser on both the list request and the total-time
     * request; it stays empty until then.
     */
    private String createUser = "";
    private String userOrganizationId = "";
    private LoadingDialog progressDialog;
    /**
     * One-based page number for the next list request; any filter change, search or refresh resets
     * it to 1, and loadMore raises it.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * The adapter is given this same list object, so it is changed in place with clear or addAll
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<AnimationTrainingListBean> list;
    private AnimationTrainingListAdapter adapter;
    /**
     * Reassigned each time a filter row is tapped, so it holds only the most recent picker.
     */
    private MyChoseView<DictionaryBean> typeChoseView;
    /**
     * Dictionary items keyed by request type ("spzt" or "splb"); an entry exists only after that
     * dictionary has loaded, which the click handlers check before opening a picker.
     */
    private Map<String, List<DictionaryBean>> dialogData = new HashMap<>();
    /**
     * Selected subject id; it is empty for the "全部" entry, because getVideoTheme gives that entry
     * an empty id.
     */
    private String ztid = "";
    /**
     * Selected type id, with the same empty-means-"全部" convention as ztid.
     */
    private String lbid = "";

    @Override
    public void initView() {
        // Must run first, since every @BindView field is null until binding.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("动漫培训");
        createUser = SharedPrefUtils.getString(nowActivity, "userId", "");
        userOrganizationId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        progressDialog = ShowDialog(R.string.please_wait);
        // Pairs with the unregisterReceiver call in onDestroy.
        registerBoradcastReceiver();
        // The list must exist before the adapter takes it and before any list reply appends to it.
        list = new ArrayList<>();
        adapter = new AnimationTrainingListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        // The two dictionary requests and the list request run independently; a picker tap that
        // comes before its dictionary reply shows the no-data toast.
        getVideoTheme("spzt");
        getVideoTheme("splb");
        getListByType();
        showAvTime();
    }

    /**
     * Sends the current page, pageSize, filter ids, trimmed search text and user ids, and on
     * success appends the "rows" array to list. A caller that wants a fresh result must therefore
     * clear list and set page to 1 first; for example, after two loadMore calls the request
     * carries page 3 with pageSize 10.
     */
    private void getListByType() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pagesize));
        // "type" carries the selected type id (lbid) and "subject" the subject id (ztid); both are
        // empty strings for the "全部" choice.
        map.put("type", lbid);
        map.put("subject", ztid);
        map.put("name", etKey.getText().toString().trim());
        map.put("organizationId", userOrganizationId);
        map.put("createUser", createUser);
        NetWorkUtil.loadDataPost(nowActivity, "https://training.example/zsacom/app/cartoon/list", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String message, int httpcode) {
                progressDialog.dismiss();
                // A null result returns after the dialog is dismissed but before either pull
                // indicator is finished.
                if (result == null) {
                    return;
                }
                // A page-1 reply comes from refresh, a filter or search, so the refresh indicator
                // is finished; any later page finishes the load-more indicator instead.
                if (page == 1) {
                    pl.finishRefresh();
                }
                if (page != 1) {
                    pl.finishLoadMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String personList = jsonObject.getString("rows");
                    Gson gson = new Gson();
                    List<AnimationTrainingListBean> lists = gson.fromJson(personList, new TypeToken<List<AnimationTrainingListBean>>() {
                    }.getType());
                    // An empty first page switches the layout with showView(2); an empty later
                    // page only shows a toast and returns, with page left at its raised value.
                    if (lists == null || lists.size() == 0) {
                        if (page != 1) {
                            Toast.makeText(nowActivity, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            pl.showView(2);
                        }
                    } else {
                        // Non-empty rows are appended after the rows already shown, then the
                        // adapter is told to redraw.
                        pl.showView(0);
                        list.addAll(lists);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorInfo, int code, String message, int httpcode) {
                ToastUtil.showMessage(message);
                progressDialog.dismiss();
                pl.finishRefresh();
                pl.finishLoadMore();
                // After a failed load-more the page number steps back, so the next loadMore asks
                // for the page that failed.
                if (page > 1) {
                    page = page - 1;
                }
            }
        }));
    }

    /**
     * Fetches the dictionary of the given type and puts a "全部" entry with an empty id at its
     * front, so choosing that entry clears the filter. The result is stored in dialogData under
     * the type key; a failed request stores nothing, so that picker keeps reporting no data.
     */
    private void getVideoTheme(final String type){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(nowActivity, "https://training.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String message, int httpcode) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String personList = jsonObject.getString("items");
                    Gson gson = new Gson();
                    List<DictionaryBean> list = gson.fromJson(personList, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    DictionaryBean bean = new DictionaryBean();
                    bean.setId("");
                    bean.setKeyValue("全部");
                    // Inserted at index 0, so the first picker row is "全部" and every real entry
                    // moves down one place.
                    list.add(0, bean);
                    dialogData.put(type, list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorInfo, int code, String message, int httpcode) {

            }
        }));
    }

    /**
     * Listens for the "dmpx" action only.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dmpx");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * On "dmpx" it reloads the list from page 1 and re-reads the total time, the same pair of
     * calls that onActivityResult makes for request code 5.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("dmpx")) {
                refresh();
                showAvTime();
            }
        }
    };

    /**
     * Posts createUser and writes the raw response string into tvTime unchanged; a failure leaves
     * the previous text in place.
     */
    private void showAvTime(){
        Map<String, String> map = new HashMap<>();
        map.put("createUser", createUser);
        NetWorkUtil.loadDataPost(nowActivity, "https://training.example/zsacom/app/cartoonExamHistory/getTotalTime", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String message, int httpcode) {
                tvTime.setText(result);
            }

            @Override
            public void onFailure(String errorInfo, int code, String message, int httpcode) {

            }
        }));
    }

    /**
     * Each filter row builds a picker over its cached dictionary; choosing an item stores its id,
     * resets to page 1, clears the list and requests again. The search button does the same reset,
     * using the current filters and the text in etKey.
     */
    @Override
    public void setOnListener() {
        llZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dictionary may not have arrived yet, in which case a no-data toast is shown
                // instead of a picker.
                if (dialogData.get("spzt") != null){
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity,dialogData.get("spzt")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            // Reads the same dialogData list that was handed to the adapter, so
                            // the wheel index and the item index line up.
                            DictionaryBean dictionaryBean = dialogData.get("spzt").get(index);
                            if (dictionaryBean != null) {
                                return dictionaryBean.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                        @Override
                        public void onChange(DictionaryBean val) {
                            tvZt.setText(val.getKeyValue());
                            ztid = val.getId();
                            // Reset before the request so the reply is handled as page 1 and
                            // finishes the refresh indicator.
                            page = 1;
                            if (list.size() > 0) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            getListByType();
                        }
                    });
                    // Reuses the same cached dictionary for the picker's data.
                    typeChoseView.bindData(dialogData.get("spzt"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(v);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
            }
        });
        llLb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogData.get("splb") != null){
                    typeChoseView = new MyChoseView<>(nowActivity, new BaseWheelAdapter<DictionaryBean>(nowActivity,dialogData.get("splb")) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            // Same index lookup as the subject picker, against the "splb" list.
                            DictionaryBean dictionaryBean = dialogData.get("splb").get(index);
                            if (dictionaryBean != null) {
                                return dictionaryBean.getKeyValue();
                            }
                            return null;
                        }
                    }, new OnChangeListener<DictionaryBean>() {
                        @Override
                        public void onChange(DictionaryBean val) {
                            tvSpLb.setText(val.getKeyValue());
                            // An empty id here means "全部", which sends an empty type and so drops
                            // the type filter.
                            lbid = val.getId();
                            page = 1;
                            if (list.size() > 0) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            getListByType();
                        }
                    });
                    typeChoseView.bindData(dialogData.get("splb"));
                    Utils.hideKeyBoard(nowActivity);
                    typeChoseView.show(v);
                } else {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search keeps ztid and lbid, so the chosen filters stay applied to the new text.
                page = 1;
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getListByType();
            }
        });

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_animation_training;
    }

    /**
     * Called by pull-to-refresh, the "dmpx" receiver and onActivityResult; it always restarts from
     * page 1 with an empty list.
     */
    @Override
    public void refresh() {
        page = 1;
        if (list != null){
            list.clear();
        }
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        getListByType();
    }

    /**
     * Raises page before the request; onFailure lowers it again, while an empty later page leaves
     * it raised.
     */
    @Override
    public void loadMore() {
        page = page + 1;
        getListByType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 5 reloads the list and total time whatever resultCode is.
        if (requestCode == 5){
            refresh();
            showAvTime();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBroadcastReceiver is assigned when the activity is constructed; unregistering pairs
        // with the registration made in initData.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }
}
