/*
 * Runs a staff morning-check screen in two modes, chosen by the "isNewAdd" intent extra. A new
 * check loads the organization's people, lets each row be edited and then submits the whole check.
 * An existing record is loaded read-only by its "id". Rows live in detailBeanList for the adapter,
 * and jsonMaps holds one JSON entry per row id; those entries are what submit sends. Opening a row
 * passes its entry to StaffCheckDetailActivity, and onActivityResult stores the edited entry,
 * marks the id in chosedId and recounts the totals, while the department and team pickers and the
 * name search reload the people list with those filters.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.example.innovation.adapter.StaffCheckContentAdapter;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.MyRecordDetailBean;
import com.example.innovation.bean.StaffCheckContentUserBean;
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
 * Acts as the click handler for every view it registers and as the pull-to-refresh listener;
 * initData switches refresh and load-more off, so those callbacks stay empty.
 */
public class StaffCheckContentActivity extends BaseActivity implements View.OnClickListener, BaseRefreshListener {

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_employ_search)
    TextView tvSearch;
    /**
     * Summary labels for the should, actual and qualified counts, redrawn from the int fields
     * below whenever those change.
     */
    private TextView tvShouldCount;
    private TextView tvActualCount;
    private TextView tvQualifiedCount;
    private TextView tvCheckTime;
    private TextView tvSubmit;
    private EditText et_sousuoyg_name;
    private ImageButton ivBack;
    private TextView title;
    private LinearLayout ll_ssblock;
    private TextView tv_bm;
    private TextView tv_bz;
    private LoadingDialog progressDialog;
    private SimpleDateFormat sdf;
    private NewCustomDatePicker customDatePicker;
    /**
     * One JSON entry per person, keyed by the row id. These entries, not detailBeanList, are what
     * submit sends as "jsons" and what a row's detail screen receives, so every shown row id must
     * be a key here.
     */
    private HashMap<String, JSONObject> jsonMaps = new HashMap<>();
    /**
     * Ids of rows edited through the detail screen. getPeopleList uses it to keep those entries
     * across reloads, and the same list is handed to the adapter.
     */
    private ArrayList<String> chosedId = new ArrayList<>();
    private StaffCheckContentAdapter myAdapter;
    /**
     * True for a new, editable and submittable check, false for viewing a saved record; read once
     * from the intent in parseIntent.
     */
    private boolean isNewAdd;
    /**
     * Position of the row last opened by toNextActivity; onActivityResult writes the returned
     * status into that row. Stays -1 until a row is opened.
     */
    private int index = -1;
    private int shouldCount = 0;
    private int actualCount = 0;
    private int unqualifiedCount = 0;
    private int qualifiedCount = 0;
    private final String TAG = "StaffCheckContent";
    private Intent intent;
    /**
     * Formats the shown check time and the submitted save_time with seconds and with two spaces
     * between the date and the time.
     */
    private SimpleDateFormat jcFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    private Date jcDate;
    private LinearLayout ll_ssk;
    private ImageView iv_ss;
    private boolean submitSuccess = false;
    private LinearLayout ll_xzbm;
    private LinearLayout ll_xzbz;
    /**
     * Id of the saved record to show; set only in view mode.
     */
    private String recordId = "";
    private List<MyRecordDetailBean> detailBeanList = new ArrayList<>();
    /**
     * Name filter for getPeopleList, taken from the search box. It stays set, so later reloads
     * from the pickers still filter by it.
     */
    String Namess = "";
    /**
     * Department and team ids, sent as people-list filters and saved with the record. The "全部"
     * picker entries carry id "", so choosing them puts these back to empty.
     */
    private String department = "";
    private String teamGroup = "";
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Check time sent as "dateTime" on submit, in yyyy-MM-dd HH:mm form without seconds. It starts
     * at the time of initView and is replaced by the date picker.
     */
    private String sampleTime = "";
    private String departmentName = "";
    private String teamGroupName = "";
    /**
     * The team picker is rebuilt on every tap, while the department picker is built once and
     * reused.
     */
    private MyChoseView bzChoseView;
    private MyChoseView departmentVhoseView;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_staff_check;
    }

    /**
     * Uses views and the dialog set up in initView (title, tvSubmit, ivBack, tvCheckTime,
     * progressDialog) and the ButterKnife binding done there, so initView has to run first.
     */
    @Override
    public void initData() {
        /**
         * 禁止刷新
         */
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setCanRefresh(false);
        // Fixes the check time shown in new mode at the moment the screen opens.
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
        et_sousuoyg_name = findViewById(R.id.et_sousuoyg_name);
        // getbm fills departmentBeanList in the background; the department picker reads the same
        // list, so it shows whatever has arrived by the time it is opened.
        getbm();

        ll_ssblock.setVisibility(View.VISIBLE);
        intent = getIntent();
        parseIntent(intent);
        ll_xzbm.setOnClickListener(this);
        ll_xzbz.setOnClickListener(this);
    }

    /**
     * 获取部门信息
     */

    private void getbm() {
        // Requests the departments of the stored organization. On success the parsed list is
        // appended and a "全部" entry with id "" is put at index 0, so picking the first wheel item
        // clears the department id.
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection.example/zsacom/app/department/selectListByOrganizationId", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String id, int errorcode) {
                List<DepartmentBean> data = new Gson().fromJson(result, new TypeToken<List<DepartmentBean>>() {
                }.getType());
                if (data != null) {
                    departmentBeanList.addAll(data);
                    DepartmentBean departmentBean = new DepartmentBean();
                    departmentBean.setId("");
                    departmentBean.setName("全部");
                    departmentBeanList.add(0, departmentBean);
                }
            }

            @Override
            public void onFailure(String result, int total, String id, int errorcode) {
                // Cancels the shared dialog and shows the message the callback passes as id.
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, id);
            }
        }));
    }

    /**
     * 设置监听器
     */
    @Override
    public void setOnListener() {
        // Hooks the scroll-back layout and registers the refresh listener, even though refresh and
        // load-more are disabled in initData.
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setRefreshListener(this);
    }

    /**
     * Sets the title and, in new mode only, shows the submit button. It then creates the adapter
     * over detailBeanList and chosedId; the network callbacks fill those lists later and notify
     * the adapter.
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
        myAdapter = new StaffCheckContentAdapter(nowActivity, detailBeanList, chosedId);
        myAdapter.setNewAdd(isNewAdd);
        recyclerView.setAdapter(myAdapter);
        // New mode shows the fixed check time and loads people. View mode reads the record id,
        // hides the search box, disables both pickers and loads the saved record.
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
     * 获取人员列表
     */
    private void getPeopleList() {
        // Loads every person of the organization ("page" -1), filtered by department, team and
        // name, with healthStatus 1. Each success rebuilds detailBeanList and jsonMaps from the
        // response, so it runs again for every search or picker change.
        progressDialog.show();
        String organizationId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", organizationId);
        map.put("page", "-1");
        map.put("department", department);
        map.put("teamGroup", teamGroup);
        map.put("name", Namess);

        map.put("healthStatus", "1");
        Log.i(TAG, "getPeopleList: " + map.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection.example/zsacom/app/userOrganization/selectPeopleList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                JSONObject json = null;
                try {
                    json = new JSONObject(result);

                    String rows = json.getString("rows");
                    // All three counters start from the server's "total". Qualified then drops by
                    // each kept status other than "正常" below, as onActivityResult counts.
                    int dataCount = json.getInt("total");
                    shouldCount = dataCount;
                    actualCount = dataCount;
                    qualifiedCount = dataCount;
                    tvShouldCount.setText(shouldCount + "");
                    tvActualCount.setText(actualCount + "");
                    tvQualifiedCount.setText(qualifiedCount + "");
                    List<StaffCheckContentUserBean> peopleList = new Gson().fromJson(rows, new TypeToken<List<StaffCheckContentUserBean>>() {
                    }.getType());
                    // The list is emptied before refilling, so row i always matches peopleList
                    // item i; the userOrganizationId below reads detailBeanList at i and relies on
                    // that.
                    if (detailBeanList.size() > 0) {
                        detailBeanList.clear();
                    }
                    if (peopleList != null) {
                        // jsonMaps is cleared only when the list parsed. A null list leaves the
                        // earlier entries in place while the rows are gone. A person already
                        // checked (in chosedId) who is listed again keeps the earlier entry.
                        HashMap<String, JSONObject> entered = new HashMap<>(jsonMaps);
                        jsonMaps.clear();
                        for (int i = 0; i < peopleList.size(); i++) {
                            // An earlier entry is reused only for ids the user edited. For any
                            // other id, kept is null and a fresh default entry replaces whatever
                            // was stored before.
                            JSONObject kept = chosedId.contains(peopleList.get(i).getId()) ? entered.get(peopleList.get(i).getId()) : null;
                            MyRecordDetailBean bean = new MyRecordDetailBean();
                            // The row's shown status comes from the kept entry, so an edited
                            // status survives a search or filter change.
                            bean.setCheckStatus(kept != null ? kept.optString("checkStatus") : "正常");
                            bean.setUserName(peopleList.get(i).getName());
                            bean.setId(peopleList.get(i).getId());
                            detailBeanList.add(bean);

                            JSONObject detail = new JSONObject();
                            detail.put("id", peopleList.get(i).getId());
                            detail.put("userOrganizationId", detailBeanList.get(i).getId());
                            detail.put("userId", peopleList.get(i).getSysUserId());
                            detail.put("userName", peopleList.get(i).getName());
                            // Defaults, used when no earlier entry is kept.
                            detail.put("attendanceTime", "0");
                            detail.put("attendance", "0");
                            detail.put("checkStatus", "正常");//正常
                            detail.put("peopleStatus", "");
                            detail.put("prosessInfo", "0");
                            detail.put("explain", "");
                            detail.put("organizationId", peopleList.get(i).getOrganizationId());
                            detail.put("creatUser", peopleList.get(i).getSysUserId());
                            detail.put("temperature", peopleList.get(i).getTemperature());
                            detail.put("temperatureImg", peopleList.get(i).getTemperatureImg());
                            // A kept entry is stored unchanged, so its edited fields survive, and
                            // its temperature fields are not taken from the new response.
                            jsonMaps.put(peopleList.get(i).getId(), kept != null ? kept : detail);
                            // Example: total 10 with two kept entries whose status is not 正常 gives
                            // should 10, actual 10 and qualified 8.
                            if (!"正常".equals(bean.getCheckStatus())) {
                                qualifiedCount--;
                            }
                        }
                        tvQualifiedCount.setText(qualifiedCount + "");
                        Log.i(TAG, "onSuccess: " + detailBeanList.size() + "result:" + detailBeanList.toString());
                        myAdapter.notifyDataSetChanged();
                    }


                } catch (JSONException e) {
                    // Parse errors are only printed; the dialog was already cancelled at the top
                    // of the callback.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, id);
            }
        }));
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Loads one saved record with its people. Qualified is derived from the record's counts,
        // for example actual 9 and unqualified 2 show 7. Each person's fields, including images,
        // are copied into a JSON entry keyed by id, so a detail screen opened from here gets the
        // saved values.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", recordId);
        map.put("page", "-1");
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection.example/zsacom/app/InspectionStatistics/selectInspectionDetail", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    Log.i(TAG, "onSuccess: 点击详情返回的信息：" + result);
                    // getJSONObject throws JSONException when "rows" is missing, and the catch
                    // below only prints it.
                    JSONObject rows = json.getJSONObject("rows");
                    if (rows != null) {
                        shouldCount = rows.getInt("shouldCount");
                        actualCount = rows.getInt("actualCount");
                        unqualifiedCount = rows.getInt("unqualifiedCount");
                        String dename = rows.getString("departmentName");
                        Log.i(TAG, "onSuccess: dename:" + dename + "-----" + TextUtils.isEmpty(dename));
                        // An empty department or team name is shown as 全部.
                        tv_bm.setText("部门：" + (Util.isEmpty(dename) ? "全部" : dename));
                        String teamName = rows.getString("teamGroupName");
                        Log.i(TAG, "onSuccess: teamName:" + teamName);
                        tv_bz.setText("班组:" + (Util.isEmpty(teamName) ? "全部" : teamName));
                        tvCheckTime.setText(rows.getString("dateTime"));
                        tvShouldCount.setText(shouldCount + "");
                        tvActualCount.setText(actualCount + "");
                        qualifiedCount = actualCount - unqualifiedCount;
                        tvQualifiedCount.setText(qualifiedCount + "");
                        String peopleinspertinfo = rows.getString("peopleinspertinfo");
                        List<MyRecordDetailBean> data = new Gson().fromJson(peopleinspertinfo, new TypeToken<List<MyRecordDetailBean>>() {
                        }.getType());
                        // Cleared before refilling, so a record with no people leaves the list
                        // empty.
                        detailBeanList.clear();
                        if (data != null && data.size() > 0) {

                            detailBeanList.addAll(data);
                            for (int i = 0; i < detailBeanList.size(); i++) {
                                JSONObject detail = new JSONObject();
                                detail.put("id", detailBeanList.get(i).getId());
                                detail.put("userOrganizationId", detailBeanList.get(i).getId());
                                detail.put("userId", detailBeanList.get(i).getUserId());
                                detail.put("userName", detailBeanList.get(i).getUserName());
                                detail.put("attendanceTime", detailBeanList.get(i).getAttendanceTime());
                                detail.put("attendance", detailBeanList.get(i).getAttendance());
                                detail.put("checkStatus", detailBeanList.get(i).getCheckStatus());
                                detail.put("peopleStatus", detailBeanList.get(i).getPeopleStatus());
                                detail.put("prosessInfo", detailBeanList.get(i).getProsessInfo());
                                detail.put("explain", detailBeanList.get(i).getExplain());
                                detail.put("img", detailBeanList.get(i).getImg());
                                // organizationId and creatUser come from the stored login values,
                                // not from the record.
                                detail.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                                detail.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
                                detail.put("temperature", detailBeanList.get(i).getTemperature());
                                detail.put("temperatureImg", detailBeanList.get(i).getTemperatureImg());
                                detail.put("aiFaceImg", detailBeanList.get(i).getAiFaceImg());
                                // The key is the id turned into a string, matching the lookup
                                // toNextActivity does with the row id.
                                jsonMaps.put(detailBeanList.get(i).getId() + "", detail);
                            }

                        }
                        // An empty result switches the layout to another view state; otherwise the
                        // adapter is told to redraw.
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
            public void onFailure(String result, int total, String id, int errorcode) {
                // Only cancels the dialog; unlike the other requests, no message is shown.
                progressDialog.cancel();
            }
        }));
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Creates the minute-precision format, the dialog and the views not bound by ButterKnife.
        // The shown time adds ":00" because this format has no seconds, while sampleTime keeps the
        // form without seconds.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowTime = sdf.format(new Date());
        sampleTime = nowTime;
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = ShowDialog(R.string.please_wait);

        tvSubmit = findViewById(R.id.tv_save);
        tvCheckTime = findViewById(R.id.tv_check_time);
        tvCheckTime.setText(nowTime + ":00");
        // The picker is built on the first tap, with a range from the fixed start in the code to
        // the time of that tap, and each later tap opens it at the currently shown time. Its
        // result gets ":00" added on the label, while sampleTime stores it as returned.
        tvCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDatePicker == null) {
                    customDatePicker = new NewCustomDatePicker(StaffCheckContentActivity.this, new NewCustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            tvCheckTime.setText(time + ":00");
                            sampleTime = time;

                        }
                    }, "2010-01-01 00:00", sdf.format(new Date()), true);
                    customDatePicker.showSpecificTime(true);
//设置不允许循环滚动
                    customDatePicker.setIsLoop(false);
                }
                customDatePicker.show(tvCheckTime.getText().toString());
            }
        });
        tvShouldCount = findViewById(R.id.tv_should_count);
        tvActualCount = findViewById(R.id.tv_actual_count);
        tvQualifiedCount = findViewById(R.id.tv_qualified_count);
        ivBack = findViewById(R.id.ib_back);
        title = findViewById(R.id.tv_title);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id for back, submit, the two search views and the two picker rows;
        // any other view is ignored.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_save:
                // The dialog is shown before submit, and both submit callbacks cancel it.
                progressDialog.show();
                submit();
                break;
            case R.id.iv_ss:
            // The search icon and the search text share this branch. The trimmed name is kept in
            // Namess and the people list reloads with it.
            case R.id.tv_employ_search:
                //搜索
                Namess = et_sousuoyg_name.getText().toString().trim();
                getPeopleList();

                break;
            case R.id.ll_xzbm:
                //弹出选择部门
                if (departmentVhoseView == null) {
                    // Built once over departmentBeanList. Picking a department resets the team to
                    // 全部 with id "", reloads people with the new department and fetches that
                    // department's teams.
                    departmentVhoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<DepartmentBean>(nowActivity, departmentBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            DepartmentBean data = departmentBeanList.get(index);
                            if (data != null) {
                                return data.getName();
                            }
                            return null;
                        }
                    }, new OnChangeListener<DepartmentBean>() {
                        @Override
                        public void onChange(DepartmentBean departmentBean) {
                            department = departmentBean.getId();
                            departmentName = departmentBean.getName();
                            tv_bm.setText(departmentBean.getName());
                            tv_bz.setText("全部");
                            teamGroup = "";
                            teamGroupName = "";
                            getPeopleList();
                            getGroupInfo(department);
                        }
                    });
                    departmentVhoseView.bindData(departmentBeanList);
                }
                Utils.hideKeyBoard(nowActivity);
                departmentVhoseView.show(v);
                break;
            // An empty department id covers both no pick yet and the 全部 entry, so the team picker
            // opens only after a real department is chosen.
            case R.id.ll_xzbz:
                //弹出选择班组
                if (Util.isEmpty(department)) {
                    ToastUtil.showMessage("请先选择部门");
                    return;
                }
                // Rebuilt on each tap so it binds groupBeanList as last filled by getGroupInfo;
                // picking a team reloads the people list.
                bzChoseView = new MyChoseView(nowActivity, new BaseWheelAdapter<GroupBean>(nowActivity, groupBeanList) {
                    @Override
                    protected CharSequence getItemText(int index) {
                        GroupBean enterprises = groupBeanList.get(index);
                        if (enterprises != null) {
                            return enterprises.getName();
                        }
                        return null;
                    }
                }, new OnChangeListener<GroupBean>() {
                    @Override
                    public void onChange(GroupBean groupBean) {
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

            default:
                break;

        }
    }

    /**
     * 获取班组信息
     *
     * @param departmentId
     */
    private void getGroupInfo(String departmentId) {
        // Replaces groupBeanList with the teams of the given department and puts a 全部 entry with
        // id "" first. If the response parses to null, the list stays empty.
        Map<String, String> map = new HashMap<>();
        progressDialog.show();
        map.put("departmentId", departmentId);
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection.example/zsacom/app/teamGroup/select", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                groupBeanList.clear();
                List<GroupBean> data = new Gson().fromJson(result, new TypeToken<List<GroupBean>>() {
                }.getType());
                if (data != null) {
                    groupBeanList.addAll(data);
                    GroupBean groupBean = new GroupBean();
                    groupBean.setName("全部");
                    groupBean.setId("");
                    groupBeanList.add(0, groupBean);
                }

            }

            @Override
            public void onFailure(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, id);
            }
        }));
    }

    /**
     * Both stay empty because initData disables refresh and load-more.
     */
    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
    }

    /**
     * Sends the whole check. Every jsonMaps entry goes into "jsons" as JSON array text built by
     * ArrayList.toString, in HashMap order rather than display order. unqualifiedCount is derived:
     * actual 10 and qualified 7 send 3.
     */
    private void submit() {
        Iterator<String> keys = jsonMaps.keySet().iterator();
        ArrayList<JSONObject> jsonObjs = new ArrayList<>();
        while (keys.hasNext() == true) {
            jsonObjs.add(jsonMaps.get(keys.next()));
        }
        unqualifiedCount = actualCount - qualifiedCount;

        Map<String, String> map = new HashMap<>();
        // creatUser and inspector come from stored login values. dateTime is the picked
        // sampleTime, and save_time is the moment of submitting, with seconds.
        map.put("creatUser", "" + SharedPrefUtils.getString(this, "userId", ""));
        map.put("dateTime", sampleTime);
        map.put("shouldCount", shouldCount + "");
        map.put("actualCount", actualCount + "");
        map.put("teamGroupId", teamGroup);
        map.put("departmentId", department);
        map.put("departmentName", departmentName);
        map.put("teamGroupName", teamGroupName);
        map.put("save_time", jcFormat.format(new Date(System.currentTimeMillis())));
        map.put("unqualifiedCount", unqualifiedCount + "");
        map.put("inspector", SharedPrefUtils.getString(this, "username", ""));
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("jsons", jsonObjs.toString());


        NetWorkUtil.loadDataPost(nowActivity, "https://inspection.example/zsacom/app/InspectionStatistics/save", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "提交成功！");
                Intent intent = new Intent();
                // Returns result code 1 and closes the screen after a save.
                setResult(1, intent);
                finish();
            }

            @Override
            public void onFailure(String result, int total, String id, int errorcode) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, id);
            }
        }));
    }

    /**
     * Opens the detail screen for a row with request code 1, passing the mode and the row's
     * jsonMaps entry as text. The row id must be a jsonMaps key, which both loaders ensure for
     * every row they add.
     */
    public void toNextActivity(int position) {
        index = position;
        Intent intent = new Intent(nowActivity, StaffCheckDetailActivity.class);
        intent.putExtra("isNewAdd", isNewAdd);
        intent.putExtra("jsonObject", jsonMaps.get(detailBeanList.get(position).getId()).toString());
        startActivityForResult(intent, 1);
    }

    /**
     * Acts only on result code 1, whatever the request code. The returned extras build a fresh
     * entry that replaces the one in jsonMaps, the id is added to chosedId once, and the row at
     * index gets the new status.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            JSONObject detail = new JSONObject();
            try {
                String userId = data.getStringExtra("userId");
                String id = data.getStringExtra("id");
                detail.put("userId", userId);
                detail.put("id", id);
                detail.put("userOrganizationId", id);
                detail.put("userName", data.getStringExtra("userName"));
                detail.put("checkStatus", data.getStringExtra("ry_status"));
                detail.put("attendance", data.getStringExtra("kaoqin"));
                detail.put("attendanceTime", data.getStringExtra("cktime"));
                detail.put("peopleStatus", data.getStringExtra("ryjc_status"));
                detail.put("prosessInfo", data.getStringExtra("prosessInfo"));
                detail.put("explain", data.getStringExtra("explain"));
                detail.put("organizationId", data.getStringExtra("organizationId"));
                detail.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
                detail.put("img", data.getStringExtra("images"));
                detail.put("temperature", data.getStringExtra("temperature"));
                if (!chosedId.contains(id)) {
                    chosedId.add(id + "");
                }
                jsonMaps.put(id, detail);
                detailBeanList.get(index).setCheckStatus(data.getStringExtra("ry_status"));
                // Counts are recomputed over all rows. Actual becomes the row count, and qualified
                // drops for each status other than 正常: 10 rows with 3 such give actual 10 and
                // qualified 7.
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

            // The labels and list are redrawn even when building the entry threw.
            tvActualCount.setText(actualCount + "");
            tvQualifiedCount.setText(qualifiedCount + "");
            myAdapter.notifyDataSetChanged();
        }
    }

}
