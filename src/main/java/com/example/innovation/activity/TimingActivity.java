/*
 * Shows and manages the scheduled timers of one device data point through the Tuya timer manager.
 * Each timer call is keyed by the task name devId + "-" + dpId together with devId. The device id,
 * data point id and dpValue come from the launching intent. Every reload clears the shared list
 * and then fetches it again, whether it comes from pull-to-refresh, load-more or a returning add
 * or edit screen. Toggling a timer's switch updates its status remotely. Deleting removes the
 * timer remotely and then locally.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.TimingListAdapter;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;

import java.util.ArrayList;
import java.util.List;

/**
 * refresh() and loadMore() are called by pullToRefreshLayout once setOnListener registers this
 * activity.
 */
public class TimingActivity extends BaseActivity implements BaseRefreshListener {

    @Override
    protected int setContentViewId() {
        return R.layout.activity_timing;
    }

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
  /**
   * Created in initData and dismissed in both fetch callbacks; later refetches dismiss it again.
   */
  private LoadingDialog progressDialog;

    // 存放获取的定时列表
    List<Timer> timingListBeanList;
    /**
     * Holds the same list instance as timingListBeanList, so changing that list and calling
     * notifyDataSetChanged updates the rows.
     */
    private TimingListAdapter adapter;
    private String devId = "";
    private String dpId = "";
    /**
     * Overwritten with the id of whichever timer switch was toggled last.
     */
    private String timerId = "";
    private boolean dpValue;


    @Override
    public void initView() {
        // Must run before any @BindView field is used, including the ones initData and
        // setOnListener touch.
        ButterKnife.bind(this);
        ibAdd.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("定时");
      progressDialog= ShowDialog(R.string.please_wait);
        devId = getIntent().getStringExtra("id");
        dpId = getIntent().getStringExtra("dpId");
        // Defaults to true when the caller sends no dpValue; it is only forwarded to the add
        // screen.
        dpValue = getIntent().getBooleanExtra("dpValue", true);
        timingListBeanList = new ArrayList<>();
        adapter = new TimingListAdapter(nowActivity, timingListBeanList);
        recyclerView.setAdapter(adapter);
        getTimerData();
    }

    /**
     * Appends to the list rather than replacing it, so every caller clears the list first;
     * otherwise timers would appear twice.
     */
    private void getTimerData() {
        // The task name must be built the same way here, in the status update and in removal, or
        // the calls would address different timer groups.
        TuyaHomeSdk.getTimerManagerInstance().getTimerWithTask(devId+"-"+dpId, devId, new IGetTimerWithTaskCallback() {
            @Override
            public void onSuccess(TimerTask timerTask) {
                progressDialog.dismiss();
                // A null list adds nothing and instead switches the layout with showView(2); an
                // empty non-null list simply adds nothing.
                if (timerTask.getTimerList()!=null){
                    timingListBeanList.addAll(timerTask.getTimerList());
                }else{
                    pullToRefreshLayout.showView(2);
                }
                adapter.notifyDataSetChanged();
                // Both finish calls run because either gesture may have started this fetch.
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String code, String errorMessage) {
                progressDialog.dismiss();
                pullToRefreshLayout.finishLoadMore();
                pullToRefreshLayout.finishRefresh();
                Toast.makeText(nowActivity, "获取失败", Toast.LENGTH_LONG).show();

            }
        });

    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        // Uses adapter, so this relies on initData having already created it.
        adapter.setCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each switch is expected to carry its timer's id as a String tag under
                // R.id.timerId.
                timerId = (String) compoundButton.getTag(R.id.timerId);
                TuyaHomeSdk.getTimerManagerInstance().updateTimerStatusWithTask(devId+"-"+dpId, devId, timerId, b, new IResultStatusCallback() {
                    @Override
                    public void onError(String code, String error) {
                        Toast.makeText(nowActivity, "控制定时器的开关状态失败", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
    }

    @Override
    public void refresh() {
        timingListBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getTimerData();
    }

    @Override
    public void loadMore() {
        // Behaves exactly like refresh: there is no paging, and the whole timer list is fetched
        // again.
        timingListBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getTimerData();
    }


        @OnClick({R.id.ib_add})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                // The cap is counted on the local list: with 19 timers the add screen opens, and
                // at 20 only the toast appears.
                if (timingListBeanList.size()>=20){
                    Toast.makeText(nowActivity,"该设备添加的定时已达上限",Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(nowActivity, AddTimingActivity.class).putExtra("id", devId).putExtra("dpId", dpId).putExtra("dpValue", dpValue), 1);
                break;
        }
    }


    /**
     * Asks for confirmation first; the local entry is removed only after the remote removal
     * succeeds.
     */
    public void deleteTimer(final String timerId, final Timer timingListBean) {
        DialogUtils.showAlertDialog(nowActivity, "提示", "是否删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                TuyaHomeSdk.getTimerManagerInstance().removeTimerWithTask(devId+"-"+dpId, devId, timerId, new IResultStatusCallback() {
                    @Override
                    public void onError(String code, String error) {
                        Toast.makeText(nowActivity, "删除定时失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess() {
                        // Removes the row by the Timer object passed in, so it must be the same
                        // instance held in the list.
                        timingListBeanList.remove(timingListBean);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(nowActivity, "删除定时成功", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void cancle() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a result of 1 from either the add or the edit screen
        // (both use request code 1) triggers a full reload.
        if (resultCode == 1) {
            timingListBeanList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            getTimerData();

        }
    }

    public void startAc(String timerId, boolean isOpen, boolean dpValue, String ids, String weeks, String weekIds, String time, String loops, String value) {
        // Adds devId and dpId to the caller's values so the edit screen can address the same timer
        // task, then waits for a result under request code 1.
        startActivityForResult(new Intent(nowActivity, EditTimingActivity.class).putExtra("timerId", timerId).putExtra("isOpen", isOpen).putExtra("dpValue", dpValue).putExtra("ids", ids).putExtra("weeks", weeks).putExtra("weekIds", weekIds).putExtra("time", time).putExtra("loops", loops).putExtra("devId", devId).putExtra("dpId", dpId).putExtra("value", value), 1);

    }

}
