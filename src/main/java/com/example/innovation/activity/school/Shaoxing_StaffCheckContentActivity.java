/*
 * Shows a staff morning-check sheet that either builds a new record from the organization's staff
 * list or displays a saved record read-only. initData starts the department fetch, then
 * parseIntent reads "isNewAdd" and calls getPeopleList for a new record or getData for a saved
 * one. Both fill detailBeanList for the adapter and jsonMaps, which holds one full JSON payload
 * per person keyed by row id. toNextActivity hands a payload to the detail screen, and
 * onActivityResult replaces it and recounts the totals. submit posts every payload together with
 * the counts and the chosen department and group. Choosing a department loads that department's
 * groups for the group picker.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.SxStaffCheckContentAdapter;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.MyRecordDetailBean;
import com.example.innovation.bean.StaffCheckContentUserBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人员日常晨检记录，对应单个的记录及人员信息
 */

public class Shaoxing_StaffCheckContentActivity extends BaseActivity implements View.OnClickListener, BaseRefreshListener {

    /**
     * Row id to full per-person JSON payload. Every value is sent as "jsons" in submit, and
     * toNextActivity reads the entry for the tapped row, so each shown row needs an entry under
     * its id.
     */
    private HashMap<String, JSONObject> jsonMaps = new HashMap<>();
    /**
     * Ids of rows edited through the detail screen, handed to the adapter in parseIntent;
     * onActivityResult adds an id only if it is not already present.
     */
    private ArrayList<String> chosedId = new ArrayList<>();

    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ImageButton ivBack;
    private TextView title;
    private TextView tvSubmit;
    private TextView tvShouldCount;
    private TextView tvActualCount;
    private TextView tvQualifiedCount;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;

    private SxStaffCheckContentAdapter myAdapter;
    private Intent intent;
    /**
     * Read from the intent; true means a new record is being created. It decides whether the
     * submit button shows, which request loads the rows, and is forwarded to the adapter and the
     * detail screen.
     */
    private boolean isNewAdd;

    /**
     * Moment the screen opened; for a new record tvCheckTime is set from it in parseIntent.
     */
    private Date jcDate;
    private NewCustomDatePicker customDatePicker;
    private TextView tvCheckTime;
    /**
     * Position of the row last opened in the detail screen; stays -1 until toNextActivity sets it,
     * and onActivityResult writes the returned status into that row.
     */
    private int index = -1;

    /**
     * Header counts. getPeopleList and getData set them, onActivityResult recomputes actual and
     * qualified, and submit derives unqualified from actual minus qualified.
     */
    private int shouldCount = 0;
    private int actualCount = 0;
    private int unqualifiedCount = 0;
    private int qualifiedCount = 0;
    private EditText et_sousuoyg_name;
    private ImageView iv_ss;
    private final String TAG = "StaffCheckContent";
    /**
     * Two spaces between date and time; used for the check time display of a new record and for
     * save_time in submit.
     */
    private SimpleDateFormat jcFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    private boolean submitSuccess = false;
    private String recordId = "";
    /**
     * Rows shown by the adapter. This instance is passed to the adapter and is only cleared and
     * refilled in place, never reassigned.
     */
    private List<MyRecordDetailBean> detailBeanList = new ArrayList<>();
    /**
     * Trimmed text from the search box, sent as "name" by getPeopleList; set only when a search
     * control is tapped.
     */
    String Namess = "";
    @BindView(R.id.tv_employ_search)
    TextView tvSearch;

    private LoadingDialog progressDialog;
    private MyChoseView bzChoseView;
    /**
     * Id of the chosen department. It stays "" until one is picked and is reset to "" by the "全部"
     * entry; the group picker refuses to open while it is empty.
     */
    private String department = "";
    private String teamGroup = "";
    private MyChoseView departmentVhoseView;
    private LinearLayout ll_xzbm, ll_xzbz;
    private TextView tv_bz, tv_bm;
    private LinearLayout ll_ssblock;
    private LinearLayout ll_ssk;
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<GroupBean> groupBeanList = new ArrayList<>();
    private SimpleDateFormat sdf;
    /**
     * Check time at minute precision ("yyyy-MM-dd HH:mm"); submit sends it as dateTime, while
     * tvCheckTime shows it with ":00" appended.
     */
    private String sampleTime = "";
    /**
     * Names of the chosen department and group, sent alongside their ids in submit; cleared to ""
     * when a new department is picked.
     */
    private String departmentName="";
    private String teamGroupName="";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sxstaff_check;
    }

    @Override
    public void initData() {
        // Pull-to-refresh and load-more are both turned off, which is why refresh and loadMore do
        // nothing.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setCanRefresh(false);
        jcDate = new Date(System.currentTimeMillis());

        ll_ssblock = findViewById(R.id.ll_ssblock);
        tv_bm = findViewById(R.id.tv_bm);
        tv_bz = findViewById(R.id.tv_bz);
        ll_ssk = findViewById(R.id.ll_ssk);
        iv_ss = findViewById(R.id.iv_ss);
        iv_ss.setOnClickListener(this);
        ll_xzbm = findViewById(R.id.ll_xzbm);
        ll_xzbz = findViewById(R.id.ll_xzbz);

        tvSearch.setOnClickListener(this);
        et_sousuoyg_name = ((EditText) findViewById(R.id.et_sousuoyg_name));
        // Asynchronous; departmentBeanList is filled only when the response arrives.
        getbm();
        ll_ssblock.setVisibility(View.VISIBLE);


        intent = getIntent();
        // parseIntent uses the views and the progress dialog that initView assigns, so those must
        // already exist here.
        parseIntent(intent);
        ll_xzbm.setOnClickListener(this);
        ll_xzbz.setOnClickListener(this);

    }

    /**
     * Posts the organization id and parses the response as a list of DepartmentBean. A "全部" entry
     * with id "" is inserted at index 0 so picking it clears the department filter. The list is
     * appended to without clearing, which suits the single call from initData.
     */
    private void getbm() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(
                nowActivity,
                "https://canteen-service.example/zsacanteen/app/department/selectListByOrganizationId",
                params,
                new MyStringCallback(
                        nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(
                            String result,
                            int total,
                            String msg,
                            int code
                    ) {
                        Gson gson = new Gson();
                        List<DepartmentBean> list =
                                gson.fromJson(
                                        result,
                                        new TypeToken<List<DepartmentBean>>() {
                                        }.getType());
                        // The "全部" entry is only added when parsing yields a list, so a null
                        // response leaves the picker empty.
                        if (list != null) {
                            departmentBeanList.addAll(list);
                            DepartmentBean departmentBean = new DepartmentBean();
                            departmentBean.setId("");
                            departmentBean.setName("全部");
                            departmentBeanList.add(0, departmentBean);
                        }
                    }

                    @Override
                    public void onFailure(
                            String result,
                            int total,
                            String msg,
                            int code
                    ) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, msg);

                    }
                }
                ));
    }


    @Override
    public void setOnListener() {
        // Links the scroll-back behaviour to its layout and routes refresh callbacks to this
        // activity.
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Configures the title, submit button and adapter from the intent, then loads data in one of
     * two modes.
     */
    private void parseIntent(Intent intent) {
        isNewAdd = intent.getBooleanExtra("isNewAdd", false);
        title.setText("人员晨检");
        if (isNewAdd) {
            tvSubmit.setText("提交");
            tvSubmit.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // The adapter gets the same detailBeanList and chosedId instances that the rest of the
        // activity mutates later.
        myAdapter = new SxStaffCheckContentAdapter(nowActivity, detailBeanList, chosedId);
        myAdapter.setNewAdd(isNewAdd);
        recyclerView.setAdapter(myAdapter);

        // New record: show the current time and load the staff list. Saved record: read "id", hide
        // the search box, disable both pickers and load the stored record.
        if (isNewAdd) {
            tvCheckTime.setText(jcFormat.format(jcDate));
            getPeopleList();
        } else {
            recordId = intent.getStringExtra("id");
            Log.i("gsc", "" + isNewAdd);
            ll_ssblock.setVisibility(View.VISIBLE);
            ll_ssk.setVisibility(View.GONE);
            ll_xzbm.setEnabled(false);
            ll_xzbm.setFocusable(false);
            ll_xzbz.setEnabled(false);
            ll_xzbz.setFocusable(false);
            getData();
        }
    }

    /**
     * 从网络获取人员列表
     */
    private void getPeopleList() {
        // Loads all staff of the organization under the current department, group and name
        // filters, with "healthStatus" fixed to "1", and rebuilds the rows and payloads from that
        // result.
        progressDialog.show();
        String organizationId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", "" + organizationId);
        params.put("page", "-1");
        params.put("department", department);//部门id
        params.put("teamGroup", teamGroup);//班组id
        params.put("name", Namess);
        params.put("healthStatus", "1");
        params.put("permissionCode", Constants.appcomInspection_select);
        params.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        Log.i(TAG, "getPeopleList: " + params.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-service.example/zsacanteen/app/userOrganization/selectPeopleList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                progressDialog.cancel();
                try {
                    // The response is an object whose "rows" holds the staff array as text and
                    // whose "total" is the count.
                    JSONObject object = new JSONObject(result);
                    String rows = object.getString("rows");
                    int total1 = object.getInt("total");
                    // Every count restarts from the server total, so with total 12 the header
                    // reads 12/12/12 and any earlier recount from onActivityResult is discarded.
                    shouldCount = total1;
                    actualCount = total1;
                    qualifiedCount = actualCount;//初始合格数为实到数
                    tvShouldCount.setText(shouldCount + "");
                    tvActualCount.setText(actualCount + "");
                    tvQualifiedCount.setText(qualifiedCount + "");
                    Gson gson = new Gson();
                    List<StaffCheckContentUserBean> list = gson.fromJson(rows, new TypeToken<List<StaffCheckContentUserBean>>() {
                    }.getType());

                    // The list is emptied before the new result is added, so changing a filter
                    // replaces the rows rather than appending to them.
                    if (detailBeanList.size() > 0) {
                        detailBeanList.clear();
                    }
                    if (list != null) {
                        // Old payloads are dropped as well, so edits made under a previous filter
                        // are not submitted.
                        jsonMaps.clear();
                        // Each person starts as a "正常" row with a default payload: attendance
                        // fields "0", empty status and note, and temperature values taken from the
                        // staff bean.
                        for (int i = 0; i < list.size(); i++) {
                            MyRecordDetailBean bean = new MyRecordDetailBean();
                            bean.setCheckStatus("正常");
                            bean.setUserName(list.get(i).getName());
                            bean.setId(list.get(i).getId());
                            detailBeanList.add(bean);
                            JSONObject item = new JSONObject();
                            item.put("id", list.get(i).getId());
                            // detailBeanList was just cleared and receives one bean per loop pass,
                            // so index i is the bean created above, whose id equals
                            // list.get(i).getId().
                            item.put("userOrganizationId", detailBeanList.get(i).getId());//中间表主键
                            item.put("userId", list.get(i).getSysUserId());//人员id
                            item.put("userName", list.get(i).getName());//人员姓名
                            item.put("attendanceTime", "0");
                            item.put("attendance", "0");
                            item.put("checkStatus", "正常");
                            item.put("peopleStatus", "");
                            item.put("prosessInfo", "0");
                            item.put("explain", "");
                            item.put("organizationId", list.get(i).getOrganizationId());
                            item.put("creatUser", list.get(i).getSysUserId());//创建人
                            item.put("temperature", list.get(i).getTemperature());
                            item.put("temperatureImg", list.get(i).getTemperatureImg());
                            // Keyed by the staff row id. Two rows with the same id would share one
                            // entry, so submit would send fewer payloads than rows shown.
                            jsonMaps.put(list.get(i).getId(), item);
                        }
                        Log.i(TAG, "onSuccess: " + detailBeanList.size() + "result:" + detailBeanList.toString());
                        myAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * 处理已经提交过的数据
     */
    private void getData() {
        // Loads a stored record by recordId; its rows, counts, department, group and time replace
        // what the screen shows.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", recordId);
        params.put("page", "-1");
        params.put("permissionCode", Constants.appcomInspection_select);
        params.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-service.example/zsacanteen/app/InspectionStatistics/selectInspectionDetail", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                progressDialog.cancel();
                try {
                    JSONObject object = new JSONObject(result);
                    Log.i(TAG, "onSuccess: 点击详情返回的信息：" + result);
                    // Unlike getPeopleList, "rows" here is a single object that holds the record's
                    // summary and its people.
                    JSONObject jsonObject = object.getJSONObject("rows");

                    if (jsonObject != null) {

                        shouldCount   = jsonObject.getInt("shouldCount");//应到
                        actualCount = jsonObject.getInt("actualCount");//已到
                        unqualifiedCount = jsonObject.getInt("unqualifiedCount");//不合格人数
                        String departmentName = jsonObject.getString("departmentName");
                        // An empty department or group name is shown as "全部", matching the meaning
                        // of an empty id elsewhere.
                        tv_bm.setText("部门：" + (Util.isEmpty(departmentName) ? "全部" : departmentName));
                        String teamName = jsonObject.getString("teamGroupName");
                        Log.i(TAG, "onSuccess: teamName:" + teamName);
                        tv_bz.setText("班组:" + (Util.isEmpty(teamName) ? "全部" : teamName));
                        tvCheckTime.setText(jsonObject.getString("dateTime"));
                        tvShouldCount.setText(shouldCount + "");
                        tvActualCount.setText(actualCount + "");
                        // Qualified is derived rather than read: 10 arrived with 2 unqualified
                        // gives 8.
                        qualifiedCount = actualCount - unqualifiedCount;
                        tvQualifiedCount.setText(qualifiedCount + "");

                        // The per-person entries arrive as text in "peopleinspertinfo" and are
                        // parsed a second time with Gson.
                        String peopleInspectList = jsonObject.getString("peopleinspertinfo");
                        Gson gson = new Gson();
                        List<MyRecordDetailBean> list =
                                gson.fromJson(
                                        peopleInspectList,
                                        new TypeToken<List<MyRecordDetailBean>>() {
                                        }.getType());
                        detailBeanList.clear();
                        if (list != null && list.size() > 0) {
                            detailBeanList.addAll(list);
                            for (int i = 0; i < detailBeanList.size(); i++) {
                                //存全json，进入修改详情界面
                                JSONObject item = new JSONObject();
                                item.put("id", detailBeanList.get(i).getId());
                                item.put("userOrganizationId", detailBeanList.get(i).getId());//中间表主键
                                item.put("userId", detailBeanList.get(i).getUserId());//人员id
                                item.put("userName", detailBeanList.get(i).getUserName());//人员姓名
                                item.put("attendanceTime", detailBeanList.get(i).getAttendanceTime());
                                item.put("attendance", detailBeanList.get(i).getAttendance());
                                item.put("checkStatus", detailBeanList.get(i).getCheckStatus());
                                item.put("peopleStatus", detailBeanList.get(i).getPeopleStatus());
                                item.put("prosessInfo", detailBeanList.get(i).getProsessInfo());
                                item.put("explain", detailBeanList.get(i).getExplain());
                                item.put("img", detailBeanList.get(i).getImg());
                                item.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                                item.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));//创建人
                                item.put("temperature", detailBeanList.get(i).getTemperature());
                                item.put("temperatureImg", detailBeanList.get(i).getTemperatureImg());
                                item.put("aiFaceImg", detailBeanList.get(i).getAiFaceImg());
                                // String concatenation turns a null id into the key "null".
                                jsonMaps.put(detailBeanList.get(i).getId() + "", item);
                            }
                        }
                        // The adapter is notified only when rows exist; an empty result switches
                        // the layout to view 2 instead.
                        if (detailBeanList.size() == 0) {
                            pullToRefreshLayout.showView(2);
                        } else {
                            pullToRefreshLayout.showView(0);
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                // Failure only closes the dialog; unlike the other requests, no message is shown.
                progressDialog.cancel();

            }
        }));
    }

    @Override
    public void initView() {
        // Minute-precision format used for sampleTime and for the latest time the picker allows.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sampleTime = sdf.format(new Date());

        // Binds the @BindView fields; recyclerView is used on the next line, so this must come
        // first.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The dialog is shown by each request and by the save tap, and cancelled in their
        // callbacks.
        progressDialog = ShowDialog(R.string.please_wait);

        tvSubmit = ((TextView) findViewById(R.id.tv_save));
        tvCheckTime = (TextView) findViewById(R.id.tv_check_time);
        // Default check time is now, shown with seconds fixed at ":00".
        tvCheckTime.setText(sampleTime + ":00");
        tvCheckTime.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker is built once on the first tap. Its latest allowed time is
                        // formatted at that moment and is not updated on later taps.
                        if (customDatePicker == null) {
                            customDatePicker =
                                    new NewCustomDatePicker(
                                            Shaoxing_StaffCheckContentActivity.this,
                                            new NewCustomDatePicker.ResultHandler() {
                                                @Override
                                                public void handle(String time) { // 回调接口，获得选中的时间
                                                    // The picker returns minute precision. The display
                                                    // adds ":00", but sampleTime, which is what submit
                                                    // sends, keeps the bare value.
                                                    tvCheckTime.setText(time + ":00");
                                                    sampleTime = time;
                                                }
                                            },
                                            "2010-01-01 00:00",
                                            sdf.format(new Date()),
                                            true);
                            customDatePicker.showSpecificTime(true);
                            customDatePicker.setIsLoop(false);
                        }
                        customDatePicker.show(tvCheckTime.getText().toString());
                    }
                });
        tvShouldCount = ((TextView) findViewById(R.id.tv_should_count));
        tvActualCount = ((TextView) findViewById(R.id.tv_actual_count));
        tvQualifiedCount = ((TextView) findViewById(R.id.tv_qualified_count));
        ivBack = ((ImageButton) findViewById(R.id.ib_back));
        title = ((TextView) findViewById(R.id.tv_title));
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps for back, both search controls, the two pickers and save.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // The search icon and the search text do the same thing: capture the trimmed name and
            // reload the staff list.
            case R.id.iv_ss:
                Namess = et_sousuoyg_name.getText().toString().trim();
                getPeopleList();
                break;
            case R.id.tv_employ_search:
                Namess = et_sousuoyg_name.getText().toString().trim();
                getPeopleList();
                break;
            case R.id.ll_xzbm:
                // The department picker is built on the first tap from departmentBeanList and then
                // reused on later taps.
                if (departmentVhoseView == null) {

                    departmentVhoseView = new MyChoseView<DepartmentBean>(nowActivity, new BaseWheelAdapter<DepartmentBean>(nowActivity, departmentBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DepartmentBean item = departmentBeanList.get(index);
                            if (item != null) {
                                return item.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener<DepartmentBean>() {
                        @Override
                        public void onChange(DepartmentBean departmentBean) {
                            // A new department resets the group to "全部" (empty id and name),
                            // reloads the staff under the new filter, and fetches that
                            // department's groups.
                            department = departmentBean.getId();
                            departmentName = departmentBean.getName();
                            tv_bm.setText(departmentBean.getName());
                            tv_bz.setText("全部");//设置班组为全部，刷新班组数据
                            teamGroup = "";
                            teamGroupName="";

                            getPeopleList();
                            getGroupInfo(department);
                        }
                    });
                    departmentVhoseView.bindData(departmentBeanList);

                }
                Utils.hideKeyBoard(nowActivity);
                departmentVhoseView.show(v);
                break;
            case R.id.ll_xzbz:
                // Also blocks after picking the "全部" department, because its id is "".
                if (Util.isEmpty(department)) {
                    ToastUtil.showMessage("请先选择部门");
                    return;
                }
                // Rebuilt on every tap so it shows the groupBeanList filled by the latest
                // getGroupInfo.
                bzChoseView = new MyChoseView<GroupBean>(nowActivity, new BaseWheelAdapter<GroupBean>(nowActivity, groupBeanList) {
                    @Override
                    protected CharSequence getItemText(int index) {
                        GroupBean item = groupBeanList.get(index);
                        if (item != null) {
                            return item.getName();
                        }
                        return null;
                    }
                }, new OnChangeListener<GroupBean>() {
                    @Override
                    public void onChange(GroupBean groupBean) {
                        // Only the group changes here; the department filter stays, and the staff
                        // list is reloaded with both.
                        teamGroup = groupBean.getId();
                        teamGroupName = groupBean.getName();
                        tv_bz.setText(groupBean.getName());
                        getPeopleList();
                    }
                });
                bzChoseView.bindData(groupBeanList);
                Utils.hideKeyBoard(nowActivity);
                bzChoseView.show(v);
                break;
            case R.id.tv_save:
                // The dialog is shown here rather than in submit, and submit's callbacks cancel
                // it.
                progressDialog.show();
                submit();
                break;
        }
    }

    /**
     * Posts the department and organization ids. On success it replaces groupBeanList and inserts
     * a "全部" entry with id "" at index 0.
     */
    private void getGroupInfo(String departmentId) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("departmentId", departmentId);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));

        NetWorkUtil.loadDataPost(
                nowActivity,
                "https://canteen-service.example/zsacanteen/app/teamGroup/select",
                params,
                new MyStringCallback(
                        nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(
                            String result,
                            int total,
                            String msg,
                            int code
                    ) {
                        progressDialog.cancel();
                        // Cleared before parsing, so a null result leaves no groups at all, not
                        // even "全部".
                        groupBeanList.clear();
                        Gson gson = new Gson();
                        List<GroupBean> list =
                                gson.fromJson(
                                        result,
                                        new TypeToken<List<GroupBean>>() {
                                        }.getType());
                        if (list != null) {
                            groupBeanList.addAll(list);
                            GroupBean groupBean = new GroupBean();
                            groupBean.setName("全部");
                            groupBean.setId("");
                            groupBeanList.add(0, groupBean);
                        }

                    }

                    @Override
                    public void onFailure(
                            String result,
                            int total,
                            String msg,
                            int code
                    ) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, msg);

                    }
                }
                ));
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Collects every payload in jsonMaps. HashMap order is unspecified, so the payloads are
        // not sent in row order.
        Iterator<String> iter = jsonMaps.keySet().iterator(); // 获得迭代器
        ArrayList<JSONObject> list = new ArrayList<>();
        while (iter.hasNext()) {
            String key = iter.next(); // 获得key值
            JSONObject value = jsonMaps.get(key); // 获得value值
            list.add(value);
        }
        // Example: 12 actual and 10 qualified gives 2 unqualified.
        unqualifiedCount = actualCount - qualifiedCount;

        Map<String, String> params = new HashMap<>();
        params.put("creatUser", SharedPrefUtils.getString(this, "userId", "") + "");
        // dateTime is the chosen check time at minute precision, while save_time below is the
        // moment of submitting, formatted with jcFormat.
        params.put("dateTime", sampleTime);
        params.put("shouldCount", shouldCount + "");
        params.put("actualCount", actualCount + "");
        params.put("teamGroupId", teamGroup);
        params.put("departmentId", department);


        params.put("departmentName",departmentName);
        params.put("teamGroupName",teamGroupName);


        params.put("save_time", jcFormat.format(new Date(System.currentTimeMillis())));
        params.put("unqualifiedCount", unqualifiedCount + "");
        params.put("inspector", SharedPrefUtils.getString(this, "username", ""));
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // ArrayList.toString joins each JSONObject's text as "[{...}, {...}]", which gives the
        // server a JSON array string.
        params.put("jsons", list.toString());
        params.put("permissionCode", Constants.appcomInspection_delete);
        params.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://canteen-service.example/zsacanteen/app/InspectionStatistics/save", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功！");
                // Result code 1 tells the caller a record was saved before this screen closes.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);

            }
        }));
    }

    /**
     * Remembers the position and opens the detail screen with request code 1, passing the
     * new-record flag and that row's payload looked up by its id.
     */
    public void toNextActivity(int position) {
        /**人员详情操作*/
        index = position;
        Intent intent = new Intent(nowActivity, Shaoxing_StaffCheckDetailActivity.class);
        intent.putExtra("isNewAdd", isNewAdd);
        intent.putExtra("jsonObject", jsonMaps.get(detailBeanList.get(position).getId()).toString());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled, and the request code is not checked.
        if (resultCode == 1) {//详情页面返回信息的处理
            // A fresh payload replaces the old one entirely. Fields the detail screen does not
            // return, such as temperatureImg and aiFaceImg, are not carried over.
            JSONObject object = new JSONObject();
            try {
                String userId = data.getStringExtra("userId");//人员主键
                String id = data.getStringExtra("id");//中间表主键
                object.put("userId", userId);//人员Id
                object.put("id", id);
                object.put("userOrganizationId", id);//中间表主键
                object.put("userName", data.getStringExtra("userName"));//人员姓名
                object.put("checkStatus", data.getStringExtra("ry_status"));//人员状态
                object.put("attendance", data.getStringExtra("kaoqin"));//出勤状态
                object.put("attendanceTime", data.getStringExtra("cktime"));//出勤时间
                object.put("peopleStatus", data.getStringExtra("ryjc_status"));//人员异常状况
                object.put("prosessInfo", data.getStringExtra("prosessInfo"));//处理情况
                object.put("explain", data.getStringExtra("explain"));//备注
                object.put("organizationId", data.getStringExtra("organizationId"));//学校id
                object.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));//创建人
                object.put("img", data.getStringExtra("images"));
                object.put("temperature", data.getStringExtra("temperature"));//体温
                // Marks the row as edited for the adapter, with no duplicate ids.
                if (!chosedId.contains(id)) {
                    chosedId.add(id + "");
                }
                // Stored under the id returned by the detail screen, which replaces that row's
                // entry.
                jsonMaps.put(id, object);
                // The row at the remembered index gets the new status, so the recount below sees
                // it.
                detailBeanList.get(index).setCheckStatus(data.getStringExtra("ry_status"));

                // Recount from all rows: actual becomes the row count and qualified the rows whose
                // status is "正常". With 12 rows, 3 of them not "正常", the header shows 12 actual and
                // 9 qualified.
                qualifiedCount = detailBeanList.size();
                actualCount = detailBeanList.size();
                for (int i = 0; i < detailBeanList.size(); i++) {
                    if (!"正常".equals(detailBeanList.get(i).getCheckStatus())) {
                        qualifiedCount--;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            tvActualCount.setText(actualCount + "");
            tvQualifiedCount.setText(qualifiedCount + "");
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore() {
        return;
    }

    @Override
    public void refresh() {
        return;
    }
}
