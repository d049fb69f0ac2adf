/*
 * Lists the organization's warning assignments page by page. Tapping a row opens a feedback
 * screen, and the list reloads from page 1 when that screen returns. onActivityCreated creates the
 * list and adapter, sets the row listener, shows the loading dialog and requests page 1. refresh,
 * loadMore and onActivityResult all reach getEnterpriseList through the shared page counter.
 * Parsed rows are appended to warningMos, the list the adapter holds, so that list is cleared
 * whenever page goes back to 1.
 */
package com.example.innovation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.activity.WarningFeedbackAct;
import com.example.innovation.adapter.QiyeWarningAdapter;
import com.example.innovation.bean.QiyeWarningMo;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QiyeWarningListFrg extends MyBaseFragment implements BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollLayout;
    Unbinder unbinder;

    private QiyeWarningAdapter warningAdapter;
    /**
     * Created in onActivityCreated and shared with the adapter. Every loaded page is appended here
     * in request order.
     */
    private List<QiyeWarningMo> warningMos;

    private LoadingDialog progressDialog;

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_qiye_warning, container, false);
        // Created before binding and shown in onActivityCreated. Both request callbacks dismiss
        // it.
        progressDialog = ShowDialog(R.string.please_wait);
        unbinder = ButterKnife.bind(this, rootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        warningMos = new ArrayList<>();
        warningAdapter = new QiyeWarningAdapter(getActivity(), warningMos);
        warningAdapter.setListener(new QiyeWarningAdapter.OnClickListener() {
            @Override
            public void onClick(QiyeWarningMo qiyeWarningMo) {
                Intent intent = new Intent(getActivity(), WarningFeedbackAct.class);
                // The feedback screen receives the row id, plus isHandled, which is true only when
                // problemType is 2.
                intent.putExtra("id", qiyeWarningMo.id);
                intent.putExtra("isHandled", qiyeWarningMo.problemType == 2 ? true : false);
                // Request code 1 is the code onActivityResult checks to reload the list.
                startActivityForResult(intent, 1);
            }
        });
        mRecyclerView.setAdapter(warningAdapter);
        mScrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
        progressDialog.show();
        getEnterpriseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1 reloads the list, whatever resultCode is. Returning with the
        // back key also resets to page 1 and clears the rows.
        if (requestCode == 1) {
            page = 1;
            warningMos.clear();
            if (warningAdapter != null)
                warningAdapter.notifyDataSetChanged();
            getEnterpriseList();
        }
    }

    /**
     * 1-based page counter. It is reset by refresh, onActivityResult and a parse failure, advanced
     * by loadMore, and stepped back by a failed later page.
     */
    private int page = 1;

    /**
     * Posts a request for the current page of 10 rows, sending the stored organization id as
     * "orgId". The id is an empty string if none is saved.
     */
    private void getEnterpriseList() {

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://service.example/zsacom/app/assignment/selectAssignment", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int code, String msg, int total) {
                progressDialog.dismiss();
                if (pullToRefreshLayout == null) {
                    return;
                }
                processSellerList(response);
                // page is read on arrival. Page 1 stops the pull-down indicator; any other page
                // stops the pull-up one.
                if (page == 1) {
                    pullToRefreshLayout.finishRefresh();
                }
                if (page != 1) {
                    pullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String response, int code, String msg, int total) {
                progressDialog.dismiss();
                if (pullToRefreshLayout == null) {
                    return;
                }
                // Any failed page shows state 3 and stops both indicators; a failed load-more
                // steps page back. For example, after failing on page 4, the next pull-up asks
                // for page 4 again.
                pullToRefreshLayout.showView(3);
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * Reads "rows" through Gson. A null or empty result on page 1 shows state 2. On a later page
     * it shows a no-more-data toast and keeps the shown rows. Any other result shows state 0 and
     * appends the rows, so three full pages give 30.
     */
    private void processSellerList(String response) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("rows");
            List<QiyeWarningMo> list = new Gson().fromJson(result, new TypeToken<List<QiyeWarningMo>>() {
            }.getType());
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    pullToRefreshLayout.showView(2);
                    return;
                }
            }
            pullToRefreshLayout.showView(0);
            warningMos.addAll(list);
            warningAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure stops the indicators as a network failure does, but page returns
            // to 1.
            pullToRefreshLayout.finishRefresh();
            pullToRefreshLayout.finishLoadMore();
            page = 1;
            Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The old rows are cleared before the request, because processSellerList only appends.
     */
    @Override
    public void refresh() {
        page = 1;
        warningMos.clear();
        if (warningAdapter != null)
            warningAdapter.notifyDataSetChanged();
        getEnterpriseList();
    }

    @Override
    public void loadMore() {
        // Advanced before the request. A failure steps it back, so the same page is requested on
        // the next pull-up.
        page++;
        getEnterpriseList();
    }
}
