/*
 * Shows the organization's device list in pages, after first making sure the home SDK has a home
 * for this account. initData calls queryHomeList, which takes the first home or creates one. The
 * home id is saved and the home detail is read, and either outcome then calls loadSellerList for
 * page 1. Refresh, load-more and the add screen's return all go through the shared page counter
 * and objectAssociationBeanList. While the activity is resumed, NFC foreground dispatch sends tag
 * intents to onNewIntent on this same instance.
 */
package com.example.innovation.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ObjectAssociationListAdapter;
import com.example.innovation.bean.ObjectAssociationBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectAssociationListActivity extends BaseActivity implements BaseRefreshListener{


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;

    /**
     * Created in initData but shown only while a delete request is running; both delete callbacks
     * cancel it.
     */
    private LoadingDialog progressDialog;
    /**
     * lng and lat come from intent extras and are -1 when absent; they are used only as the
     * location of a newly created home.
     */
    private double lng;
    private double lat;
    private boolean isFirst = true;
    private List<ObjectAssociationBean> objectAssociationBeanList;
    private ObjectAssociationListAdapter adapter;
    /**
     * One-based page number sent to the server. refresh sets it to 1, loadMore raises it before
     * the request, and a failed request lowers it again.
     */
    private int page=1;
    /**
     * Id of the first existing home or of the one just created; getDeviceList saves it under
     * "homeId".
     */
    private long homeId;
    /**
     * Stays empty and is passed as the room list when a home is created.
     */
    private List<String> rooms;
    /**
     * Null on devices without NFC, which is why onResume and onPause check it.
     */
    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_object_association_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        tvTitle.setText("智能食安");

        ibAdd.setVisibility(View.VISIBLE);

        lng = getIntent().getDoubleExtra("lng", -1);
        lat = getIntent().getDoubleExtra("lat", -1);

        // Kept here so deletItem can show the dialog again for each delete.
        progressDialog = ShowDialog(R.string.please_wait);

        rooms = new ArrayList<>();

        // Puts the refresh layout in state 1 before any request; processSellerList later switches
        // it to state 0 or 2.
        pullToRefreshLayout.showView(1);

        // 查询涂鸦家庭
        queryHomeList();


        objectAssociationBeanList = new ArrayList<>();
        adapter = new ObjectAssociationListAdapter(nowActivity, objectAssociationBeanList);
        recyclerView.setAdapter(adapter);

        // NFC前台分发所用的PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a PendingIntent must declare its mutability, and FLAG_MUTABLE lets
            // the system fill in the tag action and extras. SINGLE_TOP makes tag intents reach
            // onNewIntent on this instance instead of stacking a new one.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        }else {
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Returns null when the device has no NFC hardware.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(nowActivity);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tag intents carry one of the three NFC discovery actions; any other action falls to the
        // empty default branch.
        String action = intent.getAction();// 获得Action
        switch (action) {
            case NfcAdapter.ACTION_TAG_DISCOVERED:
            case NfcAdapter.ACTION_TECH_DISCOVERED:
            case NfcAdapter.ACTION_NDEF_DISCOVERED:
                ToastUtil.showToast(nowActivity, "激活设备成功");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With null filters and null tech lists, the foreground activity receives every tag as
        // ACTION_TAG_DISCOVERED.
        if (mNfcAdapter != null)
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch may only be active while the activity is resumed, so it is turned
        // off before pausing.
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
    }


    /**
     * Posts the organization id from shared preferences with the current page and a page size of
     * 10. A successful reply is parsed by processSellerList, and then the indicator of the gesture
     * that started the request is ended.
     */
    private void loadSellerList(){

        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        // 页数
        map.put("page", +page+"");
        map.put("pageSize", "10");

        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/getListByUser", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        //清空之前的数据
                        if (page == 1) {
                            // Clearing before parsing lets a first page replace old rows even when
                            // the load did not come from refresh, such as the initial home-query
                            // path.
                            objectAssociationBeanList.clear();
                        }
                        processSellerList(response);

                        // page 1 stops the pull-down indicator and any later page stops the
                        // load-more indicator; e.g. page 3 calls only finishLoadMore.
                        if (page == 1) {
                            pullToRefreshLayout.finishRefresh();
                        }

                        if (page != 1) {
                            pullToRefreshLayout.finishLoadMore();
                        }


                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {

                        // Which gesture was active is not tracked, so both indicators are ended.
                        // Paging then steps back to the last page shown.
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                        // e.g. a load-more that asked for page 3 and failed sets page back to 2,
                        // so the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Reads the "rows" member of the reply as text and turns it into beans with Gson. An empty
     * first page hides the list and shows the add prompt. An empty later page only reports that
     * nothing more exists. A non-empty page is appended and the adapter redrawn.
     */
    private void processSellerList(String response) {
        try {
            JSONObject o = new JSONObject(response);
            // getString throws JSONException when "rows" is missing, which the catch below turns
            // into a load-failure toast; an array value is returned as its JSON text.
            String rows = o.getString("rows");
            // The anonymous TypeToken subclass keeps the generic List<ObjectAssociationBean> type
            // for Gson.
            List<ObjectAssociationBean> list = new Gson().fromJson(rows, new TypeToken<List<ObjectAssociationBean>>() {
            }.getType());
            if (list == null || list.size() == 0) {
                if (page != 1) {
                    pullToRefreshLayout.showView(0);
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    pullToRefreshLayout.showView(2);
                    scrollLayout.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                }
            } else {
                scrollLayout.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                pullToRefreshLayout.showView(0);
                objectAssociationBeanList.addAll(list);
                adapter.notifyDataSetChanged();

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Both add controls open the device-addition screen with request code 1000, which
     * onActivityResult answers with a refresh.
     */
    @OnClick({R.id.ib_back, R.id.tv_add, R.id.ib_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                ObjectAssociationListActivity.this.finish();
                break;
            case R.id.tv_add:
            case R.id.ib_add:
                startActivityForResult(new Intent(nowActivity, DeviceAdditionActivity.class), 1000);
                break;
        }
    }

    /**
     * Asks for confirmation, then posts the device id and organization id to the delete endpoint.
     * On success the given bean is removed from the shared list and the adapter is redrawn; on
     * failure the list is unchanged and the server message is shown.
     */
    public void deletItem(String id, ObjectAssociationBean objectAssociationBean) {
        DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                progressDialog.show();
                Map<String, String> map = new HashMap<>();
                map.put("deviceId", id);
                map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/delWkNodeSd", map,
                        new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int total, String msg, int error) {
                                progressDialog.cancel();
                                ToastUtil.showToast(nowActivity, R.string.del_success);
                                // List.remove(Object) drops the first element equal to the bean,
                                // so the bean must be the one held in objectAssociationBeanList.
                                objectAssociationBeanList.remove(objectAssociationBean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String response, int total, String msg, int error) {
                                progressDialog.cancel();
                                ToastUtil.showToast(nowActivity, msg);
                            }
                        }));
            }

            @Override
            public void cancle() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Logs the account out of the home SDK; success and error callbacks are both ignored.
     */
    private void tuyaOndestroy() {
        // 退出涂鸦账号登录
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String s, String s1) {

            }
        });
    }

    @Override
    public void setOnListener() {
        // Registers this activity as the refresh listener, so pull-down calls refresh and pull-up
        // calls loadMore.
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Hides the add prompt and empties the list at once, so old rows disappear before page 1
     * arrives.
     */
    @Override
    public void refresh() {
        llAdd.setVisibility(View.GONE);

        page = 1;
        objectAssociationBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadSellerList();

    }

    @Override
    public void loadMore() {
        // Raised before the request so loadSellerList sends the next page; onFailure undoes the
        // step.
        page++;
        loadSellerList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add screen's request code triggers a reload; the result code is not checked, so
        // a cancelled add also refreshes.
        if (requestCode == 1000) {
            refresh();
        }

    }


    // 查询涂鸦家庭列表，失败时直接加载列表
    private void queryHomeList() {
        // An error shows its message and loads the list without a home.
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // 只使用第一个Home，没有则创建
                if (homeBeans != null && homeBeans.size() > 0) {
                    // Only the first home in the returned list is used; any other homes are
                    // ignored.
                    homeId = homeBeans.get(0).getHomeId();
                    Log.d("tuya", "homeId：" + homeId);
                    getDeviceList();
                } else {
                    createHome();
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                Toast.makeText(nowActivity, error, Toast.LENGTH_SHORT).show();
                // The device list still loads when the home query fails, just without a home id.
                loadSellerList();
            }
        });
    }

    /**
     * Names the new home after the stored "fullName", or a default label when none is stored. The
     * home is created at lng/lat with no city name and the empty room list. On success its id goes
     * through getDeviceList.
     */
    private void createHome() {
        String fullName = SharedPrefUtils.getString(nowActivity, "fullName", "智能食安房间");
        // length counts UTF-16 chars; e.g. an 11-character name is replaced by the default label
        // followed by the organization id.
        if (fullName.length() > 10) {
            fullName = "智能食安房间" + SharedPrefUtils.getString(nowActivity, "organizationId", "");
        }
        TuyaHomeSdk.getHomeManagerInstance().createHome(
                fullName,
                lng,
                lat,
                "",   // Home中心点到城市的名字
                rooms,
                new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        homeId = bean.getHomeId();
                        Log.d("tuya", "homeId：" + homeId);
                        getDeviceList();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Saves homeId before anything else so it persists even if the detail request fails. A
     * successful detail reply with a non-null home asks the data instance for that home's devices
     * and then loads the list; an error loads the list directly.
     */
    private void getDeviceList() {
        // 持久化homeId
        SharedPrefUtils.setLong(nowActivity, "homeId", homeId);

        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if (homeBean != null) {
                    // 通过homeId获取设备列表
                    TuyaHomeSdk.getDataInstance().getHomeDeviceList(homeId);
                    loadSellerList();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                loadSellerList();
            }
        });
    }


}
