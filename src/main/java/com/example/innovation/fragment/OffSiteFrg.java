/*
 * Lists check tasks of one type page by page in a pull-to-refresh list, and opens an exam for a
 * tapped task once camera and image permissions are granted. Refresh, loadMore, onResume and
 * refreshData all lead into getData, which posts page, pageSize 10, org, type and user. Its
 * callback hands the response to processSellerList, which appends the returned rows to the shared
 * list the adapter displays. The host must be a SupervisionExaminationActivity, whose red dot for
 * this tab is set from each response. While the view exists, a one-second timer repaints every row
 * with a "countdown" payload.
 */
package com.example.innovation.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.activity.JoinTestActivity;
import com.example.innovation.activity.SupervisionExaminationActivity;
import com.example.innovation.adapter.OffSiteAdapter;
import com.example.innovation.bean.OffSiteMo;
import com.example.innovation.bean.OffSiteOutMo;
import com.example.innovation.custom.MyLinearLayoutManager;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Needs arguments carrying a "type" string; "1" and "2" map to red dot tab indexes 0 and 1.
 */
public class OffSiteFrg extends MyBaseFragment implements BaseRefreshListener {

    /**
     * Both views are bound by ButterKnife in onCreateView and become null after unbind, which the
     * network callbacks check before touching them.
     */
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout activityRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    /**
     * Backing list shared by reference with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<OffSiteMo> list = new ArrayList<>();
    private OffSiteAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * 1-based page number sent with each request; page 1 means a fresh load, anything higher an
     * appended load.
     */
    private int page = 1;
    /**
     * Overwritten from the arguments in onCreateView and sent as the task type by refresh,
     * loadMore, onResume and ifToJoinTest.
     */
    private String mType = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_off_site, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Throws if the fragment was created without arguments; a missing "type" key leaves mType
        // null.
        mType = getArguments().getString("type");

        // One dialog reused by every request: shown before the first load or the exam check,
        // dismissed in each callback.
        progressDialog = ShowDialog(R.string.please_wait);
        adapter = new OffSiteAdapter(getActivity(), list);
        adapter.setListener(new OffSiteAdapter.OnStartClickListener() {
            @Override
            public void onStartClick(OffSiteMo siteMo) {
                // Fast repeated taps are dropped. The tapped task is kept in a field because the
                // permission result arrives later in a lambda that reads it back.
                if (!CommonUtils.isFastClick()) {
                    currentOffSiteMo = siteMo;
                    requestCameraPermission();
                }
            }
        });

        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        activityRecyclerView.setRefreshListener(OffSiteFrg.this);
        return v;
    }

    /**
     * Asks the server for the task's exam questions and, if the body is non-empty, opens
     * JoinTestActivity with the task's type, id, name and time limit under request code 67. The
     * body is only tested for emptiness, not parsed here. Expects progressDialog to be showing
     * already, as requestCameraPermission arranges.
     */
    private void ifToJoinTest(OffSiteMo siteMo) {
        Map<String, String> param = new HashMap<>();
        param.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        param.put("type", mType);
        param.put("taskId", String.valueOf(siteMo.taskId));
        param.put("sysUserId", SharedPrefUtils.getString(getActivity(), "userId", ""));

        NetWorkUtil.loadDataPost(getActivity(), "https://portal.example/zsacom/app/exam/getCheckExams", param, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int code, String msg, int total) {
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(jsonStr)) {
                    Intent intent = new Intent(getActivity(), JoinTestActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("taskId", siteMo.taskId);
                    intent.putExtra("name", siteMo.name);
                    intent.putExtra("timeLimit", siteMo.timeLimit);
                    startActivityForResult(intent, 67);
                } else {
                    // An empty body shows an error toast instead of opening the exam.
                    ToastUtil.showToast(getActivity(), "获取题目异常");
                }
            }

            @Override
            public void onFailure(String jsonStr, int code, String msg, int total) {
                progressDialog.dismiss();
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    private static final int MY_PERMISSIONS_REQUEST = 1;
    private OffSiteMo currentOffSiteMo = null;

    private void requestCameraPermission() {
        String[] permission;
        // On API 33 (TIRAMISU) and later, image access is asked for through READ_MEDIA_IMAGES;
        // earlier versions ask for external storage read and write instead, with camera in both
        // cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permission = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA};
        }else{
            permission = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
        }
        PermissionX.init(this)
                .permissions(permission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请以下权限用于上传图片", "我已明白", "取消");
                }).request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                    // The exam check runs only when every requested permission is granted; a
                    // single denial leads to the settings dialog instead.
                    if (allGranted) {
                        progressDialog.show();
                        if (currentOffSiteMo != null) {
                            ifToJoinTest(currentOffSiteMo);
                        }
                    } else {
                        openAppDetails();
                    }
                });
    }

    private void openAppDetails() {
        // Offers to open this app's system details page so the user can grant permissions by hand;
        // the negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("“权限不足，将无法访问”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", (DialogInterface dialog, int which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
            // NEW_TASK starts settings as its own task; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
            // it out of the back stack and the recent apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });

        builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> {

        });
        builder.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The timer starts here and is cancelled in onDestroyView, so ticks reach the adapter only
        // while the view exists.
        timer.start();
        // The dialog covers the first load, which onResume starts right after this.
        progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        if (timer!=null){
            timer.cancel();
        }
    }

    @Override
    public void refresh() {
        // Resets to page 1 and empties the list before loading, so the response replaces the rows
        // instead of appending to them.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData(mType);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. onFailure steps it back.
        page++;
        getData(mType);
    }

    /**
     * Example: after two loadMore calls page is 3 and the request asks for page 3 with pageSize
     * 10; success appends those rows, failure returns page to 2.
     */
    private void getData(String type) {
        Map<String, String> param = new HashMap<>();
        param.put("page", "" + page);
        param.put("pageSize", "10");
        param.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        param.put("type", type);
        param.put("sysUserId", SharedPrefUtils.getString(getActivity(), "userId", ""));

        NetWorkUtil.loadDataPost(getActivity(), "https://portal.example/zsacom/app/exam/getCheckTasks", param, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String jsonStr, int code, String msg, int total) {
                progressDialog.dismiss();
                // The view may already be destroyed, leaving the bound views null.
                if (activityRecyclerView == null) {
                    return;
                }
                processSellerList(jsonStr);
                // Page 1 stops the refresh spinner; higher pages stop the load-more indicator.
                if (page == 1) {
                    activityRecyclerView.finishRefresh();
                }
                if (page != 1) {
                    activityRecyclerView.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String jsonStr, int code, String msg, int total) {
                progressDialog.dismiss();
                if (activityRecyclerView == null) {
                    return;
                }
                // Switches the layout to view 3 and stops both indicators, since a failure may
                // follow either a refresh or a load-more.
                activityRecyclerView.showView(3);
                activityRecyclerView.finishRefresh();
                activityRecyclerView.finishLoadMore();
                // After a failed load-more, the page steps back so the next loadMore asks for it
                // again.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    private void processSellerList(String result) {
        // Parses the whole response into OffSiteOutMo; sign drives the host's red dot and
        // info.rows holds this page's tasks.
        OffSiteOutMo outMo = new Gson().fromJson(result, OffSiteOutMo.class);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        SupervisionExaminationActivity activity = (SupervisionExaminationActivity) getActivity();
        Random random = new Random();
        boolean bool = random.nextInt(2) == 1;

        // sign 1 shows the red dot on this tab and any other value hides it; types other than "1"
        // or "2" leave the dot unchanged.
        if (outMo.sign==1) {
            switch (mType) {
                case "1":
                    activity.showOrHideRedDot(true, 0);
                    break;
                case "2":
                    activity.showOrHideRedDot(true, 1);
                    break;
            }
        } else {
            switch (mType) {
                case "1":
                    activity.showOrHideRedDot(false, 0);
                    break;
                case "2":
                    activity.showOrHideRedDot(false, 1);
                    break;
            }
        }

        // A missing or empty page ends here: beyond page 1 a toast reports no more data, on page 1
        // the layout switches to view 2. Rows already loaded stay in the list, and page is not
        // stepped back.
        if (outMo.info == null || outMo.info.rows == null || outMo.info.rows.size() == 0) {
            if (page != 1) {
                Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            } else {
                activityRecyclerView.showView(2);
            }
            return;
        }
        // A fresh first page scrolls back to the top before the rows are appended.
        if (page == 1) {
            recyclerView.scrollToPosition(0);
        }
        activityRecyclerView.showView(0);
        list.addAll(outMo.info.rows);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads page 1 for type position+1, so position 0 loads type "1" and position 1 loads type
     * "2". mType is not changed, so the red dot update and later refresh or loadMore calls still
     * use mType.
     */
    public void refreshData(int position) {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData(String.valueOf(position+1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from JoinTestActivity, so the list is
        // reloaded from page 1 each time.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getData(mType);
    }

    /**
     * Long.MAX_VALUE as the duration keeps the timer ticking once a second until it is cancelled.
     * Being a field initializer, it exists before onCreateView creates the adapter.
     */
    private CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (adapter != null) {
                // The "countdown" payload lets the adapter's payload-aware bind tell these tick
                // updates apart from full item changes.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "countdown");
            }
        }

        @Override
        public void onFinish() {

        }
    };
}
