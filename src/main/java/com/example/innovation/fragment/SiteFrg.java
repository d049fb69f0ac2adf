/*
 * Shows a paged, pull-to-refresh list of SiteMo rows fetched by POST for the organization and user
 * ids stored in shared preferences. page is the shared cursor. refresh, onResume, refreshData and
 * a request code 67 result set it to 1 and empty list before calling getData, while loadMore
 * advances it. getData's callback passes the response to processSellerList, which appends to list,
 * and uses page to decide whether to end the refresh or the load-more animation. The loading
 * dialog is shown in onActivityCreated and dismissed by whichever callback arrives.
 */
package com.example.innovation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.adapter.SiteListAdapter;
import com.example.innovation.bean.SiteMo;
import com.example.innovation.custom.MyLinearLayoutManager;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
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
 * 考试现场
 */
public class SiteFrg extends MyBaseFragment implements BaseRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout activityRecyclerView;

    /**
     * Rows shown by the adapter; loads append to it, and each change is followed by
     * notifyDataSetChanged so the adapter redraws.
     */
    private List<SiteMo> list;
    private SiteListAdapter adapter;
    private LoadingDialog progressDialog;

    /**
     * 1-based page number sent with each request; it changes only through resets to 1, loadMore's
     * increment and onFailure's step back.
     */
    private int page = 1;

    /**
     * The default is replaced in onCreateView by the "type" fragment argument.
     */
    private String mType = "2";

    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_site, container, false);
        unbinder = butterknife.ButterKnife.bind(this, view);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle.
        mType = getArguments().getString("type");
        // The dialog is built here but shown only in onActivityCreated.
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        adapter = new SiteListAdapter(getActivity(), list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Pull-down calls refresh and pull-up calls loadMore on this fragment.
        activityRecyclerView.setRefreshListener(this);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 67 reloads from page 1, as refresh does, but clears list only
        // when it holds rows.
        if (requestCode == 67) {
            page = 1;
            if (null != list && list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            getData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both getData callbacks dismiss this dialog.
        progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, which the null checks in getData's
        // callbacks rely on once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void loadMore() {
        // Advances before requesting, so getData sends the next page; after page 1 has loaded, the
        // request carries page=2.
        page++;
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        // Organization and user ids come from shared preferences, with an empty string sent when
        // none is stored.
        map.put("orgId", SharedPrefUtils.getString(getActivity(),"organizationId",""));
        map.put("sysUserId", SharedPrefUtils.getString(getActivity(),"userId",""));
        NetWorkUtil.loadDataPost(getActivity(), "https://api.foodcheck.example/zsacom/app/exam/selectExamImRecord", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String msgResponse, int flag, String msg, int currentCount) {
                progressDialog.dismiss();
                // The response can arrive after onDestroyView has unbound the views; the dialog is
                // still dismissed, but the early return skips every view update.
                if (activityRecyclerView == null) return;
                processSellerList(msgResponse);
                // page tells which gesture started this load: 1 means a refresh or reset, anything
                // higher a load-more.
                if (page == 1) activityRecyclerView.finishRefresh();
                if (page != 1) activityRecyclerView.finishLoadMore();
            }

            @Override
            public void onFailure(String msgResponse, int flag, String msg, int currentCount) {
                progressDialog.dismiss();
                if (activityRecyclerView == null) return;
                // Both animations are ended regardless of page, unlike onSuccess.
                activityRecyclerView.showView(3);
                activityRecyclerView.finishRefresh();
                activityRecyclerView.finishLoadMore();
                // A failed load-more steps the counter back, so a following loadMore asks for the
                // same page again.
                if (page > 1) {
                    page--;
                }
                // The toast shows the message passed to the callback; a page 1 failure keeps page
                // at 1, so a retry starts from the first page again.
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * Reads the response's "rows" field as a JSON string and decodes it with Gson into SiteMo
     * objects. A non-empty batch switches the layout to view 0 and is appended to list. An empty
     * batch on page 1 shows view 2, and on later pages only toasts that there is no more data. A
     * response without "rows" lands in the catch and shows a load-failure toast.
     */
    private void processSellerList(String msgResponse) {
        try {
            JSONObject js = new JSONObject(msgResponse);
            String rows = js.getString("rows");
            Gson gson = new Gson();
            List<SiteMo> seller_data_list = gson.fromJson(rows, (new TypeToken<List<SiteMo>>() {
            }).getType());
            if (seller_data_list != null && seller_data_list.size() != 0) {
                activityRecyclerView.showView(0);
                list.addAll(seller_data_list);
                adapter.notifyDataSetChanged();
            } else {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    activityRecyclerView.showView(2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public entry for reloading from page 1, clearing list first only when it holds rows.
     */
    public void refreshData(int mCurrentTabIndex) {
        if (null != list && list.size() > 0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume empties list and refetches the first page, so coming back to this screen
        // reloads it.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData();
    }
}
