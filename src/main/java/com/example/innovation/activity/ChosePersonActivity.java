/*
 * Lets the user pick people from a server list for an assignment, then either hands the choice
 * back to the caller or posts it. initData reads the intent extras, builds the adapter over
 * mPersonList and chosedMap, and starts loadSellerList. Each response goes through
 * processSellerList, which turns rows into GoodsBean, moves earlier choices into chosedMap and
 * re-sorts by initial letter. Taps reach selectPerson and select, which toggle entries in
 * chosedMap under the mMaxNumber limit. Saving returns chosedMap as JSON when no courseId was
 * given; otherwise it asks for confirmation and submits through updateCourseAssign.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ChoseMeunAdapter;
import com.example.innovation.bean.AssignPeopleMo;
import com.example.innovation.bean.GoodsBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.SideBar;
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
import java.util.Set;

public class ChosePersonActivity extends BaseActivity implements BaseRefreshListener {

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
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView tvDialog;
    /**
     * Rows shown in the list: appended by processSellerList, kept ordered by sort(), and cleared
     * before each new search or refresh.
     */
    private List<GoodsBean> mPersonList;
    private ChoseMeunAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * Checked people keyed by userOrganizationId, with the name as value. select toggles entries,
     * processSellerList and updateCourseAssign add to it, and it is what gets returned or posted.
     */
    private Map<String, String> chosedMap;
    /**
     * Selection passed in by the caller as a JSON map under "json", less the people already
     * listed: those move into chosedMap on their first load. Null when that extra is missing.
     */
    private Map<String, String> mChosed;
    /**
     * True until the first successful load finishes.
     */
    private boolean isFirst = true;
    /**
     * Changes only through loadMore, refresh, a new search and failures. It decides whether
     * onSuccess finishes the refresh or the load-more indicator, and which empty-result handling
     * applies.
     */
    private int page = 1;
    /**
     * Current search text, sent as searchParam; kept so a later load repeats the same search.
     */
    private String name = "";
    private LinearLayoutManager manager;
    /**
     * Largest selection allowed. -1, the default when the "max" extra is missing, means no limit.
     */
    private int mMaxNumber;
    private String mCertId;
    /**
     * Confirmation dialog shown before submitting; built on first use and then reused.
     */
    private AlertDialog mBackDialog;
    /**
     * Dialog shown for people with an empty sysUserId; built on first use and then reused.
     */
    private AlertDialog mBackDialog1;
    /**
     * Null when the caller passed no "courseId". In that case saving returns the choice instead of
     * posting it.
     */
    private String courseId;
    private int toastMax;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Both pull gestures are off, so loads come from initData and the search actions rather
        // than from swipes.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setCanRefresh(false);

    }

    @Override
    public void initData() {
        progressDialog = ShowDialog(R.string.please_wait);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("指派");
        tvTitle.setText("人员选择");

        sideBar.setTextView(tvDialog);
        mCertId = getIntent().getStringExtra("certId");
        courseId = getIntent().getStringExtra("courseId");
        mMaxNumber = getIntent().getIntExtra("max", -1);
        toastMax = getIntent().getIntExtra("toastMax", -1);
        String json = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        mChosed = gson.fromJson(json, type);
        mPersonList = new ArrayList<>();
        chosedMap = new HashMap<>();
        // The adapter receives the same list and map that this class mutates later, which is why
        // each change below is followed by notifyDataSetChanged.
        adapter = new ChoseMeunAdapter(nowActivity, mPersonList, chosedMap);
        if (mMaxNumber != -1) {
            adapter.setMaxNumber(mMaxNumber);
        }
        recyclerView.setAdapter(adapter);

        // The first request goes out with an empty searchParam.
        loadSellerList(name);

    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        icetSearch.setOnSearchClickListener(new IconCenterEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                name = icetSearch.getText().toString().trim();
                // Starts again from page 1 with a cleared list, so the new search replaces the old
                // rows instead of being appended to them.
                page = 1;
                mPersonList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                loadSellerList(name);
            }
        });

        //右侧滑动列表
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Finds the row for the first character of the touched letter. -1 means no row has
                // that letter, and the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // An offset of 0 puts the matching row at the top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    private void loadSellerList(String name) {
        // The dialog stays up until either callback cancels it.
        progressDialog.show();
        Map<String, String> map = new HashMap<>(16);
        map.put("searchParam", "" + name);
        map.put("certId", mCertId);
        // organizationId comes from shared preferences and is empty when it was never stored.
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/assignPeopleList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int totalPage, String msg, int code) {
                progressDialog.cancel();
                if (isFirst) {
                    // showView(1) is called only on the first success, before processSellerList
                    // picks the view that fits the data.
                    pullToRefreshLayout.showView(1);
                }
                processSellerList(response);

                // Page 1 means a fresh load or refresh, so the refresh indicator is finished;
                // later pages finish the load-more indicator instead.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                isFirst = false;
            }

            @Override
            public void onFailure(String resultString, int totalPage, String msg, int code) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                pullToRefreshLayout.showView(3);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // After a failure the next load starts again from page 1.
                page = 1;
            }
        }));
    }

    /**
     * Appends the response to mPersonList. Earlier choices are moved from mChosed into chosedMap
     * for people that appear in this response, so a later load (a search) does not tick again
     * someone unticked since. Ids never listed stay in mChosed and are restored in
     * updateCourseAssign.
     */
    private void processSellerList(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AssignPeopleMo>>() {
        }.getType();
        List<AssignPeopleMo> list = gson.fromJson(response, type);
        // A null or empty parse result takes the else branches. On page 1 the list area switches
        // to showView(2); on later pages a short "no more data" toast appears.
        if (list != null && list.size() != 0) {
            pullToRefreshLayout.showView(0);
            for (AssignPeopleMo assignPeopleMo : list) {
                // Matching runs only while earlier choices remain, and each match shrinks mChosed.
                if (mChosed != null && mChosed.size() > 0) {
                    Set<String> strings = mChosed.keySet();
                    for (String id : strings) {
                        if (assignPeopleMo.userOrganizationId.equals(id)) {
                            // remove returns the stored name, so the entry moves together with its
                            // value. The break right after is required, because iterating the key
                            // set further after removing from its map would throw
                            // ConcurrentModificationException.
                            chosedMap.put(id, mChosed.remove(id));
                            break;
                        }
                    }
                }
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodId(assignPeopleMo.userOrganizationId);
                goodsBean.setGoodName(assignPeopleMo.name);
                goodsBean.setName(assignPeopleMo.name);
                goodsBean.setSysUserId(assignPeopleMo.sysUserId);
                // This initial letter is what sort() groups and orders by.
                String sortLetter = CommonUtils.getFirstLetter(assignPeopleMo.name);
                goodsBean.setInitialLetter(sortLetter);
                mPersonList.add(goodsBean);
            }
            // The whole list is re-sorted after every append, so all loaded pages merge into one
            // ordering.
            sort();
            adapter.notifyDataSetChanged();
        } else if (page != 1)
            Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
        else {
            pullToRefreshLayout.showView(2);
        }
    }

    private void sort() {
        // Names with the same initial letter compare by goodName. Otherwise "#" goes after every
        // letter and the rest compare as strings. Example: "#" against "B" returns 1, so "#" lands
        // last; "A" against "B" is negative.
        Collections.sort(mPersonList, new Comparator<GoodsBean>() {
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

    @Override
    public void refresh() {
        // Resets to page 1, clears the rows and rereads the search box, so a refresh always
        // repeats the current search from scratch.
        page = 1;
        mPersonList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        name = icetSearch.getText().toString().trim();
        loadSellerList(name);
    }

    @Override
    public void loadMore() {
        // name is left as it is, so the next load repeats the current search.
        page += 1;
        loadSellerList(name);
    }

    @OnClick({R.id.tv_save, R.id.tv_search, R.id.btn_chose_type, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The text is stored before setRefeshing; refresh() also reads the box itself.
                name = icetSearch.getText().toString().trim();
                pullToRefreshLayout.setRefeshing();
                break;
            case R.id.tv_save:
                // Saving needs at least one checked person; otherwise a toast asks for one.
                if (chosedMap == null || chosedMap.size() == 0) {
                    ToastUtil.showToast(this, "请至少选择一名员工");
                } else {
                    // The limit is checked again here because choices moved over from mChosed
                    // skip the check in select(). The selection can therefore already exceed
                    // mMaxNumber.
                    if (mMaxNumber != -1)
                        if (chosedMap.size() > mMaxNumber) {
                            ToastUtil.showToast(this, "可指派人数已达上限");
                            return;
                        }
                    if (courseId == null) { // a new assignment (AddAssignmentActivity) takes the people back and saves them itself
                        // Result code 2 carries chosedMap serialized as a JSON object of id to
                        // name, the same shape this screen reads from its own "json" extra.
                        setResult(2, new Intent().putExtra("json", new Gson().toJson(chosedMap)));
                        finish();
                        return;
                    }
                    // With a courseId the user confirms first, and the dialog's sure button calls
                    // updateCourseAssign.
                    showBackDialog();
                }
                break;
        }
    }


    private void showBackDialog() {
        // Created only once. The steps after this block run on every call, so the button listeners
        // are attached again each time.
        if (mBackDialog == null) {
            mBackDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_common_big_btn)
                    .setCancelable(true)
                    .create();
        }
        mBackDialog.setCanceledOnTouchOutside(true);
        mBackDialog.show();
        // Window sizing and the findViewById lookups come after show(), once the dialog's window
        // and content exist. The width is 311 dp and the height wraps the content.
        Window window = mBackDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        window.setLayout(CommonUtils.dpToPx(311), WindowManager.LayoutParams.WRAP_CONTENT);


        ((Button) mBackDialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBackDialog.dismiss();
            }
        });
        ((ImageView) mBackDialog.findViewById(R.id.iv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBackDialog.dismiss();
            }
        });
        ((Button) mBackDialog.findViewById(R.id.btn_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackDialog.dismiss();
                updateCourseAssign();
            }
        });
    }

    /**
     * Before posting, earlier choices that were never listed (still in mChosed) are kept. Those
     * listed were moved into chosedMap and count only if still checked, even when a search hides
     * them now. Example: "json" {a, b}, list holds only a, a unchecked: ids is "b". This changes
     * chosedMap itself, so a failed submit leaves b selected.
     */
    private void updateCourseAssign() {
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("certId", mCertId);
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("courseId", courseId);

        Set<String> strings = mChosed.keySet();
        for (String oldId : strings) {
            // isOnChose ends true only when no row in mPersonList has this id, that is, when the
            // person was never listed.
            boolean isOnChose = true;
            for (GoodsBean goodsBean : mPersonList) {
                if (goodsBean.getGoodId().equals(oldId)) {
                    isOnChose = false;
                }
            }
            if (!chosedMap.containsKey(oldId) && isOnChose)
                chosedMap.put(oldId, mChosed.get(oldId));
        }
        Set<String> strings1 = chosedMap.keySet();
        StringBuffer sb = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();
        // Ids and names come from the same key iteration, so the nth name belongs to the nth id.
        // Example: {u1: A, u2: B} gives ids "u1,u2" and names "A,B", in HashMap order.
        for (String id : strings1) {
            sb.append(id).append(",");
            sb1.append(chosedMap.get(id)).append(",");
        }
        // Drops the trailing comma. The else branch covers a map with no entries, where nothing
        // was appended.
        if (sb.toString().endsWith(",")) {
            map.put("ids", sb.toString().substring(0, sb.toString().length() - 1));
        } else {
            map.put("ids", sb.toString());
        }
        if (sb1.toString().endsWith(",")) {
            map.put("names", sb1.toString().substring(0, sb1.toString().length() - 1));
        } else {
            map.put("names", sb1.toString());
        }
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/employeeCourse/insertUserAssign", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int totalPage, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(ChosePersonActivity.this, "提交成功");
                // Finishes with result code 2 and no data, unlike the path without a courseId,
                // which attaches the JSON.
                setResult(2);
                finish();
            }

            @Override
            public void onFailure(String resultString, int totalPage, String msg, int code) {
                progressDialog.cancel();
                // The screen stays open and keeps the selection, including ids merged in above.
                ToastUtil.showToast(ChosePersonActivity.this, msg);
            }
        }));
    }

    private void select(Map<String, String> map, String id, int pos, String name) {
        // A second tap on a checked person unchecks them; the limit applies only to adding.
        if (map.containsKey(id)) {
            map.remove(id);
        } else {
            // Example: with max 3 and three already checked, a fourth tap shows the limit toast
            // and leaves the map unchanged.
            if (mMaxNumber != -1 && map.size() >= mMaxNumber) {
                ToastUtil.showToast(nowActivity, "可指派人数已达上限");
            } else
                map.put(id, name);
        }
        //不更新的话选中不生效
        adapter.notifyDataSetChanged();
    }

    public void selectPerson(Map<String, String> map, String id, String sysUserId, int pos, String name) {
        // An empty sysUserId routes the tap through a confirmation dialog, and select runs only if
        // the user presses the sure button.
        if (Util.isEmpty(sysUserId))//学员的sysUserid为空
        {
            showTipDialog(map, id, pos, name);
        } else {
            select(map, id, pos, name);
        }
    }

    public void showTipDialog(final Map<String, String> map, final String id, final int pos, final String name) {
        // The parameters are final so the sure button's listener can capture them. Because the
        // listeners are attached again on every call, the latest tap's values are the ones used.
        if (mBackDialog1 == null) {
            mBackDialog1 = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_no_user_big_btn)
                    .setCancelable(true)
                    .create();
        }
        mBackDialog1.setCanceledOnTouchOutside(true);
        mBackDialog1.show();
        Window window = mBackDialog1.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        window.setLayout(CommonUtils.dpToPx(311), WindowManager.LayoutParams.WRAP_CONTENT);


        ((Button) mBackDialog1.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBackDialog1.dismiss();
            }
        });
        ((ImageView) mBackDialog1.findViewById(R.id.iv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBackDialog1.dismiss();
            }
        });
        ((Button) mBackDialog1.findViewById(R.id.btn_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackDialog1.dismiss();
                select(map, id, pos, name);
            }
        });
    }

    @Override
    protected int setContentViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_chose_person;
    }

}
