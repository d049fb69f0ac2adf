/*
 * Shows an organization's staff list with head counts, lets the user filter it by name, department
 * and team group, and starts the add, edit, delete and QR-scan flows. loadSellerList posts the
 * current filter fields (ssName, department, teamGroup), and processSellerList flattens the
 * response into the single list the adapter renders. The department and group wheel pickers read
 * departmentBeanList and groupBeanList, which getbm and getGroupInfo fill asynchronously. Choosing
 * a department resets the group and refetches the groups. Child screens are started with request
 * codes, and onActivityResult either refreshes or goes back into scanning, depending on isHandle
 * and isCity.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.school.SxAddEmployeeActivity;
import com.example.innovation.adapter.EmployeeManagementAdapter;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.EmployeeManagement;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.JkzMo;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.CircularColorView;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Screen controller that also acts as the pull-to-refresh listener; refresh and loadMore are
 * called by PullToRefreshLayout once setOnListener registers this object.
 */
public class EmployeeManagementActivity extends BaseActivity implements  BaseRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.actualCount)
    CircularColorView actualCount;
    @BindView(R.id.allCount)
    CircularColorView allCount;
    @BindView(R.id.shouldCount)
    CircularColorView shouldCount;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.ll_work_set)
    LinearLayout llWorkSet;
    @BindView(R.id.ll_bm_bumen)
    LinearLayout ll_bm_bumen;

    /**
     * Wraps employeeManagements by reference, so the list must be changed in place and never
     * reassigned.
     */
    private EmployeeManagementAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * True until the first successful list response; used to call showView(1) only once.
     */
    private boolean isFirst = true;
    /**
     * Only incremented by loadMore; loadSellerList does not take it as a parameter.
     */
    private int page = 1;
    /**
     * Reused holder whose two lists are swapped out on every response in processSellerList.
     */
    private EmployeeManagement employeeManagement = new EmployeeManagement();
    /**
     * Flattened rows shown by the adapter: regular users, then system users, each group led by a
     * marker row.
     */
    private List<EmployeeManagement.UserInfo> employeeManagements;
    /**
     * Built on the first tap of the department row and reused after that.
     */
    private MyChoseView departmentVhoseView;
    /**
     * Rebuilt on every tap of the group row, so it always reflects the current groupBeanList.
     */
    private MyChoseView bzChoseView;
    /**
     * Filled by getbm, with an "All" entry whose id is empty at index 0.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Filled by getGroupInfo for the selected department, with an "All" entry whose id is empty at
     * index 0.
     */
    private List<GroupBean> groupBeanList = new ArrayList<>();

    private LinearLayout ll_xzbm;
    private LinearLayout ll_xzbz;
    private TextView tv_bm;
    private TextView tv_bz;
    private EditText et_sousuoyg_name;
    @BindView(R.id.tv_employ_search)
    TextView tvSerach;
    private ImageView iv_ss;
    /**
     * "1" sends manual entry to SxAddEmployeeActivity and stops the scanner from reopening after a
     * child screen returns.
     */
    private String isCity = "";
    /**
     * False only after the photo-entry choice; onActivityResult reopens the scanner while it is
     * false.
     */
    private boolean isHandle = true;
    /**
     * Current filters, kept between calls so that refresh, loadMore and picker changes resend the
     * same search; an empty string means nothing is selected.
     */
    private String ssName = "";
    private String department = "";
    private String teamGroup = "";
    //跳转扫描的请求码
    private static final int REQUEST_SCAN = 0;
    @Override
    protected int setContentViewId() {
        return R.layout.activity_employee_management_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Wires the views, starts the initial requests and installs the picker click handlers.
     */
    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.staff_management));
        // The add button stays hidden unless the authority check passes.
        if (CommonUtils.checkAuthority(this,"code",Constants.appcomPeopleManager_delete)) {
            ibAdd.setVisibility(View.VISIBLE);
        }
        // Must be created before loadSellerList or getGroupInfo run, because both call show() on
        // it.
        progressDialog = ShowDialog(R.string.please_wait);
        et_sousuoyg_name = findViewById(R.id.et_sousuoyg_name);
        isCity = SharedPrefUtils.getString(this,"isCity","");
        ll_bm_bumen.setVisibility(View.VISIBLE);
        ll_xzbm = findViewById(R.id.ll_xzbm);
        ll_xzbz = findViewById(R.id.ll_xzbz);
        tv_bm = findViewById(R.id.tv_bm);
        tv_bz = findViewById(R.id.tv_bz);

        // Registers for onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        iv_ss = findViewById(R.id.iv_ss);

        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the search box at click time and stores the text in ssName, so later
                // refreshes keep the same name filter.
                ssName = et_sousuoyg_name.getText().toString().trim();
                loadSellerList(ssName, department, teamGroup);
            }
        });
        // Decides whether the work-setting row is shown.
        getHealthCode();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullToRefreshLayout.setCanRefresh(true);
        // Only pull-down refresh is enabled, so loadMore is not reached through the layout.
        pullToRefreshLayout.setCanLoadMore(false);
        employeeManagements = new ArrayList<>();
        adapter = new EmployeeManagementAdapter(nowActivity, employeeManagements);
        recyclerView.setAdapter(adapter);
        // First load, with empty name, department and group filters.
        loadSellerList(ssName, department, teamGroup);
        // Loads the departments for the picker while the staff list is still loading.
        getbm();
        ll_xzbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is created over departmentBeanList as it is at the first tap, then
                // reused on later taps.
                if (departmentVhoseView == null) {
                    departmentVhoseView = new MyChoseView<>(nowActivity,
                            new BaseWheelAdapter(nowActivity, departmentBeanList) {
                                @Override
                                protected CharSequence getItemText(int index) {
                                    DepartmentBean departmentBean = departmentBeanList.get(index);
                                    if (departmentBean != null) {
                                        return departmentBean.getName();
                                    }
                                    return null;
                                }
                            },
                            new OnChangeListener() {
                                @Override
                                public void onChange(Object value) {
                                    //选择部门后，网络请求拿到班组列表
                                    department = ((DepartmentBean) value).getId();
                                    tv_bm.setText(((DepartmentBean) value).getName());
                                    tv_bz.setText("全部");
                                    // An empty string is the id of the group list's "All" entry,
                                    // so the group filter is cleared together with its label.
                                    teamGroup = "";
                                    loadSellerList(ssName, department, teamGroup);
                                    // Refetches the groups for the new department; the group
                                    // picker reads them on its next tap.
                                    getGroupInfo(department);
                                }
                            }
                    );
                    departmentVhoseView.bindData(departmentBeanList);
                }
                //在打开滚轮控件前，先关闭键盘。
                Utils.hideKeyBoard(nowActivity);
                departmentVhoseView.show(view);
            }
        });
        ll_xzbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The department "All" entry also has an empty id, so choosing it blocks the group
                // picker just as having no department does.
                if (Util.isEmpty(department)) {
                    ToastUtil.showMessage("请先选择部门");
                } else {
                    bzChoseView = new MyChoseView<>(nowActivity,
                            new BaseWheelAdapter(nowActivity, groupBeanList) {
                                @Override
                                protected CharSequence getItemText(int index) {
                                    GroupBean groupBean = groupBeanList.get(index);
                                    if (groupBean != null) {
                                        return groupBean.getName();
                                    }
                                    return null;
                                }
                            },
                            new OnChangeListener() {
                                @Override
                                public void onChange(Object value) {
                                    //选择班组后，按班组刷新人员列表
                                    teamGroup = ((GroupBean) value).getId();

                                    tv_bz.setText(((GroupBean) value).getName());

                                    loadSellerList(ssName, department, teamGroup);
                                }
                            }
                    );
                    bzChoseView.bindData(groupBeanList);
                    //在打开滚轮控件前，先关闭键盘。
                    Utils.hideKeyBoard(nowActivity);
                    bzChoseView.show(view);
                }
            }
        });
    }

    /**
     * Asks for a dictionary value; an items value of "1" shows the work-setting row, and any other
     * value hides it. On failure the visibility is left as it is.
     */
    private void getHealthCode() {
        Map<String,String> params = new HashMap<>();
        params.put("type","ryfgdt");
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app//health/getDictionaryByType", params
                , new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total,String remark ,int totalPage) {
                        Log.e("type","response");
                        if ("1".equals(items)){
                            llWorkSet.setVisibility(View.VISIBLE);
                        }else {
                            llWorkSet.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String items, int total,String remark, int totalPage) {

                    }
                }));
    }

    /**
     * 跳转扫描界面
     */
    private void jumpScanPage() {
        // Starts the scanner with the scan endpoint as an extra; its result comes back under
        // REQUEST_SCAN.
        startActivityForResult(new Intent(EmployeeManagementActivity.this, CaptureActivity.class).putExtra("scanUrl", "https://foodsafety.example/zsacom/app/QRCode/scanQRCode"), REQUEST_SCAN);
    }
    /**
     * 6.0以上系统，扫描需要动态获取相机权限
     */
    private void getRuntimeRight() {
        // Without the camera permission it only requests it (request code 1) and does not open the
        // scanner; with the permission it opens the scanner right away.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }else{
            jumpScanPage();
        }
    }
    /**
     * 班组情况
     */
    private void getGroupInfo(String department) {
        Map<String, String> params = new HashMap<>();
        progressDialog.show();
        params.put("departmentId",department);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/teamGroup/select", params
                , new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total,String remark ,int totalPage) {
                        progressDialog.cancel();
                        Gson gson = new Gson();
                        List<GroupBean> groupBeans = gson.fromJson(items, new TypeToken<List<GroupBean>>() {
                        }.getType());
                        // Clears first so that groups from an earlier department never mix in; if
                        // parsing yields null, the list stays empty with no "All" entry.
                        groupBeanList.clear();
                        if (groupBeans != null) {
                            groupBeanList.addAll(groupBeans);
                            GroupBean groupBean = new GroupBean();
                            groupBean.setName("全部");
                            groupBean.setId("");
                            // Example: a response with 2 groups gives the list ["All", g1, g2],
                            // with "All" at index 0 and an empty id.
                            groupBeanList.add(0, groupBean);
                        }


                    }

                    @Override
                    public void onFailure(String items, int total,String remark, int totalPage) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, remark);
                    }
                }));
    }
    /**
     * Loads the organization's departments into departmentBeanList. It appends without clearing,
     * so a caller that reloads must clear the list first, as onEventMainThread does.
     */
    private void getbm() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/department/selectListByOrganizationId", params
                , new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total,String remark ,int totalPage) {
                        Log.e("bm","response");
                        Gson gson = new Gson();
                        List<DepartmentBean> departmentBeans = gson.fromJson(items, new TypeToken<List<DepartmentBean>>() {
                        }.getType());
                        if (departmentBeans != null) {
                            departmentBeanList.addAll(departmentBeans);
                            DepartmentBean departmentBean = new DepartmentBean();
                            departmentBean.setId("");
                            departmentBean.setName("全部");
                            // Example: 3 departments from the server give 4 entries, with "All" at
                            // index 0 and an empty id.
                            departmentBeanList.add(0, departmentBean);
                        }


                    }

                    @Override
                    public void onFailure(String items, int total,String remark, int totalPage) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, remark);
                    }
                }));
    }


    @Override
    public void setOnListener() {
        // Registers this activity as the refresh listener; from here on, pull-down calls
        // refresh().
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }


    @OnClick(R.id.ib_add)
    public void onViewClicked() {
        // Request code 1; when the child returns with resultCode 1, onActivityResult refreshes the
        // list.
        startActivityForResult(new Intent(nowActivity, AddStepEmployeeActivity.class).putExtra("title","编辑员工"), 1);
    }
    @OnClick(R.id.ll_work_set)
    public void onSetViewClicked() {
        // Request code 1001; when it returns with RESULT_OK, onActivityResult calls refresh().
        startActivityForResult(new Intent(nowActivity, ResumptionWorkActivity.class), 1001);
    }
    /**
     * 获取已工作人员
     */
    private void loadSellerList(String ssName, String department, String teamGroup) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getApplicationContext(),"organizationId",""));
        params.put("name",ssName);
        params.put("department",department);
        params.put("teamGroup",teamGroup);
        SharedPrefUtils.getString(nowActivity, "wfwUrl", "https://foodsafety.example/zsacloud/");

        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/kitchen/appEmployeeData", params
                , new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String items, int total,String remark,int totalPage) {
                        Log.e("load","response");
                        // The first successful load calls showView(1) once; processSellerList then
                        // switches to showView(0) on every success.
                        if (isFirst) {
                            pullToRefreshLayout.showView(1);
                        }
                        isFirst = false;
                        progressDialog.dismiss();
                        processSellerList(items);
                        pullToRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(String items, int total,String remark, int totalPage) {
                        // Failure shows the server remark and stops both the refresh and load-more
                        // indicators so the layout does not stay busy.
                        Toast.makeText(nowActivity, remark, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        pullToRefreshLayout.finishRefresh();
                        pullToRefreshLayout.finishLoadMore();
                    }
                }));
    }

    /**
     * Parses the response, updates the three counters and rebuilds employeeManagements in place.
     */
    private void processSellerList(String items) {

        Gson gson = new Gson();
        EmployeeManagement employeeManagement1=new Gson().fromJson(items,new TypeToken<EmployeeManagement>(){}.getType());
        // The "all" counter shows the response's getTotalPage value, while the other two show the
        // needed and real counts.
        allCount.setTextContent(""+employeeManagement1.getTotalPage());
        shouldCount.setTextContent(""+employeeManagement1.getNeedNum());
        actualCount.setTextContent(""+employeeManagement1.getRealNum());

        pullToRefreshLayout.showView(0);
        // Clears the previous regular list before setList swaps in the new one.
        if (employeeManagement.getList() != null) {
            employeeManagement.getList().clear();
        }

        employeeManagement.setList(employeeManagement1.getList());
        // A marker row with type "-1" leads the regular users, but only when there is at least
        // one.
        if (employeeManagement1.getList() != null && employeeManagement1.getList().size() > 0) {
            EmployeeManagement.UserInfo workUserszyg = new EmployeeManagement.UserInfo();
            workUserszyg.setType("-1");
            employeeManagement.getList().add(0, workUserszyg);
        }
        if (employeeManagement.getSysList() != null) {
            employeeManagement.getSysList().clear();
        }
        employeeManagement.setSysList(employeeManagement1.getSysList());
        // A marker row with type "-2" leads the system users, but only when there is at least one.
        if (employeeManagement1.getSysList() != null && employeeManagement1.getSysList().size() > 0) {
            EmployeeManagement.UserInfo workUserszyg = new EmployeeManagement.UserInfo();
            workUserszyg.setType("-2");
            employeeManagement.getSysList().add(0, workUserszyg);

        }

        // Example: 2 regular users and 1 system user give 5 rows, [-1, u1, u2, -2, s1]; with no
        // system users the result is [-1, u1, u2].
        employeeManagements.clear();

        if (employeeManagement.getList() != null) {
            employeeManagements.addAll(employeeManagement.getList());
        }
        if (employeeManagement.getSysList() != null) {
            employeeManagements.addAll(employeeManagement.getSysList());
        }
                // A full notify is needed because the whole backing list was replaced in place.
                adapter.notifyDataSetChanged();
    }


    /**
     * 删除员工
     */
    public void deletItem(final String id, final EmployeeManagement.UserInfo s) {
        if (CommonUtils.checkAuthority(this,"code",Constants.appcomPeopleManager_delete)) {
            DialogUtils.showAlertDialog(this, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                @Override
                public void sure() {
                    progressDialog.show();
                    Map<String, String> params = new HashMap<>();
                    params.put("id", id);
                    //权限控制参数
                    params.put("userId", ""+SharedPrefUtils.getString(nowActivity, "userId", ""));
                    params.put("permissionCode",Constants.appcomPeopleManager_delete);
                    params.put("permissionUserId",String.valueOf( SharedPrefUtils.getString(nowActivity, "userId", "")));
                    params.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
                    NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/userOrganization/deleteById", params
                            , new MyStringCallback(nowActivity, new DealCallBacks() {
                                @Override
                                public void onSuccess(String items, int total,String remark,int totalPage) {
                                    progressDialog.cancel();
                                    ToastUtil.showToast(nowActivity, R.string.del_success);
                                    // On success it puts the layout into its refreshing state and
                                    // does not edit the list locally.
                                    pullToRefreshLayout.setRefeshing();
                                }

                                @Override
                                public void onFailure(String items, int total,String remark, int totalPage) {
                                    progressDialog.cancel();
                                    Toast.makeText(nowActivity, remark, Toast.LENGTH_SHORT).show();
                                }
                            }));
                }

                @Override
                public void cancle() {

                }
            });
        }
    }


    /**
     * 跳转到修改页面
     */
    public void toDetailActivity(String id, String name,String idCard) {
        // Marks the flow as manual, so a return with resultCode 1 refreshes the list without
        // reopening the scanner.
        isHandle = true;
        startActivityForResult(new Intent(nowActivity, AddEmployeeActivity.class).
                putExtra("id", id).putExtra("fromName", name).putExtra("fromIdCard",idCard), 1);
    }

    /**
     * Empties the visible list at once, then reloads it with the current filters.
     */
    @Override
    public void refresh() {
        this.employeeManagements.clear();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        loadSellerList(ssName, department, teamGroup);


    }

    /**
     * Bumps page and reloads with the same filters; load-more is disabled in initData.
     */
    @Override
    public void loadMore() {
        page = page + 1;
        loadSellerList(ssName, department, teamGroup);
    }

    @Override
    /** 跳转其他页面返回后
     * 刷新数据 */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 from any child refreshes the list. Example: in photo entry, isHandle is
        // false and isCity is not "1", so scan, then AddEmployeeActivity returns 1, then the list
        // refreshes and the scanner opens again for the next person.
        if (resultCode == 1) {
            pullToRefreshLayout.setRefeshing();
            if (!"1".equals(isCity)){
                if (!isHandle) {
                    jumpScanPage();
                }
            }
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            //刷新人员列表
            refresh();
        }
        // The scanner result is handled by request code alone; a null Intent means nothing was
        // scanned.
        if (requestCode == REQUEST_SCAN){//返回的二维码数据
            if (data==null){
                return;
            }
            String code = data.getStringExtra("barCode");
            Map<String, String> params = new HashMap<>();
            params.put("url",code);
            // Sends the scanned text to the server and opens AddEmployeeActivity with the parsed
            // JkzMo under request code 1, which feeds back into the resultCode 1 branch above.
            NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety.example/zsacom/app/QRCode/scanQRCode", params
                    , new MyStringCallback(this, new DealCallBackError() {

                        @Override
                        public void onSuccess(String items, int total, String remark, int totalPage) {
                            Log.e("getUsableRoom", items);
                            Gson gson = new Gson();
                            JkzMo jkzMo = gson.fromJson(items, new TypeToken<JkzMo>() {
                            }.getType());
                            startActivityForResult(new Intent(nowActivity, AddEmployeeActivity.class).putExtra("toCamera", true).putExtra("jkzMo", jkzMo).putExtra("isFrom", "add"), 1);


                        }

                        @Override
                        public void onFailure(String items, int total, String remark, int totalPage) {
                            ToastUtil.showMessage(remark);
                        }

                        @Override
                        public void onError(Call call, Exception e) {

                        }

                    }));
        }

    }

        /**
         * Code 980 signals a department or group change; the list is cleared first because getbm
         * only appends.
         */
        public void onEventMainThread (MyEvent event){
            //部门/班组变更后重新获取部门列表
            if (event.getMsgcode() == 980) {
                if (departmentBeanList.size()>0){
                    departmentBeanList.clear();
                }

                getbm();
            }
        }

        @Override
        protected void onDestroy () {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }

    /**
     * Built on the first showDialog call and reused after that.
     */
    private AlertDialog mAlertDialog;
    /**
     * Offers manual entry or photo entry. The width, 253 dp converted to pixels, is set on the
     * window after show(), and the click listeners are set again on every call.
     */
    public void showDialog(){
        if (mAlertDialog == null){
            mAlertDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_choose_add_method)
                    .setCancelable(true)
                    .create();
        }
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(CommonUtils.dpToPx(253), ViewGroup.LayoutParams.WRAP_CONTENT);
        /** 手动录入 */
        mAlertDialog.findViewById(R.id.tv_hand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();

                // Manual entry sets isHandle to true, so a return does not trigger scanning.
                isHandle = true;
                // isCity "1" selects SxAddEmployeeActivity; both screens use request code 1.
                if ("1".equals(isCity))startActivityForResult(new Intent(nowActivity, SxAddEmployeeActivity.class).putExtra("isFrom","add"),1);
                else startActivityForResult(new Intent(nowActivity, AddEmployeeActivity.class).putExtra("isFrom","add"), 1);
            }
        });
        /** 拍照录入 */
        mAlertDialog.findViewById(R.id.tv_capacity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();

                // Photo entry sets isHandle to false, which makes onActivityResult reopen the
                // scanner after each return with resultCode 1.
                isHandle = false;
                getRuntimeRight();
            }
        });
    }

}
