/*
 * Shows one seller's comments in a paged pull-to-refresh list that can be filtered by level, with
 * each level's count shown on its radio button. onCreateView reads the organization id from shared
 * preferences, fetches the counts with getTotal and the first page with loadCommentList. Checking
 * a radio button sets commentLevel and starts the layout's refresh, and refresh() and loadMore()
 * are this fragment's callbacks for that layout. The callbacks share page, isRefresh, listRequest
 * and commentList. page decides whether a response ends the refresh or the load-more indicator,
 * and each non-empty page is appended to commentList.
 */
package com.example.innovation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.CommentListAdapter;
import com.example.innovation.bean.SellerComment;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.Util;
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

public class SellerCommentFragment extends MyBaseFragment implements View.OnClickListener, BaseRefreshListener {

    private static final int REQUEST_CODE_EVALUATE = 1001;
    Unbinder unbinder;
    @BindView(R.id.rg_commentType)
    RadioGroup rgCommentType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_positive)
    RadioButton rbPositive;
    @BindView(R.id.rb_neutral)
    RadioButton rbNeutral;
    @BindView(R.id.rb_negative)
    RadioButton rbNegative;

    /**
     * Set while a list request is in flight; loadMore() sends no new request while it is true, and
     * refresh() replaces the request in flight with a new one.
     */
    private boolean isRefresh;

    // Counts list requests; a response is handled only if it belongs to the latest request.
    private int listRequest;

    // 请求接口要多传一个参数，记录第几页
    private int page = 1;

    /**
     * The adapter reads this same list, so clearing or appending to it followed by
     * notifyDataSetChanged is how the displayed rows change.
     */
    private List<SellerComment> commentList = new ArrayList<>();
    private CommentListAdapter mAdapter;
    private String sellerId,sellerName;
    /**
     * An empty string asks for every level; the radio listener sets "1", "2" or "3" for a single
     * level, and the value is sent as the "level" parameter.
     */
    private String commentLevel = "";
    /**
     * Controls the first showView(1). Only a successful list response sets it to false, so
     * getTotal may also call showView(1) before that happens.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seller_comment, null);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sellerName = SharedPrefUtils.getString(getActivity(),"fullName","评价列表");
        // With no stored id this defaults to empty, and loadCommentList then shows an error toast
        // and sends no request.
        sellerId = SharedPrefUtils.getString(getActivity(), "organizationId", "");
        getTotal();
        initData();
        setOnListener();
        return view;
    }

    /**
     * Posts the organization id and reads the ints level0 to level3 from the response. For
     * example, level1 = 15 adds "(15)" to the positive button's label. An empty items string
     * leaves the labels as they are, and a missing key throws JSONException, which shows a toast.
     * This request has no listRequest check.
     */
    private void getTotal() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", "" + sellerId);
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/publicJudge/countJudgeLevel", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String items, int total, String msg, int statusCode) {
                // unbind nulls pullToRefreshLayout when the view is destroyed, so a response that
                // arrives later returns here without touching released views.
                if (pullToRefreshLayout == null) {
                    return;
                }
                if (isFirst) {
                    pullToRefreshLayout.showView(1);
                }
                try {
                    if(!Util.isEmpty(items)){
                        JSONObject jsonObject = new JSONObject(items);
                        int all = jsonObject.getInt("level0");
                        int positive = jsonObject.getInt("level1");
                        int neutral = jsonObject.getInt("level2");
                        int negative = jsonObject.getInt("level3");
                        rbAll.setText("全部" + "(" + all + ")");
                        rbPositive.setText("好评" + "(" + positive + ")");
                        rbNeutral.setText("中评" + "(" + neutral + ")");
                        rbNegative.setText("差评" + "(" + negative + ")");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String items, int total, String msg, int statusCode) {
            }
        }));
    }

    public void initData() {
        loadCommentList();
        rgCommentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the four cases leaves commentLevel as it was, but the
                // refresh below still starts.
                switch (checkedId) {
                    case R.id.rb_all:
                        commentLevel = "";
                        break;
                    case R.id.rb_positive:
                        commentLevel = "1";
                        break;
                    case R.id.rb_neutral:
                        commentLevel = "2";
                        break;
                    case R.id.rb_negative:
                        commentLevel = "3";
                        break;
                }
                // The layout's refresh listener is this fragment (see setOnListener), so the new
                // level takes effect through refresh(), which resets page and clears the list
                // before it sends the request.
                pullToRefreshLayout.setRefeshing();//主动执行刷新
            }
        });

        mAdapter = new CommentListAdapter(getActivity(), commentList);
        recyclerView.setAdapter(mAdapter);
    }

    void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }


    /**
     * Sets isRefresh and takes a new request number before posting, so both are in place before
     * any response can be checked against them.
     */
    private void loadCommentList() {
        if (Util.isEmpty(sellerId)) {
            Toast.makeText(getActivity(), "数据错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        isRefresh = true;
        // Example: a load-more request numbered 3 is in flight and a refresh sends request 4. When
        // the response to 3 arrives, 3 != 4, so it is dropped.
        final int request = ++listRequest;
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", "" + sellerId);
        map.put("level", commentLevel);
        map.put("page", "" + page);
        map.put("pageSize", "10");
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/publicJudge/getJudgeList", map, new MyStringCallback(getActivity(), new DealCallBacks() {

            @Override
            public void onSuccess(String items, int total, String msg, int statusCode) {
                if (request != listRequest || pullToRefreshLayout == null) {
                    return;
                }
                if (isFirst) {
                    pullToRefreshLayout.showView(1);
                    isFirst = false;
                }
                // A page-1 request came from the initial load or from refresh(), so its indicator
                // is the refresh one; any later page came from loadMore().
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
                // Responses are appended to commentList, so a duplicate row from the server is
                // shown twice.
                processSellerList(items);
            }

            @Override
            public void onFailure(String items, int total, String msg, int statusCode) {
                if (request != listRequest || pullToRefreshLayout == null) {
                    return;
                }
                pullToRefreshLayout.showView(3);
                isRefresh = false;
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // The page number steps back by one after a failed request.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }


    /**
     * 处理评价列表数据
     */
    private void processSellerList(String s) {
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // The response must be a JSON object with a "rows" array. getString returns that
            // array's JSON text, which Gson then parses into SellerComment objects.
            String list = jsonObject.getString("rows");
            List<SellerComment> SellerCommentList = new Gson().fromJson(list, new TypeToken<List<SellerComment>>() {
            }.getType());
            // An empty page after the first only shows a toast and keeps the rows already loaded;
            // an empty first page switches the layout with showView(2).
            if (SellerCommentList == null || SellerCommentList.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                }
            } else {
                pullToRefreshLayout.showView(0);
                commentList.addAll(SellerCommentList);
                mAdapter.notifyDataSetChanged();
            }
            // Clearing the flag lets the next loadMore() send a request.
            isRefresh = false;
        } catch (JSONException e) {
            // A malformed response stops both indicators and sets page back to 1, but the rows
            // already in commentList stay.
            e.printStackTrace();
            isRefresh = false;
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Clears the rows right away, so old items disappear before the new response arrives; the
     * adapter null check covers a call before initData creates it.
     */
    @Override
    public void refresh() {
        // 在这里进行一些网络访问，访问结束之后调用finishRefresh()方法
        page = 1;
        commentList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // A request still in flight is replaced; its response is ignored.
        if (isRefresh) {
            isRefresh = false;
            pullToRefreshLayout.finishLoadMore();
        }

        // The block above always leaves isRefresh false, so this branch runs on every refresh.
        if (!isRefresh) {
            loadCommentList();
            // The counts are fetched again with every refresh, so the radio labels follow the
            // server.
            getTotal();
        }
    }

    @Override
    public void loadMore() {
        // 在这里进行一些网络访问，访问结束之后调用finishLoadMore()方法
        if (!isRefresh) {
            page++;
            loadCommentList();
            // The level counts are fetched again with each extra page as well.
            getTotal();
        } else {
            pullToRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the network callbacks check pullToRefreshLayout for null so that
        // late responses are ignored after this.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
