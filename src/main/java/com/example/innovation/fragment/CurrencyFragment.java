package com.example.innovation.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.activity.OrderTabActivity;
import com.example.innovation.adapter.CloseOrderAdapter;
import com.example.innovation.adapter.OverOrderAdapter;
import com.example.innovation.adapter.ReadyOrderAdapter;
import com.example.innovation.adapter.WaitingOrderAdapter;
import com.example.innovation.bean.OrderDetailBean;
import com.example.innovation.bean.PosBean;
import com.example.innovation.bean.ZtBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.wheelview.CzWheelDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyFragment extends MyBaseFragment {
    private View mRootView;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private SmartRefreshLayout refreshLayout;


    private LoadingDialog progressDialog;

    private List<OrderDetailBean> list = new ArrayList<>();
    private WaitingOrderAdapter waitingOrderAdapter;
    private ReadyOrderAdapter readyOrderAdapter;
    private OverOrderAdapter overOrderAdapter;
    private CloseOrderAdapter closeOrderAdapter;

    private int page = 1;
    private String type = "1";
    private Handler handler = new Handler();
    private String deviceId = "";
    private boolean mIsLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so returning to this fragment reuses the same views,
        // adapters and list instead of building new ones.
        if (mRootView != null) {
            return mRootView;
        }
        // Inflating with a null parent means the layout's root layout params are not applied.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_waiting_orders, null);
        // The "type" argument is required. Only "1" to "4" attach an adapter, and a missing
        // argument makes the equals calls below throw.
        type = getArguments().getString("type");
        progressDialog = ShowDialog(R.string.please_wait);
        recyclerView = mRootView.findViewById(R.id.recycler_view);
        loadingLayout = (LoadingLayout) mRootView.findViewById(R.id.loading);

        refreshLayout = mRootView.findViewById(R.id.refreshLayout);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are consumed while a reload is in flight, so the user cannot scroll or
                // tap rows while list is being cleared and refilled. mIsLoading is reset only in
                // loadSellerList's callbacks.
                if (mIsLoading) {
                    return true;
                }
                return false;
            }
        });


        return mRootView;
    }

    private void getDeviceId() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        // Build.ID identifies the installed OS build and is sent as the device code for the
        // lookup.
        map.put("deviceCode", Build.ID);
        NetWorkUtil.loadDataPost(getActivity(), "https://api.example/zsacom/app/pos/selectByCode", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String string, int total, String msg, int error) {
                Gson gson = new Gson();
                PosBean bean = gson.fromJson(string, new TypeToken<PosBean>() {
                }.getType());
                deviceId = bean.getId() + "";
            }

            @Override
            public void onFailure(String string, int total, String msg, int error) {
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressDialog.show();
        getDeviceId();

        // All four adapters are built over the same list instance, so clearing or appending to
        // list changes what whichever one is attached shows. Only the adapter matching type is
        // ever set on the RecyclerView.
        waitingOrderAdapter = new WaitingOrderAdapter(getActivity(), list);
        readyOrderAdapter = new ReadyOrderAdapter(getActivity(), list);
        overOrderAdapter = new OverOrderAdapter(getActivity(), list);
        closeOrderAdapter = new CloseOrderAdapter(getActivity(), list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (type.equals("1")) {
            recyclerView.setAdapter(waitingOrderAdapter);
            // The per-second countdown redraw runs only for type "1", the only adapter that
            // receives the "countdown" payload.
            timer.start();

        } else if (type.equals("2")) {
            recyclerView.setAdapter(readyOrderAdapter);
        } else if (type.equals("3")) {
            recyclerView.setAdapter(overOrderAdapter);
        } else if (type.equals("4")) {
            recyclerView.setAdapter(closeOrderAdapter);
        }

        // This starts the polling loop immediately. Its first loadDate call is sent without the
        // 5-second delay.
        handler.post(runnable);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.Black).setAccentColorId(android.R.color.white));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The refresh header is closed before the data arrives. mIsLoading then blocks
                // touches until the request returns. Page is reset to 1 so the response replaces
                // rather than extends the list.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsLoading = true;
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                        page = 1;
                        list.clear();
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        loadSellerList(type);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsLoading = true;
                        // Page is advanced before the request, so the response is appended as the
                        // next page of 10.
                        page = page + 1;
                        loadSellerList(type);
                    }
                }, 0);
            }
        });
        waitingOrderAdapter.setListener(new WaitingOrderAdapter.OnItemClickListener() {
            @Override
            public void onJdClick(OrderDetailBean bakeBookMo) {
                Map<String, String> map = new HashMap<>();
                map.put("id", bakeBookMo.getId() + "");
                map.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
                map.put("createUser", SharedPrefUtils.getString(getActivity(), "userOrId", ""));
                map.put("orderOpt", "2");
                // deviceId is filled asynchronously by getDeviceId. Until that response arrives,
                // this request carries the initial value.
                map.put("deviceId", deviceId);
                NetWorkUtil.loadDataPost(getActivity(), "https://api.example/zsacom/app/kbOrder/updateOrderStatus", map, new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String string, int total, String msg, int error) {
                        // autoRefresh runs onRefresh above, reloading from page 1 so the changed
                        // order leaves or updates its row.
                        refreshLayout.autoRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getBoolean("optStatus")) {
                                ToastUtil.showToast(getActivity(), "操作成功！");
                            } else {
                                ToastUtil.showToast(getActivity(), jsonObject.getString("flowMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String string, int total, String msg, int error) {
                        ToastUtil.showToast(getActivity(), msg);
                        refreshLayout.autoRefresh();
                    }
                }));
            }

            @Override
            public void onJdsClick(OrderDetailBean bakeBookMo) {
                Map<String, String> map = new HashMap<>();
                map.put("id", bakeBookMo.getId() + "");
                map.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
                map.put("createUser", SharedPrefUtils.getString(getActivity(), "userOrId", ""));
                map.put("orderOpt", "1");
                map.put("deviceId", deviceId);
                NetWorkUtil.loadDataPost(getActivity(), "https://api.example/zsacom/app/kbOrder/updateOrderStatus", map, new MyStringCallback(getActivity(), new DealCallBacks() {
                    @Override
                    public void onSuccess(String string, int total, String msg, int error) {
                        refreshLayout.autoRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getBoolean("optStatus")) {
                                ToastUtil.showToast(getActivity(), "操作成功！");
                            } else {
                                ToastUtil.showToast(getActivity(), jsonObject.getString("flowMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String string, int total, String msg, int error) {
                        ToastUtil.showToast(getActivity(), msg);
                        refreshLayout.autoRefresh();
                    }
                }));
            }
        });

        readyOrderAdapter.setListener(new ReadyOrderAdapter.OnItemClickListeners() {
            @Override
            public void onClick(OrderDetailBean bean) {
                // The dialog is given the order id and bean.getNum(). The chosen ZtBean's id is
                // sent as tableId.
                new CzWheelDialog(getActivity(), CzWheelDialog.LWheelDialogType.TIME, bean.getId() + "", bean.getNum(), new CzWheelDialog.OnItemClick() {
                    @Override
                    public void Click(ZtBean ztBean) {
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", bean.getId() + "");
                        map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
                        map.put("createUser", SharedPrefUtils.getString(getActivity(), "userOrId", ""));
                        map.put("tableId", ztBean.getId() + "");
                        map.put("deviceId", deviceId);
                        NetWorkUtil.loadDataPost(getActivity(), "https://api.example/zsacom/app/kbOrder/choseTable", map, new MyStringCallback(getActivity(), new DealCallBacks() {
                            @Override
                            public void onSuccess(String string, int total, String msg, int error) {
                                ToastUtil.showToast(getActivity(), msg);
                                // The list is reloaded after both success and failure, so the row
                                // always reflects the server's state.
                                refreshDate(type);
                            }

                            @Override
                            public void onFailure(String string, int total, String msg, int error) {
                                ToastUtil.showToast(getActivity(), msg);
                                refreshDate(type);
                            }
                        }));
                    }
                }).show();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void loadSellerList(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("orderType", type);
        map.put("read", "1");
        // Types "3" and "4" are limited to a single-day window, with both bounds taken from the
        // same CommonUtils.getStyleNyr() value.
        if (type.equals("3") || type.equals("4")) {
            map.put("startDate", CommonUtils.getStyleNyr());
            map.put("endDate", CommonUtils.getStyleNyr());
        }
        NetWorkUtil.loadDataPost(getActivity(), "https://api.example/zsacom/app/kbOrder/selectOrderList", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String string, int total, String msg, int error) {
                // The dialog shown in onActivityCreated is dismissed on the first response,
                // whether it succeeds or fails.
                progressDialog.dismiss();
                refreshLayout.finishLoadMore();
                mIsLoading = false;
                // The cast requires the host activity to be OrderTabActivity, and it throws
                // otherwise.
                OrderTabActivity orderTabActivity = (OrderTabActivity) getActivity();
                if (type.equals("1")) {
                    orderTabActivity.showOrHideRedDot(false, 0);
                } else if (type.equals("4")) {
                    orderTabActivity.showOrHideRedDot(false, 3);
                }

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String s = jsonObject.getString("rows");
                    Gson gson = new Gson();
                    List<OrderDetailBean> lists = gson.fromJson(s, new TypeToken<List<OrderDetailBean>>() {
                    }.getType());
                    // An empty page after the first only shows a toast and keeps the rows already
                    // loaded. An empty first page switches the layout to its empty state.
                    if (lists == null || lists.size() == 0) {
                        if (page != 1) {
                            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            loadingLayout.setEmptyText("暂无数据");
                            loadingLayout.setEmptyImage(R.mipmap.ic_zwsj);
                            loadingLayout.showEmpty();
                        }

                    } else {
                        loadingLayout.showContent();
                        // Rows are appended, never replaced, so every page-1 load must be preceded
                        // by list.clear(), or the first page repeats below the old rows.
                        list.addAll(lists);
                        if (type.equals("1")) {
                            waitingOrderAdapter.notifyDataSetChanged();
                        } else if (type.equals("2")) {
                            readyOrderAdapter.notifyDataSetChanged();
                        } else if (type.equals("3")) {
                            overOrderAdapter.notifyDataSetChanged();
                        } else if (type.equals("4")) {
                            closeOrderAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String string, int total, String msg, int error) {
                ToastUtil.showToast(getActivity(), msg);
                mIsLoading = false;
                if (page > 1)
                    page--;
                progressDialog.dismiss();
                refreshLayout.finishLoadMore();
            }
        }));
    }

    private void loadDate() {
        Map<String, String> map = new HashMap<>();
        map.put("orgId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://api.example/zsacom/app/kbOrder/selectOrderRead", map, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String string, int total, String msg, int error) {
                Gson gson = new Gson();
                OrderDetailBean bean = gson.fromJson(string, new TypeToken<OrderDetailBean>() {
                }.getType());
                OrderTabActivity orderTabActivity = (OrderTabActivity) getActivity();
                // Polling only turns red dots on. loadSellerList turns them off once the matching
                // list has been loaded. Tab index 0 belongs to type "1" and index 3 to type "4".
                if (type.equals("1") && bean.getOrderWait() > 0) {
                    orderTabActivity.showOrHideRedDot(true, 0);

                } else if (type.equals("4") && bean.getOrderOff() > 0) {
                    orderTabActivity.showOrHideRedDot(true, 3);

                }
            }

            @Override
            public void onFailure(String string, int total, String msg, int error) {
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * A duration of Long.MAX_VALUE makes the timer tick once a second for the fragment's whole
     * life. It is stopped only by cancel() in onDestroyView.
     */
    private CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (waitingOrderAdapter != null) {
                // The "countdown" payload lets the adapter do a partial rebind of every row
                // instead of a full one.
                waitingOrderAdapter.notifyItemRangeChanged(0, waitingOrderAdapter.getItemCount(), "countdown");
            }
        }

        @Override
        public void onFinish() {

        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //每五秒刷新一次数据
            handler.removeCallbacks(runnable);
            loadDate();
            handler.postDelayed(runnable, 5000);
        }
    };

    public void refreshDate(String type) {
        // For type "1" the timer is started again after the reload is requested, resuming the
        // per-second row updates.
        mIsLoading = true;
        page = 1;
        list.clear();
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        loadSellerList(type);
        if (type.equals("1")) {
            waitingOrderAdapter.notifyDataSetChanged();
            timer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is stopped here rather than in onDestroyView, so polling continues while
        // only the view is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, and this is also where the first load happens after
        // onActivityCreated.
        page = 1;
        list.clear();
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        loadSellerList(type);
    }
}
