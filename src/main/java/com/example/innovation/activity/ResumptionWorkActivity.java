/*
 * Lists an organization's employees with their work flag, lets the user filter them, and posts two
 * id sets back. initData fetches the list and the departments. loadSellerList sends the current
 * filter fields (name, department, group, work status), and processSellerList refills the shared
 * list and two id maps that split employees by work flag. The count tiles, the search button and
 * the department and group choosers each change one filter and reload; picking a department also
 * fetches its groups. Save posts both maps as comma-joined id strings and finishes with RESULT_OK.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ResumptionWorkAdapter;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.ResumptionWorkBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.CircularColorView;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResumptionWorkActivity extends BaseActivity implements BaseRefreshListener {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_recycler_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout scrollLayout;
    @BindView(R.id.allCount)
    com.example.innovation.widgets.CircularColorView allCount;
    @BindView(R.id.alreadyCount)
    CircularColorView alreadyCount;
    @BindView(R.id.notCount)
    CircularColorView notCount;
    @BindView(R.id.tv_employ_search)
    TextView tvSerach;
    @BindView(R.id.ll_bm_bumen)
    LinearLayout ll_bm_bumen;
    /**
     * Shown by loadSellerList, getGroupInfo and submitReWork and dismissed or cancelled in their
     * callbacks; it is built in initData before the first load.
     */
    private LoadingDialog progressDialog;
    private EditText et_sousuoyg_name;
    /**
     * True until the first successful list load, which alone calls
     * pullToRefreshLayout.showView(1).
     */
    private boolean isFirst = true;
    private int page = 1;
    private ResumptionWorkAdapter adapter;
    /**
     * Rows handed to the adapter; processSellerList clears and refills this instance instead of
     * replacing it, so the reference given at construction keeps seeing current data.
     */
    private List<ResumptionWorkBean.ResumptionUserInfo> list;
    /**
     * Maps each employee id to the same id for rows whose work is "1"; its values become the ids
     * parameter on save.
     */
    private HashMap<String, String> chosedId;
    /**
     * Same mapping for every other row; its values become idn.
     */
    private HashMap<String, String> notChosedId;
    /**
     * Name filter, taken from the search box only when the search button is pressed.
     */
    private String ssName = "";
    private String department = "";//部门id
    private String teamGroup = "";//班组id
    /**
     * Work-status filter set by the count tiles: empty for all, "1" or "0".
     */
    private String work = "";
    /**
     * Rebuilt on every group-row click so it shows the groups of the current department.
     */
    private MyChoseView  bzChoseView;
    private LinearLayout ll_xzbm, ll_xzbz;
    /**
     * Created on the first department-row click and reused afterwards.
     */
    private MyChoseView departmentVhoseView;

    /**
     * Filled by getbm with a leading entry whose id is empty, so choosing that entry clears the
     * department filter.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Replaced on each getGroupInfo success, also with a leading empty-id entry.
     */
    private List<GroupBean> groupBeanList = new ArrayList<>();

    private TextView tv_bm, tv_bz;
    @Override
    protected int setContentViewId() {
        return R.layout.activity_resumption_work;
    }

    @Override
    public void initView() {
        // Binds the annotated fields before recyclerView is used on the next line.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("员工复工");
        progressDialog = ShowDialog(R.string.please_wait);
        et_sousuoyg_name=findViewById(R.id.et_sousuoyg_name);
        ll_bm_bumen.setVisibility(View.VISIBLE);
        ll_xzbm=findViewById(R.id.ll_xzbm);
        ll_xzbz=findViewById(R.id.ll_xzbz);
        tv_bm=findViewById(R.id.tv_bm);
        tv_bz=findViewById(R.id.tv_bz);
        tvSave.setText("确认复工");
        tvSave.setVisibility(View.VISIBLE);
        // The list and maps must exist before the adapter is built with them, and the adapter
        // before loadSellerList, because processSellerList notifies it.
        list = new ArrayList<>();
        chosedId = new HashMap<>();
        notChosedId = new HashMap<>();
        adapter = new ResumptionWorkAdapter(nowActivity, list, chosedId, notChosedId);
        recyclerView.setAdapter(adapter);
        loadSellerList();
        // getbm runs alongside the list load; neither waits for the other.
        getbm();
    }

    @Override
    public void setOnListener() {
        pullToRefreshLayout.setRefreshListener(this);
        scrollLayout.bindScrollBack();
        pullToRefreshLayout.setCanRefresh(true);
        // Load-more stays off; loadSellerList sends no page parameter and fetches everything in
        // one request.
        pullToRefreshLayout.setCanLoadMore(false);
        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text replaces the name filter, while the department, group and work
                // filters are kept.
                ssName=et_sousuoyg_name.getText().toString().trim();
                loadSellerList();
            }
        });
    }

    /**
     * Every call sends all filter fields together, so changing one filter keeps the others; unset
     * filters go out as empty strings rather than being omitted. The organization id from shared
     * preferences fills both organizationId and permissionOrgId.
     */
    private void loadSellerList() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        map.put("name",ssName );
        map.put("department",department);
        map.put("teamGroup", teamGroup);
        map.put("work", work);
        map.put("permissionCode", Constants.appcomPeopleManager_select);
        map.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/kitchen/appEmployeeWork", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseData, int resultCode, String message, int page) {
                // Only the first success calls showView(1); processSellerList then calls
                // showView(0) on every success.
                if (isFirst) {
                    pullToRefreshLayout.showView(1);
                }
                isFirst = false;
                progressDialog.dismiss();
                processSellerList(responseData);
                pullToRefreshLayout.finishRefresh();
            }
            @Override
            public void onFailure(String responseData, int resultCode, String message, int page) {
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                pullToRefreshLayout.finishRefresh();
                pullToRefreshLayout.finishLoadMore();
            }
        }));
    }

    /**
     * Parses the whole response as a ResumptionWorkBean, shows its three totals on the tiles, then
     * rebuilds the rows and both maps from scratch. Example: row A with work "1" and row B with
     * work "0" give chosedId {A=A} and notChosedId {B=B}; a null or empty list leaves both maps
     * empty.
     */
    private void processSellerList(String response) {
        Gson gson = new Gson();
        ResumptionWorkBean bean = gson.fromJson(response, new TypeToken<ResumptionWorkBean>() {
        }.getType());
        // Concatenating with an empty string gives the text form of each count.
        allCount.setTextContent(bean.getNumber() + "");
        alreadyCount.setTextContent(bean.getyWork() + "");
        notCount.setTextContent(bean.getnWork() + "");
        pullToRefreshLayout.showView(0);
        // Clearing all three before refilling keeps a filtered reload from mixing with earlier
        // rows.
        list.clear();
        chosedId.clear();
        notChosedId.clear();
        if (bean.getList() != null && bean.getList().size() > 0) {
            list.addAll(bean.getList());
            for (int i = 0; i < bean.getList().size(); i++) {
                // "1".equals keeps a null work value from throwing; such rows go to notChosedId.
                if ("1".equals(bean.getList().get(i).getWork())) {
                    chosedId.put(bean.getList().get(i).getId(), bean.getList().get(i).getId());
                } else {
                    notChosedId.put(bean.getList().get(i).getId(), bean.getList().get(i).getId());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One handler serves all six click targets; the binding class routes each click here with the
     * clicked view.
     */
    @OnClick({R.id.tv_save, R.id.allCount, R.id.alreadyCount, R.id.notCount,R.id.ll_xzbm,R.id.ll_xzbz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                submitReWork();
                break;
            case R.id.allCount:
                // Each tile sets the work filter and reloads with the other filters unchanged.
                work = "";
                loadSellerList();
                break;
            case R.id.alreadyCount:
                work = "1";
                loadSellerList();
                break;
            case R.id.notCount:
                work = "0";
                loadSellerList();
                break;
            case R.id.ll_xzbm:
                // Built on the first click and reused; its getItemText reads departmentBeanList,
                // which getbm fills, at the given position.
                if (departmentVhoseView == null) {
                    departmentVhoseView = new MyChoseView<DepartmentBean>(nowActivity, new BaseWheelAdapter<DepartmentBean>(nowActivity, departmentBeanList) {
                                @Override
                                protected CharSequence getItemText(int position) {
                                    DepartmentBean languageBean = departmentBeanList.get(position);
                                    if (languageBean != null) {
                                        return languageBean.getName();
                                    }
                                    return null;
                                }
                            }, new OnChangeListener<DepartmentBean>() {
                                @Override
                                public void onChange(DepartmentBean curData) {
                                    department = curData.getId();
                                    tv_bm.setText(curData.getName());
                                    tv_bz.setText("全部");
                                    // teamGroup is cleared before reloading so the list is not
                                    // filtered by a group of the previous department; then that
                                    // department's groups are fetched.
                                    teamGroup = "";
                                    loadSellerList();
                                    getGroupInfo(department);
                                }
                            });
                    departmentVhoseView.bindData(departmentBeanList);
                }
                // The keyboard is hidden before the chooser is shown anchored at the clicked row.
                Utils.hideKeyBoard(nowActivity);
                departmentVhoseView.show(view);
                break;
            case R.id.ll_xzbz:
                // The group row needs a department first, since groupBeanList is filled only by
                // getGroupInfo after a department is chosen.
                if(Util.isEmpty(department)){
                    ToastUtil.showMessage("请先选择部门");
                    return;
                }
                // A new chooser each time, so it reflects groupBeanList as last fetched.
                bzChoseView = new MyChoseView<GroupBean>(nowActivity, new BaseWheelAdapter<GroupBean>(nowActivity, groupBeanList) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                GroupBean languageBean = groupBeanList.get(position);
                                if (languageBean != null) {
                                    return languageBean.getName();
                                }
                                return null;
                            }
                        }, new OnChangeListener<GroupBean>() {
                            @Override
                            public void onChange(GroupBean curData) {
                                teamGroup = curData.getId();
                                tv_bz.setText(curData.getName());
                                loadSellerList();
                            }
                        });
                bzChoseView.bindData(groupBeanList);
                Utils.hideKeyBoard(nowActivity);
                bzChoseView.show(view);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the values of each map with commas and posts them with the organization id; on success
     * it returns RESULT_OK and finishes. HashMap iteration order is unspecified, so the order of
     * ids in each string can vary.
     */
    private void submitReWork() {
        progressDialog.show();
        StringBuffer sb = new StringBuffer();
        Iterator iter = chosedId.keySet().iterator();
        while (iter.hasNext()) {
            sb.append(chosedId.get(iter.next()));
            sb.append(",");
        }

        StringBuffer nsb = new StringBuffer();
        Iterator niter = notChosedId.keySet().iterator();
        while (niter.hasNext()) {
            nsb.append(notChosedId.get(niter.next()));
            nsb.append(",");
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(SharedPrefUtils.getString(getApplicationContext(), "organizationId", "")));
        // The trailing comma is cut off: A and B give "A,B," and then "A,B". The empty check
        // avoids substring(0, -1), which throws on an empty buffer.
        map.put("ids", Util.isEmpty(sb.toString()) ? "" : sb.toString().substring(0, sb.toString().length() - 1));
        map.put("idn", Util.isEmpty(nsb.toString()) ? "" : nsb.toString().substring(0, nsb.toString().length() - 1));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/kitchen/updateEmployeeWork", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseData, int resultCode, String message, int page) {
                progressDialog.cancel();
                // RESULT_OK is set before finish so the calling activity receives it.
                setResult(RESULT_OK);
                finish();
                Toast.makeText(nowActivity, "提交成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String responseData, int resultCode, String message, int page) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, message, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /*
    *获取部门
    * */
    private void getbm() {
        // Fetches the organization's departments and is called only from initData. Results are
        // appended, then a "全部" entry with an empty id is inserted at index 0.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/department/selectListByOrganizationId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseData, int resultCode, String message, int page) {

                Gson gson = new Gson();
                List<DepartmentBean> list = gson.fromJson(responseData, new TypeToken<List<DepartmentBean>>() {
                }.getType());
                // A null parse result leaves the list untouched, without the leading entry.
                if (list != null) {
                    departmentBeanList.addAll(list);
                    DepartmentBean bean=new DepartmentBean();
                    bean.setId("");
                    bean.setName("全部");
                    departmentBeanList.add(0,bean);
                }
            }
            @Override
            public void onFailure(String responseData, int resultCode, String message, int page) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }
    /**
     * 获取班组
     */
    private void getGroupInfo(String departmentId) {
        // Fetches the groups of one department; called from the department chooser's onChange.
        Map<String, String> params = new HashMap<>();
        progressDialog.show();
        params.put("departmentId", departmentId);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/teamGroup/select", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseData, int resultCode, String message, int page) {
                progressDialog.cancel();
                Gson gson = new Gson();
                List<GroupBean> list = gson.fromJson(responseData, new TypeToken<List<GroupBean>>() {
                }.getType());
                // Clearing before refilling drops the previous department's groups; a null result
                // leaves the list empty.
                groupBeanList.clear();
                if (list != null) {
                    groupBeanList.addAll(list);
                    GroupBean bean=new GroupBean();
                    bean.setName("全部");
                    bean.setId("");
                    groupBeanList.add(0,bean);
                }
            }

            @Override
            public void onFailure(String responseData, int resultCode, String message, int page) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));

    }

    /**
     * Empty body; the list reloads only through search, the tiles and the choosers.
     */
    @Override
    public void refresh() {
    }

    /**
     * Empty body; load-more is disabled in setOnListener.
     */
    @Override
    public void loadMore() {
    }

}
