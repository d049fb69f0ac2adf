/*
 * Shows the work groups of one department, whose id comes from the intent extra "bmid", and lets
 * the user pick, add, edit or delete a group. Picking an item returns it to the caller and
 * finishes the screen. Adding goes through a BanZuDialog opened from the add button, while
 * deleting or editing is chosen from a prompt shown on a long press. After each successful insert,
 * update or delete, the screen posts MyEvent(980) on EventBus and reloads the whole list with
 * getGroupInfo, which refills groupBeanList, the list shared with the adapter. progressDialog is
 * created in initView and must exist before getGroupInfo or deletebz runs.
 */
package com.example.innovation.activity.school;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.BanzuAdapter;
import com.example.innovation.bean.GroupBean;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.BanZuDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校端的班组信息列表
 */
public class School_BanzuListActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * ibAdd and tvTitle carry no binding annotation and are looked up by hand in initView.
     */
    ImageButton ibAdd;
    private LoadingDialog progressDialog;
    private BanzuAdapter banzuAdapter;//班组列表适配器
    /**
     * The adapter holds this same list instance, so the code changes it in place (clear, addAll,
     * remove) and then calls notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<GroupBean> groupBeanList = new ArrayList<>();
    TextView tvTitle;
    /**
     * Read from the "bmid" extra and sent with every select and insert call. It is null if the
     * extra is absent.
     */
    private String departmentId;
    private BanZuDialog banZuDialog;
    private BanZuDialog banZuDialog1;
    /**
     * warnStatus, num and latestTime hold the values from the last selectById response and are
     * used only to prefill the edit dialog. Each edit overwrites them.
     */
    private int warnStatus = 0;
    private int num = 0;
    private String latestTime = "";

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("班组");
        lv = findViewById(R.id.lv);
        // This must run before getGroupInfo below, which calls show on progressDialog.
        progressDialog = ShowDialog(R.string.please_wait);
        ibAdd = findViewById(R.id.ib_add);
        ibAdd.setVisibility(View.VISIBLE);
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                banZuDialog = new BanZuDialog(nowActivity, new BanZuDialog.MyOnListener() {
                    @Override
                    public void ok(String etstu, boolean checked, String etnum, String time) {
                        // Checks run in this order: the name is always required, while the count
                        // and the time are required only when checked is false. For example,
                        // checked true with an empty count passes and sends count "0".
                        if (TextUtils.isEmpty(etstu)) {
                            ToastUtil.showToast(nowActivity, "请输入班组名称！");
                        } else if (!checked && TextUtils.isEmpty(etnum)) {
                            ToastUtil.showToast(nowActivity, "请输入班组晨检人数！");
                        } else if (!checked && TextUtils.isEmpty(time)) {
                            ToastUtil.showToast(nowActivity, "请选择最迟晨检时间！");
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("name", etstu);
                            params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                            params.put("departmentId", departmentId);
                            // When checked is true, the status is "0", the count is forced to "0"
                            // and the time to "", whatever was typed. Otherwise the status is "1"
                            // and the typed values are sent.
                            if (checked) {
                                params.put("inspectionWarnStatus", "0");
                                etnum = "0";
                                time = "";
                            } else {
                                params.put("inspectionWarnStatus", "1");
                            }
                            params.put("inspectionStandardNum", etnum);
                            params.put("inspectionLatestTime", time);
                            NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/teamGroup/insert", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                                @Override
                                public void onSuccess(String data, int total, String msg, int error) {
                                    EventBus.getDefault().post(new MyEvent(980));
                                    if (banZuDialog != null) {
                                        banZuDialog.dismiss();
                                    }
                                    getGroupInfo();
                                }

                                @Override
                                public void onFailure(String msg, int total, String msg1, int error) {
                                    // On failure the dialog is dismissed as well, so the typed
                                    // input is lost and the user must reopen the dialog.
                                    ToastUtil.showToast(nowActivity, msg1);
                                    if (banZuDialog != null) {
                                        banZuDialog.dismiss();
                                    }
                                }
                            }));
                        }
                    }

                    @Override
                    public void cancle() {

                    }
                }).builder();
                banZuDialog.getTxt_title().setText("添加班组");
                banZuDialog.show();
            }
        });
        banzuAdapter = new BanzuAdapter(groupBeanList, this);
        lv.setAdapter(banzuAdapter);
        // departmentId is read before getGroupInfo, which sends it as a parameter.
        departmentId = getIntent().getStringExtra("bmid");
        getGroupInfo();
        //点击选择班组
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The caller gets the chosen group under "bz" with result code 300.
                intent.putExtra("bz", (Serializable) groupBeanList.get(i));
                setResult(300, intent);
                finish();
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The position i is captured at the time of the long press and is used to read the
                // group id only when the user presses a button in the prompt.
                DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Shown here and dismissed in both of deletebz's callbacks.
                        progressDialog.show();
                        deletebz(groupBeanList.get(i).getId(), i);
                    }
                };
                DialogInterface.OnClickListener agreeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Map<String, String> params = new HashMap<>();
                        params.put("id", groupBeanList.get(i).getId());
                        // A fresh copy of the group is fetched by id before the edit dialog opens.
                        // The name is still prefilled from the list item, but the status, count
                        // and time come from this response.
                        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/teamGroup/selectById", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String data, int total, String msg, int error) {
                                GroupBean groupBean = new Gson().fromJson(data, new TypeToken<GroupBean>() {
                                }.getType());
                                warnStatus = groupBean.getInspectionWarnStatus();
                                num = groupBean.getInspectionStandardNum();
                                latestTime = groupBean.getInspectionLatestTime();
                                banZuDialog1 = new BanZuDialog(nowActivity, new BanZuDialog.MyOnListener() {
                                    @Override
                                    public void ok(String stu, boolean b, String num, String time) {
                                        if (TextUtils.isEmpty(stu)) {
                                            ToastUtil.showToast(nowActivity, "请输入班组名称！");
                                        } else if (!b && TextUtils.isEmpty(num)) {
                                            ToastUtil.showToast(nowActivity, "请输入班组晨检人数！");
                                        } else if (!b && TextUtils.isEmpty(time)) {
                                            ToastUtil.showToast(nowActivity, "请选择最迟晨检时间！");
                                        } else {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("name", stu);
                                            // The update sends the name, id, status, count and
                                            // time, but no organization or department.
                                            params.put("id", groupBeanList.get(i).getId());
                                            if (b) {
                                                params.put("inspectionWarnStatus", "0");
                                                time = "";
                                                num = "0";
                                            } else {
                                                params.put("inspectionWarnStatus", "1");
                                            }
                                            params.put("inspectionStandardNum", num);
                                            params.put("inspectionLatestTime", time);
                                            NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/teamGroup/update", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                                                @Override
                                                public void onSuccess(String data1, int total1, String msg1, int error1) {
                                                    ToastUtil.showToast(nowActivity, data1);
                                                    if (banZuDialog1 != null) {
                                                        banZuDialog1.dismiss();
                                                    }
                                                    // The adapter is notified before the reload, and
                                                    // getGroupInfo then replaces the list contents
                                                    // again.
                                                    banzuAdapter.notifyDataSetChanged();
                                                    EventBus.getDefault().post(new MyEvent(980));
                                                    getGroupInfo();
                                                }

                                                @Override
                                                public void onFailure(String msg2, int total1, String msg3, int error1) {
                                                    ToastUtil.showToast(nowActivity, msg3);
                                                    if (banZuDialog1 != null) {
                                                        banZuDialog1.dismiss();
                                                    }
                                                }
                                            }));
                                        }
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                }).builder();
                                banZuDialog1.getTxt_title().setText("编辑班组");
                                banZuDialog1.getEtName().setText(groupBeanList.get(i).getName());
                                // A status of 0 checks rb2 and blanks the count, and any other
                                // status checks rb1.
                                if (warnStatus == 0) {
                                    banZuDialog1.getRb2().setChecked(true);
                                    banZuDialog1.getEtNum().setText("");
                                } else {
                                    banZuDialog1.getRb1().setChecked(true);
                                }
                                // A count of 0 is shown as blank, and any other count as its
                                // digits, for example 5 becomes "5". A group saved with status "0"
                                // was also saved with count "0", so it reopens with an empty
                                // count.
                                if (num == 0) {
                                    banZuDialog1.getEtNum().setText("");
                                } else {
                                    banZuDialog1.getEtNum().setText(num + "");
                                }
                                banZuDialog1.getTvTime().setText(latestTime);
                                banZuDialog1.show();
                            }

                            @Override
                            public void onFailure(String msg, int total, String msg1, int error) {
                                ToastUtil.showToast(nowActivity, msg1);
                            }
                        }));
                    }
                };
                // The "删除" button runs deleteListener and the "修改" button runs agreeListener.
                // Returning true consumes the long press, so no item click follows, which would
                // otherwise return a result and finish the screen.
                DialogUtils.showPromptDialog(nowActivity, "提示", "请选择删除班组或编辑修改班组？", "删除", "修改", deleteListener, agreeListener);
                return true;
            }
        });
    }

    /**
     * pos must be the group's current index in groupBeanList. The id of the current user from
     * preferences is sent as updateUser.
     */
    private void deletebz(String id, final int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/teamGroup/delete", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int error) {
                ToastUtil.showToast(nowActivity, data);
                // The item is removed locally first so the list updates at once, and the reload
                // that follows replaces the contents from the server.
                groupBeanList.remove(groupBeanList.get(pos));
                banzuAdapter.notifyDataSetChanged();
                progressDialog.dismiss();
                EventBus.getDefault().post(new MyEvent(980));
                getGroupInfo();
            }

            @Override
            public void onFailure(String msg, int total, String msg1, int error) {
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, msg1);
            }
        }));
    }

    /**
     * Loads every group for the department and organization. The progress dialog is shown here and
     * cancelled on both success and failure.
     */
    private void getGroupInfo() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("departmentId", departmentId);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacanteen/app/teamGroup/select", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int error) {
                progressDialog.cancel();
                groupBeanList.clear();
                List<GroupBean> groupBeanList1 = new Gson().fromJson(data, new TypeToken<List<GroupBean>>() {
                }.getType());
                // Gson can return null here. In that case the list stays cleared.
                if (groupBeanList1 != null) {
                    groupBeanList.addAll(groupBeanList1);
                }
                banzuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg, int total, String msg1, int error) {
                progressDialog.cancel();
                // On failure the list keeps what it showed before.
                ToastUtil.showToast(nowActivity, msg1);
            }
        }));
    }

    @Override
    public void setOnListener() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bzlist;
    }

    /**
     * Bound to item clicks on the list by the binding class, and does nothing.
     */
    @OnClick(R.id.lv)
    public void onClick() {
    }

    //退出dialog
    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and cleared so that their windows do not outlive the
        // activity.
        if (null != banZuDialog) {
            banZuDialog.dismiss();
            banZuDialog = null;
        }
        if (null != banZuDialog1) {
            banZuDialog1.dismiss();
            banZuDialog1 = null;
        }
        super.onDestroy();
    }
}
