/*
 * Shows the organization's departments in a list and lets the user pick, add, rename or delete
 * one. departmentBeanList holds the rows that BenmenAdapter renders. selectAlldept appends server
 * results to it, so every reload after a change clears the list first. Adding and renaming use
 * MyAlertDialog text input, and deleting goes through deletebu. Each successful change posts
 * MyEvent(980) on EventBus before the list reloads. Tapping a row returns that DepartmentBean to
 * the caller with result code 1000 and closes the screen.
 */
package com.example.innovation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.innovation.R;
import com.example.innovation.adapter.BenmenAdapter;
import com.example.innovation.bean.DepartmentBean;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BumenListActivity extends BaseActivity {

    ListView lv;
    ImageButton ibAdd;
    TextView tvSave;
    TextView tvTitle;
    /**
     * The list handed to BenmenAdapter. It is never reassigned; it is only cleared, filled with
     * addAll or trimmed with remove, and each change is followed by notifyDataSetChanged.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private BenmenAdapter benmenAdapter;
    /**
     * Add dialog and rename dialog. They are kept as fields so their callbacks can dismiss them
     * and onDestroy can release them.
     */
    private MyAlertDialog myAlertDialog;
    private MyAlertDialog myAlertDialog1;

    /**
     * Shared loading indicator, used by the initial load, by every reload and by the delete flow.
     */
    private LoadingDialog progressDialog;

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("部门");
        // Must be created before selectAlldept below, which calls progressDialog.show() right
        // away.
        progressDialog = ShowDialog(R.string.please_wait);
        lv = (ListView) findViewById(R.id.lv);
        benmenAdapter = new BenmenAdapter(departmentBeanList, this);
        lv.setAdapter(benmenAdapter);
        selectAlldept();
        ibAdd = (ImageButton) findViewById(R.id.ib_add);
        ibAdd.setVisibility(View.VISIBLE);
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
                    @Override
                    public void ok(String str) {
                        // A blank name is rejected locally before any request is sent.
                        if (Util.isEmpty(str)) {
                            ToastUtil.showToast(nowActivity, "请输入添加部门名称！");
                            return;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("name", str);
                        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                        // Same request shape as the rename call, but with createUser instead of
                        // updateUser and no id. organizationId and userId default to empty strings
                        // when they are not stored.
                        params.put("createUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/department/insert", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String result, int total, String msg, int code) {
                                // The server's result string itself is shown as the toast.
                                ToastUtil.showToast(nowActivity, result);
                                //刷新界面
                                EventBus.getDefault().post(new MyEvent(980));
                                // Cleared before reloading because selectAlldept appends with
                                // addAll; without this, every department would appear twice.
                                if (departmentBeanList.size() > 0) {
                                    departmentBeanList.clear();
                                }
                                selectAlldept();
                                if (myAlertDialog != null) {
                                    myAlertDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(String result, int total, String msg, int code) {
                                ToastUtil.showToast(nowActivity, msg);
                                if (myAlertDialog != null) {
                                    myAlertDialog.dismiss();
                                }
                            }
                        }));

                    }


                    @Override
                    public void cancle() {

                    }
                }).builder();
                myAlertDialog.getTxt_title().setText("添加部门名称");
                myAlertDialog.getTxt_msg().setHint("10个字以内");
                // LengthFilter caps the input at 10 characters, which matches the hint.
                myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                myAlertDialog.show();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The bean is cast to Serializable so it can go through putExtra. The caller
                // receives it with result code 1000.
                intent.putExtra("bm", (Serializable) departmentBeanList.get(position));
                setResult(1000, intent);
                finish();
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The delete and edit listeners are built first, but they are only reached if the
                // row passes the organizationId checks further down.
                DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        progressDialog.show();
                        String deletebuId = departmentBeanList.get(position).getId();
                        String orId = departmentBeanList.get(position).getOrganizationId();
                        // An empty orId stops here. A negative orId cancels the progress dialog
                        // and refuses with a toast, so only rows whose orId is zero or more reach
                        // deletebu.
                        if (Util.isEmpty(orId)) {
                            return;
                        }
                        // Integer.valueOf throws NumberFormatException if orId is not a number.
                        if (Integer.valueOf(orId) < 0) {
                            progressDialog.cancel();
                            Toast.makeText(nowActivity, "只允许操作自己添加的部门哦！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        deletebu(deletebuId, orId, position);
                    }
                };
                DialogInterface.OnClickListener editListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Rename reuses MyAlertDialog, prefilled with the row's current name
                        // through getTxt_msg.
                        myAlertDialog1 = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
                            @Override
                            public void ok(String str) {
                                if (Util.isEmpty(str)) {
                                    ToastUtil.showToast(nowActivity, "请输入修改部门名称！");
                                    return;
                                }
                                Map<String, String> params = new HashMap<>();
                                params.put("name", str);
                                params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                                params.put("updateUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                                // position is final, so this callback reads the row that was
                                // long-pressed when the dialog opened.
                                params.put("id", departmentBeanList.get(position).getId());
                                NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/department/update", params, new MyStringCallback(nowActivity, new DealCallBacks() {
                                    @Override
                                    public void onSuccess(String result, int total, String msg, int code) {
                                        // Rename shows a fixed success message, while the add flow
                                        // shows the server result.
                                        ToastUtil.showToast(nowActivity, "修改成功");
                                        EventBus.getDefault().post(new MyEvent(980));
                                        benmenAdapter.notifyDataSetChanged();
                                        //刷新界面
                                        if (departmentBeanList.size() > 0) {
                                            departmentBeanList.clear();
                                        }
                                        selectAlldept();
                                        if (myAlertDialog1 != null) {
                                            myAlertDialog1.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String result, int total, String msg, int code) {
                                        ToastUtil.showToast(nowActivity, msg);
                                        if (myAlertDialog1 != null) {
                                            myAlertDialog1.dismiss();
                                        }
                                    }
                                }));
                            }

                            @Override
                            public void cancle() {

                            }
                        }).builder();
                        myAlertDialog1.getTxt_msg().setText(departmentBeanList.get(position).getName());
                        myAlertDialog1.show();
                    }
                };
                // Checked again before the choice dialog, so a row with an empty or negative orId
                // never offers delete or edit. Returning true consumes the long press, so no
                // normal item click follows it.
                String orId = departmentBeanList.get(position).getOrganizationId();
                if (Util.isEmpty(orId)) {
                    return true;
                }
                if (Integer.valueOf(orId) < 0) {
                    Toast.makeText(nowActivity, "只允许操作自己添加的部门哦！", Toast.LENGTH_SHORT).show();
                    return true;
                }
                DialogUtils.showPromptDialog(nowActivity, "提示", "删除还是修改", "删除", "修改", deleteListener, editListener);
                return true;
            }
        });


    }

    /**
     * Deletes a department by id and organizationId and records the stored userId as updateUser.
     * On success it removes the row locally, posts MyEvent(980) and then reloads the whole list
     * from the server.
     */
    private void deletebu(String buid, String orId, final int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("id", buid);
        params.put("organizationId", orId);
        params.put("updateUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/department/delete", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                departmentBeanList.remove(departmentBeanList.get(pos));
                benmenAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MyEvent(980));
                //刷新界面
                if (departmentBeanList.size() > 0) {
                    departmentBeanList.clear();
                }
                selectAlldept();
                // Closes the progress dialog shown in the delete listener; the failure branch
                // below does the same.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }


    /**
     * Loads every department for the stored organizationId and appends it to departmentBeanList,
     * so a caller that reloads must clear the list first. progressDialog stays visible until
     * either callback cancels it.
     */
    private void selectAlldept() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/department/selectListByOrganizationId", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                progressDialog.cancel();
                Log.i("gsc", "selectAlldept:onSuccess:" + result);
                // Gson parses the result as a JSON array of DepartmentBean. A null or empty list
                // adds nothing, but the adapter is still notified.
                List<DepartmentBean> bmlist = new Gson().fromJson(result, new TypeToken<List<DepartmentBean>>() {
                }.getType());
                Log.i("gsc", "onSuccess: " + departmentBeanList.toString());
                if (bmlist != null && bmlist.size() > 0)
                    departmentBeanList.addAll(bmlist);
                benmenAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Dismisses any add or rename dialog that is still open, then nulls the fields so the null
        // checks in late network callbacks skip them.
        if (myAlertDialog != null) {
            myAlertDialog.dismiss();
            myAlertDialog = null;
        }
        if (myAlertDialog1 != null) {
            myAlertDialog1.dismiss();
            myAlertDialog1 = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bmlist;
    }
}
