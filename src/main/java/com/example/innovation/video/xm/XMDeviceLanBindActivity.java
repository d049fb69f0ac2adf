/*
 * Shows devices found by a local-network search in a pull-to-refresh list. initData creates the
 * empty list and its adapter, then starts the first search; each pull-to-refresh starts another
 * search through the same searchLanDevice path. The device manager reports back through
 * onSearchLocalDevResult, which replaces the list contents, closes the loading dialog and ends the
 * refresh. An OK result for request 1001 is passed on to this activity's caller, and the activity
 * then closes.
 */
package com.example.innovation.video.xm;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.video.xm.devlan.adapter.DevLanListAdapter;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

public class XMDeviceLanBindActivity extends BaseActivity implements DeviceManager.OnSearchLocalDevListener,BaseRefreshListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;


    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<XMDevInfo> devList;
    private DevLanListAdapter adapter;

    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        // Binding fills the annotated view fields; any use of them before this call would hit
        // null.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        pullToRefreshLayout.setCanLoadMore(false);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_x_m_device_lan_bind;
    }

    @Override
    public void initData() {
        tvTitle.setText("局域网连接设备");

        // Created once here and reused by every search, including refreshes.
        loadingDialog = ShowDialog(R.string.please_wait);

        devList = new ArrayList<>();
        adapter = new DevLanListAdapter(nowActivity,devList);
        recyclerView.setAdapter(adapter);

        searchLanDevice();
    }

    private void searchLanDevice(){
        // Stays visible until the search result callback cancels it.
        loadingDialog.show();
        DeviceManager.getInstance().searchLanDevice(this);
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
    }

    @Override
    public void onSearchLocalDevResult(List<XMDevInfo> dataList) {
        // Clearing first means an empty or null result leaves no devices from an earlier search.
        devList.clear();
        loadingDialog.cancel();
        pullToRefreshLayout.finishRefresh();
        // A null list and an empty list take the same branch.
        if (dataList != null && dataList.size() > 0){
            pullToRefreshLayout.showView(0);
            devList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }else{
            pullToRefreshLayout.showView(2);
            ToastUtil.showToast(nowActivity,"暂无相关设备");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code is ignored here.
        if (requestCode == 1001 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void refresh() {
        searchLanDevice();
    }

    /**
     * Left empty because load-more is turned off in initView.
     */
    @Override
    public void loadMore() {
    }
}
