/*
 * Lists the departments of the stored organization, lets the user add, rename or delete them
 * through dialogs, and hands a tapped department back to the calling screen. The list is loaded by
 * selectAlldept, a POST keyed by the organizationId read from SharedPrefUtils. Each add, update or
 * delete posts to its own endpoint. On success it posts MyEvent(980) on the default EventBus,
 * empties departmentBeanList and calls selectAlldept to reload it. The one list backs the adapter
 * and is read by every click and network callback, so its positions match the rows on screen.
 */
package com.example.innovation.activity.school;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class School_BumenListActivity extends BaseActivity {
    /**
     * Rows of the ListView, passed to BenmenAdapter in initView. selectAlldept only appends to it,
     * so callers clear it before reloading.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private BenmenAdapter benmenAdapter;
    /**
     * Built in initView before the first load. It is shown before the list load and before a
     * delete, and cancelled or dismissed in their callbacks.
     */
    private LoadingDialog progressDialog;
    TextView tvTitle, tvSave;
    ListView lv;
    ImageButton ibAdd;

    /**
     * Add-department dialog. It is kept as a field so its request callbacks and onDestroy can
     * dismiss it.
     */
    private MyAlertDialog myAlertDialog;
    /**
     * Rename dialog, handled like myAlertDialog but built from a long press.
     */
    private MyAlertDialog myAlertDialog1;

    /**
     * Fetches the organization's departments and appends them to departmentBeanList. If the reply
     * parses to null or an empty list, nothing is added, but the adapter is still notified. A list
     * cleared beforehand therefore shows as empty.
     */
    private void selectAlldept() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacanteen/app/department/selectListByOrganizationId", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                progressDialog.cancel();
                // The response string is parsed as a JSON array of DepartmentBean through a
                // TypeToken for List<DepartmentBean>.
                List<DepartmentBean> kpSowpListBean1 = new Gson().fromJson(response, new TypeToken<List<DepartmentBean>>() {
                }.getType());
                if (kpSowpListBean1 != null && kpSowpListBean1.size() > 0) {
                    departmentBeanList.addAll(kpSowpListBean1);
                }
                benmenAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_bmlist;
    }

    @Override
    public void initView() {

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("部门");
        progressDialog = ShowDialog(R.string.please_wait);
        lv = findViewById(R.id.lv);
        // The adapter is built over departmentBeanList, so later changes to that list show after
        // notifyDataSetChanged.
        benmenAdapter = new BenmenAdapter(departmentBeanList, School_BumenListActivity.this);
        lv.setAdapter(benmenAdapter);
        selectAlldept();
        ibAdd = findViewById(R.id.ib_add);
        ibAdd.setVisibility(View.VISIBLE);
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok callback gets the typed name. An empty name shows a prompt and returns
                // before any request is sent.
                myAlertDialog = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
                    @Override
                    public void ok(final String content) {
                        if (Util.isEmpty(content)) {
                            ToastUtil.showToast(nowActivity, "请输入添加部门名称！");
                            return;
                        }

                        Map<String, String> map = new HashMap<>();
                        map.put("name", content);
                        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                        // An empty string is the default when no userId is stored, so createUser
                        // is sent empty rather than missing.
                        map.put("createUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacanteen/app/department/insert", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int total, String message, int code) {
                                // Shows the raw response body as the success message, not the
                                // message argument.
                                ToastUtil.showToast(nowActivity, response);
                                EventBus.getDefault().post(new MyEvent(980));
                                // The list must be cleared before selectAlldept appends to it, or
                                // every existing department would appear twice.
                                if (departmentBeanList.size() > 0) {
                                    departmentBeanList.clear();
                                }
                                //重新查询新添加的部门
                                selectAlldept();
                                if (myAlertDialog != null) {
                                    myAlertDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(String response, int total, String message, int code) {
                                ToastUtil.showToast(nowActivity, message);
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
                // Limits the name to 10 characters while typing.
                myAlertDialog.getTxt_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                myAlertDialog.show();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent inten = new Intent();
                // A short tap returns the bean at the tapped position under extra "bm" with result
                // code 1000, then closes the screen.
                inten.putExtra("bm",departmentBeanList.get(position));
                setResult(1000, inten);
                finish();
            }
        });
        lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Delete action. It checks the row's organizationId again before calling deletebu.
                // For example, "3" goes on to delete, while "-1" cancels the progress dialog and
                // shows the warning that only departments you added yourself can be changed.
                DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        progressDialog.show();
                        // The position captured from the long press is read here, when the button
                        // is pressed, so it indexes the list as it stands then.
                        String id = departmentBeanList.get(position).getId();
                        String departmentOrgId = departmentBeanList.get(position).getOrganizationId();
                        if (!Util.isEmpty(departmentOrgId)) {
                            if (Integer.valueOf(departmentOrgId) >= 0) {
                                deletebu(id, departmentOrgId, position);
                            } else {
                                progressDialog.cancel();
                                Toast.makeText(nowActivity, "只允许操作自己添加的部门哦！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };

                // Rename action. It opens a second dialog filled with the current name and posts
                // the new name with the row's id and updateUser.
                DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        myAlertDialog1 = new MyAlertDialog(nowActivity, new MyAlertDialog.MyOnListener() {
                            @Override
                            public void ok(final String content) {
                                if (Util.isEmpty(content)) {
                                    ToastUtil.showToast(nowActivity, "请输入修改部门名称！");
                                    return;
                                }
                                //部门修改
                                Map<String, String> map = new HashMap<>();
                                map.put("name", content);
                                map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                                map.put("updateUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
                                // The id is looked up by position when OK is pressed, not when the
                                // long press happened.
                                map.put("id", departmentBeanList.get(position).getId());
                                NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacanteen/app/department/update", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                                    @Override
                                    public void onSuccess(String response, int total, String message, int code) {
                                        ToastUtil.showToast(nowActivity, "修改成功");
                                        // Same refresh as after an insert: notify subscribers,
                                        // clear the list, then reload.
                                        EventBus.getDefault().post(new MyEvent(980));
                                        benmenAdapter.notifyDataSetChanged();
                                        if (departmentBeanList.size() > 0) {
                                            departmentBeanList.clear();
                                        }
                                        //重新查询部门列表
                                        selectAlldept();
                                        if (myAlertDialog1 != null) {
                                            myAlertDialog1.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String response, int total, String message, int code) {
                                        ToastUtil.showToast(nowActivity, message);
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
                        // Fills the input with the department's current name so the user edits it
                        // rather than retyping it.
                        myAlertDialog1.getTxt_msg().setText(departmentBeanList.get(position).getName());
                        myAlertDialog1.show();
                    }
                };
                // This gate decides whether the long press offers anything. An empty
                // organizationId does nothing. A negative value shows the warning. Zero or above
                // opens the prompt, with listener1 passed beside the 删除 (delete) label and
                // listener2 beside 修改 (modify).
                String organizationId = departmentBeanList.get(position).getOrganizationId();
                if (!Util.isEmpty(organizationId)) {
                    if (Integer.valueOf(organizationId) < 0) {
                        Toast.makeText(nowActivity, "只允许操作自己添加的部门哦！", Toast.LENGTH_SHORT).show();
                    } else {
                        DialogUtils.showPromptDialog(nowActivity,
                                "提示", "删除还是修改", "删除", "修改", listener1, listener2);

                    }
                }
                // Returning true consumes the long press, so the short-tap handler does not also
                // return a result and finish.
                return true;
            }
        });
    }

    /**
     * Sends the delete for one department. The caller has already shown progressDialog, and this
     * method dismisses it in both callbacks. pos is the row index used to drop the item locally.
     */
    private void deletebu(final String id, String orId, final int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("organizationId", orId);
        map.put("updateUser", "" + SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacanteen/app/department/delete", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String message, int code) {
                // List.remove(Object) takes out the first element equal to the one at pos. The
                // list is then cleared anyway and reloaded from the server.
                departmentBeanList.remove(departmentBeanList.get(pos));
                benmenAdapter.notifyDataSetChanged();
                // Subscribers are notified before the reload starts, not after it finishes.
                EventBus.getDefault().post(new MyEvent(980));
                if (departmentBeanList.size() > 0) {
                    departmentBeanList.clear();
                }
                //重新查询部门列表
                selectAlldept();
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(String response, int total, String message, int code) {
                // On failure the list is left untouched and only the server message is shown.
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }

    /**
     * Left empty; all setup and the first load happen in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Left empty; listeners are attached in initView.
     */
    @Override
    public void setOnListener() {

    }

    //记得回收
    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before the activity is destroyed so its window does not
        // outlive the activity. The fields are also nulled so the callbacks' null checks skip
        // them.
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
}
