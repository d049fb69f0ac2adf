/*
 * Shows the teams of one department in a list and lets the user add, edit, delete or pick one. The
 * department id arrives as an intent extra, and getGroupInfo sends it with the stored organization
 * id to the server and refills groupBeanList, which the adapter displays. Every successful add,
 * edit or delete reloads through getGroupInfo and posts an EventBus event. Adding and editing both
 * go through a BanZuDialog whose ok callback validates the input before sending it; editing first
 * fetches the team by id to prefill the dialog. Tapping a row returns the chosen team to the
 * caller as the activity result.
 */
package com.example.innovation.activity;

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

public  class BanzuListActivity extends BaseActivity {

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
     * Looked up with findViewById in initView rather than bound by annotation.
     */
    TextView tvTitle;
    ImageButton ibAdd;

    private String departmentId;//部门id
    /**
     * The adapter holds this same instance, so it is changed in place with clear, addAll and
     * remove and must not be reassigned, or the list view stops reflecting changes.
     */
    private List<GroupBean> groupBeanList = new ArrayList<>();
    private BanzuAdapter banzuAdapter;
    /**
     * Created in initView before the first load, because getGroupInfo shows it at the start of
     * every request.
     */
    private LoadingDialog progressDialog;
    /**
     * banZuDialog is the add dialog and banZuDialog1 the edit dialog; both are kept so their
     * network callbacks and onDestroy can dismiss them.
     */
    private BanZuDialog banZuDialog,banZuDialog1;
    /**
     * warnStatus, num and latestTime hold the values of the team fetched for editing and are used
     * only to prefill the edit dialog.
     */
    private int warnStatus=0;
    private int num=0;
    private String latestTime = "";

    @Override
    public void initView() {

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("班组");
        lv = findViewById(R.id.lv);
        // Must exist before getGroupInfo runs further down, since that call shows it.
        progressDialog = ShowDialog(R.string.please_wait);


        ibAdd = findViewById(R.id.ib_add);
        ibAdd.setVisibility(View.VISIBLE);
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and replaces the reference to the previous
                // one.
                banZuDialog = new BanZuDialog(nowActivity, new BanZuDialog.MyOnListener() {
                    @Override
                    public void ok(String name, boolean bx, String num, String latestTime) {
                         // Each check returns early with a toast and leaves the dialog open; the
                         // name is always required, while the count and latest time are required
                         // only when bx is false.
                         if (TextUtils.isEmpty(name)) {
                            ToastUtil.showToast(nowActivity, "请输入班组名称！");
                            return;
                        }
                        if (!bx) {
                            if (TextUtils.isEmpty(num)) {
                                ToastUtil.showToast(nowActivity, "请输入班组晨检人数！");
                                return;
                            }
                            if (TextUtils.isEmpty(latestTime)) {
                                ToastUtil.showToast(nowActivity, "请选择最迟晨检时间！");
                                return;
                            }
                        }

                        Map<String, String> params = new HashMap<>();
                        params.put("name", name);
                        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId",""));
                        params.put("departmentId", departmentId);
                        // num and latestTime here are the callback's own parameters, which shadow
                        // the activity fields, so this reset only changes what is sent: a team
                        // without inspection goes out with count 0 and an empty time.
                        if (bx) {//不需要晨检
                            params.put("inspectionWarnStatus", "0");
                            num = "0";
                            latestTime = "";

                        } else {//需要晨检
                            params.put("inspectionWarnStatus", "1");
                        }
                        params.put("inspectionStandardNum", num+"");
                        params.put("inspectionLatestTime", latestTime);

                        // The dialog is dismissed on both outcomes; on success the list is
                        // reloaded from the server rather than patched locally.
                        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/teamGroup/insert", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String data, int total, String msg, int code) {
                                // Posts an event with code 980 on the default bus so subscribers
                                // outside this screen can react to the changed team list.
                                EventBus.getDefault().post(new MyEvent(980));
                                if (banZuDialog != null) {
                                    banZuDialog.dismiss();
                                }
                                getGroupInfo();
                            }

                            @Override
                            public void onFailure(String data, int total, String msg, int code) {
                                ToastUtil.showToast(nowActivity, msg);
                                if (banZuDialog != null) {
                                    banZuDialog.dismiss();
                                }
                            }
                        }));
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

        // Must be read before the first getGroupInfo call, which sends it; if the extra is absent,
        // the parameter map gets a null value.
        departmentId = getIntent().getStringExtra("bmid");
        getGroupInfo();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                // The cast requires GroupBean to be Serializable; the caller receives the team
                // under key bz with result code 300.
                intent.putExtra("bz", (Serializable) groupBeanList.get(position));
                setResult(300, intent);
                finish();
            }
        });

        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                DialogInterface.OnClickListener listOnOkClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        // Shown here and dismissed by both of deletebz's callbacks.
                        progressDialog.show();
                        deletebz(groupBeanList.get(position).getId(),position);
                    }
                };


                DialogInterface.OnClickListener listEditOk = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        //重新弹出窗口进行编辑班组信息

                        Map<String, String> params = new HashMap<>();
                        params.put("id",groupBeanList.get(position).getId());
                        // Editing takes two requests: this one fetches the current team by id to
                        // prefill the dialog, and the dialog's ok callback then sends the update.
                        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/teamGroup/selectById", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String data, int total, String msg, int code) {

                                Gson gson = new Gson();
                                GroupBean groupBean = gson.fromJson(data, new TypeToken<GroupBean>() {
                                }.getType());

                                // These assignments set the activity fields, unlike the same names
                                // inside the nested ok callback, where they are parameters.
                                warnStatus=groupBean.getInspectionWarnStatus();
                                num=groupBean.getInspectionStandardNum();
                                latestTime=groupBean.getInspectionLatestTime();

                                banZuDialog1 = new BanZuDialog(nowActivity, new BanZuDialog.MyOnListener() {
                                    @Override
                                    public void ok(String name, boolean bx, String num, String latestTime) {
                                        if (TextUtils.isEmpty(name)) {
                                            ToastUtil.showToast(nowActivity, "请输入班组名称！");
                                            return;
                                        }

                                        if (!bx) {
                                            if (TextUtils.isEmpty(num)) {
                                                ToastUtil.showToast(nowActivity, "请输入班组晨检人数！");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(latestTime)) {
                                                ToastUtil.showToast(nowActivity, "请选择最迟晨检时间！");
                                                return;
                                            }
                                        }

                                        Map<String, String> params = new HashMap<>();
                                        params.put("name", name);
                                        // The id comes from the long-pressed row, not from the
                                        // fetched bean.
                                        params.put("id",groupBeanList.get(position).getId());
                                        if (bx) {//不需要晨检
                                            params.put("inspectionWarnStatus", "0");
                                            latestTime="";
                                            num = "0";
                                        } else {//需要晨检
                                            params.put("inspectionWarnStatus", "1");
                                        }
                                        params.put("inspectionStandardNum", "" + num);
                                        params.put("inspectionLatestTime", latestTime);

                                        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/teamGroup/update", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                                            @Override
                                            public void onSuccess(String data, int total, String msg, int code) {

                                                ToastUtil.showToast(nowActivity, data);
                                                if (banZuDialog1 != null) {
                                                    banZuDialog1.dismiss();
                                                }
                                                // Redraws with the current contents first;
                                                // getGroupInfo then replaces them with the server's
                                                // list.
                                                banzuAdapter.notifyDataSetChanged();
                                                EventBus.getDefault().post(new MyEvent(980));
                                                getGroupInfo();
                                            }

                                            @Override
                                            public void onFailure(String data, int total, String msg, int code) {
                                                ToastUtil.showToast(nowActivity, msg);
                                                if (banZuDialog1 != null) {
                                                    banZuDialog1.dismiss();
                                                }
                                            }
                                        }));
                                    }
                                    @Override
                                    public void cancle() {

                                    }
                                }).builder();
                                banZuDialog1.getTxt_title().setText("编辑班组");

                                //往对话框中设置值
                                banZuDialog1.getEtName().setText(groupBeanList.get(position).getName());

                                if(warnStatus==0){
                                    banZuDialog1.getRb2().setChecked(true);
                                    banZuDialog1.getEtNum().setText("");
                                }else {
                                    banZuDialog1.getRb1().setChecked(true);
                                }

                                // A count of 0 is what the ok callbacks send for a team without
                                // inspection, so it is shown as an empty field rather than the
                                // digit 0.
                                if (num==0){
                                    banZuDialog1.getEtNum().setText("");
                                }else {
                                    banZuDialog1.getEtNum().setText(num+"");
                                }
                                // latestTime is empty for teams saved without inspection, and the
                                // field then shows nothing.
                                banZuDialog1.getTvTime().setText(latestTime);
                                banZuDialog1.show();
                            }

                            @Override
                            public void onFailure(String data, int total, String msg, int code) {
                                ToastUtil.showToast(nowActivity,msg);
                            }
                        }));


                    }
                };

                // Asks whether to delete or edit the pressed team; returning true consumes the
                // long press so the item click, which finishes the activity with a result, does
                // not also fire.
                DialogUtils.showPromptDialog(nowActivity, "提示", "请选择删除班组或编辑修改班组？", "删除", "修改", listOnOkClick,listEditOk);
                return true;
            }
        });

    }

    /**
     * 删除 班组
     */
    private void deletebz(String gid,final int i) {

        // gid is the team id and i the row index captured at the long press; i must still point at
        // the same team when the response arrives, because the local removal uses it before the
        // reload.
        Map<String, String> parames = new HashMap<>();

        parames.put("id", gid);
        // The acting user id from shared preferences is sent as updateUser, or an empty string
        // when none is stored.
        parames.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", "") + "");

        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/teamGroup/delete", parames, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, data);

                // Removes the row locally for immediate feedback; the getGroupInfo call below then
                // replaces the list with the server's copy.
                groupBeanList.remove(groupBeanList.get(i));

                banzuAdapter.notifyDataSetChanged();
                progressDialog.dismiss();
                EventBus.getDefault().post(new MyEvent(980));

                getGroupInfo();
            }

            @Override
            public void onFailure(String data, int total, String msg, int code) {
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * Loads the department's teams and replaces the contents of groupBeanList with them.
     */
    private void getGroupInfo() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("departmentId", departmentId);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId",""));

        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/teamGroup/select", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int code) {
                // The progress dialog is closed on both outcomes so a failed load does not leave
                // it on screen.
                progressDialog.cancel();
                // Cleared before parsing so the result replaces the old list: for example, 3 teams
                // shown and 2 returned leaves 2.
                groupBeanList.clear();
                Gson gson = new Gson();
                List<GroupBean> groupBeanList1 = gson.fromJson(data, new TypeToken<List<GroupBean>>() {
                }.getType());

                // Gson returns null for empty or literal null data, and in that case the list
                // stays empty.
                if (null != groupBeanList1) {
                    groupBeanList.addAll(groupBeanList1);
                }
                banzuAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String data, int total, String msg, int code) {

                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);

            }
        }));


    }

    /**
     * initData and setOnListener are overridden from BaseActivity but have nothing to do here; all
     * setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        // Layout for this screen; it must contain every id looked up in initView and in the
        // generated binding.
        return R.layout.activity_bzlist;
    }


    /**
     * Receives item clicks on lv through the generated binding and does nothing with them.
     */
    @OnClick({R.id.lv})
    public void onClick() {

    }


    @Override
    protected void onDestroy() {
        // Dismissing the dialogs first keeps their windows from outliving the activity, and
        // nulling the fields releases them.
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
