/*
 * Shows the channels of one camera device as a list. initData reads the device id and name from
 * the launching Intent and fills the list from the channel data already cached in DevDataCenter,
 * without any network call. The list instance is shared with the adapter, so it is filled in place
 * and the adapter is then notified. initData uses recyclerView, which initView binds, so initView
 * must run first. goPlay opens the camera screen for one chosen channel.
 */
package com.example.innovation.video.xm;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.G;
import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.XMChannelListAdapter;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.lib.sdk.struct.SDK_ChannelNameConfigAll;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.util.ArrayList;
import java.util.List;

public class XMChannelListActivity extends BaseActivity implements BaseRefreshListener {

    private XMChannelListAdapter adapter;
    private String devId, devName;
    private LoadingDialog progressDialog;

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Same instance handed to the adapter in initData, so getChannelList must clear and refill it
     * rather than replace it.
     */
    private List<String> list;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_x_m_channel_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both pull actions are disabled, which is why refresh and loadMore can stay empty.
        pullToRefreshLayout.setCanRefresh(false);
        pullToRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void initData() {
        progressDialog = ShowDialog(R.string.please_wait);
        // devName serves both as the title and as the prefix of the name passed on in goPlay.
        devId = getIntent().getStringExtra("devId");
        devName = getIntent().getStringExtra("deviceName");
        tvTitle.setText(devName);
        list = new ArrayList<>();
        adapter = new XMChannelListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getChannelList();
    }

    /**
     * If the device info, its SDB info or its channel config is null, the list is left cleared and
     * the adapter is not notified.
     */
    private void getChannelList() {
        progressDialog.show();
        list.clear();
        XMDevInfo xmDevInfo = DevDataCenter.getInstance().getDevInfo(devId);
        if (xmDevInfo != null) {
            SDBDeviceInfo sdbDeviceInfo = xmDevInfo.getSdbDevInfo();
            if (sdbDeviceInfo != null) {
                SDK_ChannelNameConfigAll channel = sdbDeviceInfo.getChannel();
                if (channel != null) {
                    // For example, with nChnCount 2 this adds two entries: the channel label
                    // followed by 0, then by 1. When a channel's title bytes are non-null, two
                    // spaces and the converted title are appended.
                    for (int i = 0; i < channel.nChnCount; i++) {
                        byte[] bs = channel.st_channelTitle[i];
                        String info = "通道:" + i;
                        if (bs != null) {
                            info += "  " + G.ToString(bs);
                        }
                        list.add(info);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // All work above runs synchronously, so the dialog shown at the start is cancelled before
        // the method returns.
        progressDialog.cancel();
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    /**
     * The deviceName extra is devName with name appended directly, with no separator: "Lobby" and
     * "Cam1" give "LobbyCam1".
     */
    public void goPlay(String name, int channelId) {
        startActivity(new Intent(nowActivity, XMDeviceCameraActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("devId", devId)
                .putExtra("chnId", channelId)
                .putExtra("deviceName", devName + name));
    }
}
