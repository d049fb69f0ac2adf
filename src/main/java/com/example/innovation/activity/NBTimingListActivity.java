/*
 * Shows the timing schedules of one sub-item of a device and lets the user add, edit or delete
 * them. The device id and item id come from the "devId" and "itemId" extras; a POST returns named
 * groups of schedules, the group whose name equals itemId fills list (shown by the adapter), and
 * every group is copied into saveList. Add and edit screens are opened with request code 1 and get
 * these lists, while delete posts the remaining entries to an update endpoint. A result code of 1,
 * a pull-to-refresh or a successful delete each call refresh, which clears both lists and reloads.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.NBTimingListAdapter;
import com.example.innovation.bean.ItemTimingData;
import com.example.innovation.bean.NBTimingListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NBTimingListActivity extends BaseActivity implements BaseRefreshListener {
    private String mDevId = "";
    private String itemId = "";
    private NBTimingListAdapter adapter;
    /**
     * Entries for itemId only; the adapter holds this same list object, so it is cleared and
     * filled in place rather than replaced.
     */
    private List<ItemTimingData> list;
    /**
     * Entries from every group of the device, including those for itemId.
     */
    private List<ItemTimingData> saveList;
    private LoadingDialog progressDialog;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ibAdd.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is switched off, which is why loadMore below is empty.
        pullToRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void initData() {
        tvTitle.setText("定时");
        // The dialog is created here because getDevTimingData, called at the end of this method,
        // shows it.
        progressDialog = ShowDialog(R.string.please_wait);
        mDevId = getIntent().getStringExtra("devId");
        itemId = getIntent().getStringExtra("itemId");
        list = new ArrayList<>();
        saveList = new ArrayList<>();
        adapter = new NBTimingListAdapter(nowActivity, list);
        recyclerView.setAdapter(adapter);
        getDevTimingData();
    }

    private void getDevTimingData(){
        progressDialog.show();
        Map<String,String> params = new HashMap<>();
        params.put("iotId", mDevId);
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/stock/queryLhDeviceTimeConfigure", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseString, int total, String responseList, int listSize) {
                progressDialog.cancel();
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // Both lists are emptied before rebuilding so a repeated response cannot leave
                // duplicates.
                list.clear();
                saveList.clear();

                // The response body is read as a JSON array of groups, each with a name and a
                // value list of schedules.
                List<NBTimingListBean> timingList = new Gson().fromJson(responseString,new TypeToken<List<NBTimingListBean>>(){}.getType());
                if(timingList!= null && timingList.size()>0){
                    for (int i = 0; i<timingList.size(); i++){
                        // For example, with groups "A" of 2 schedules and "B" of 3 and itemId "B",
                        // list gets the 3 schedules of "B" and saveList gets all 5.
                        if(itemId.equals(timingList.get(i).getName())){
                            for (int j = 0; j<timingList.get(i).getValue().size(); j++){
                                ItemTimingData bean = new ItemTimingData();
                                bean.setItemId(timingList.get(i).getName());
                                bean.setLoopDays(timingList.get(i).getValue().get(j).getLoopDays());
                                bean.setLoopMode(timingList.get(i).getValue().get(j).getLoopMode());
                                bean.setOffTime(timingList.get(i).getValue().get(j).getOffTime());
                                bean.setOnTime(timingList.get(i).getValue().get(j).getOnTime());
                                bean.setTimerMode(timingList.get(i).getValue().get(j).getTimerMode());
                                list.add(bean);
                            }
                        }
                        // This copy runs for every group, matching or not, so saveList always
                        // holds all schedules from the response.
                        for (int j = 0; j<timingList.get(i).getValue().size(); j++){
                            ItemTimingData bean = new ItemTimingData();
                            bean.setItemId(timingList.get(i).getName());
                            bean.setLoopDays(timingList.get(i).getValue().get(j).getLoopDays());
                            bean.setLoopMode(timingList.get(i).getValue().get(j).getLoopMode());
                            bean.setOffTime(timingList.get(i).getValue().get(j).getOffTime());
                            bean.setOnTime(timingList.get(i).getValue().get(j).getOnTime());
                            bean.setTimerMode(timingList.get(i).getValue().get(j).getTimerMode());
                            saveList.add(bean);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String responseString, int total, String responseList, int listSize) {
                progressDialog.cancel();
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
                // The failure text shown to the user is the responseList value handed over by the
                // callback.
                ToastUtil.showToast(nowActivity, responseList);
            }
        }));
    }

    @Override
    public void setOnListener() {
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    @OnClick({R.id.ib_add})
    public void onClickedView(View v) {
        int id = v.getId();
        if (id == R.id.ib_add) {
            // The cap of 20 is counted on list, that is on schedules of this item only.
            if (list.size() >= 20) {
                Toast.makeText(nowActivity, "该设备添加的定时已达上限", Toast.LENGTH_SHORT).show();
                return;
            }
            //定时添加
            startActivityForResult(new Intent(nowActivity, AddNBTimingActivity.class).putExtra("id", mDevId).putExtra("itemId", itemId).putExtra("timingList", (Serializable) saveList), 1);
        }
    }

    /**
     * 返回刷新
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; the request code and data are not checked.
        if (resultCode == 1) {
            refresh();
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_n_b_timing_list;
    }

    /**
     * 跳转其他页面
     **/
    public void startAc(ItemTimingData bean,String weeks, String weeksIds, int position) {
        // The edit screen receives the tapped entry, its position in list, the week texts and both
        // lists; opening it under request code 1 lets a result code of 1 refresh this page.
        startActivityForResult(new Intent(nowActivity, EditNBTimingActivity.class).putExtra("devId", mDevId).putExtra("itemId", itemId).putExtra("weekIds", weeksIds).putExtra("weeks", weeks)
                .putExtra("timingList", (Serializable) list)
                .putExtra("saveList", (Serializable) saveList)
                .putExtra("position", position)
                .putExtra("bean", bean), 1);
    }

    public void delete(ItemTimingData bean,int position) {
        // Only the confirm button leads to the update request; cancelling does nothing.
        DialogUtils.showAlertDialog(nowActivity, "提示", "是否删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                delete2(bean,position);
            }

            @Override
            public void cancle() {

            }
        });
    }

    /**
     * Builds indexed form keys over list: every index gets stockId and itemId, and every index
     * except position also gets timerMode, loopMode, onTime when timerMode is "0" or otherwise
     * offTime, and loopDays entries when loopMode is "2". With 3 entries and position 1, keys [0]
     * and [2] are full while [1] carries only stockId and itemId.
     */
    private void delete2(ItemTimingData bean,int position){
        Map<String,String> params = new HashMap<>();
        for (int i = 0; i<list.size(); i++){
            params.put("timeConfigureDTOList["+i+"].stockId",mDevId);
            params.put("timeConfigureDTOList["+i+"].itemId",itemId);
            if(position != i){
                params.put("timeConfigureDTOList["+i+"].timerMode",list.get(i).getTimerMode());
                params.put("timeConfigureDTOList["+i+"].loopMode",list.get(i).getLoopMode());
                if("0".equals(list.get(i).getTimerMode())){
                    params.put("timeConfigureDTOList["+i+"].onTime",list.get(i).getOnTime());
                }else{
                    params.put("timeConfigureDTOList["+i+"].offTime",list.get(i).getOffTime());
                }
                if("2".equals(list.get(i).getLoopMode())){
                    for (int j = 0; j<list.get(i).getLoopDays().size(); j++){
                        params.put("timeConfigureDTOList["+i+"].loopDays["+j+"]",list.get(i).getLoopDays().get(j));
                    }
                }
            }
        }
        NetWorkUtil.loadDataPost(nowActivity,"https://backend.example/zsacom/app/stock/updateTimeConfigure",params,new MyStringCallback(nowActivity,new DealCallBacks(){

            @Override
            public void onSuccess(String responseString, int total, String responseList, int listSize) {
                Toast.makeText(nowActivity,"删除成功",Toast.LENGTH_LONG).show();
                // Reloading afterwards rebuilds both lists from the server rather than removing
                // the entry locally.
                refresh();
            }

            @Override
            public void onFailure(String responseString, int total, String responseList, int listSize) {
                ToastUtil.showToast(nowActivity, responseList);
            }
        }));


    }

    //用于刷新
    @Override
    public void refresh() {
        // Clearing and notifying before the request means the old rows disappear while the reload
        // is in flight.
        list.clear();
        saveList.clear();
        // Guarded because refresh can be reached through the refresh listener, which does not
        // depend on initData having run.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        getDevTimingData();
    }

    /**
     * Left empty because load-more is disabled in initView.
     */
    @Override
    public void loadMore() {
    }
}
