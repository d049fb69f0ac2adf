package com.example.innovation.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校端台账记录列表（BakeBookListActivity、Shaoxing_AdditiveListActivity）共用的部分：一条记录一行文字，
 * + 新增（addScreen，返回 added 时刷新），长按删除（需删除权限，无权限时提示 denied，为 null 则不提示）。
 * 子类设好地址、权限码和记录类型，标题和 + 号在 initData 里设。
 */
abstract class SchoolBillListActivity<T> extends BaseActivity {
    /**
     * Subclasses must set these before initView and initData run, for example in an instance
     * initializer; they are used as given.
     */
    String listUrl, selectCode, deleteUrl, deleteCode, denied;
    Type type;
    Class<?> addScreen;
    int added;
    /**
     * list and rows stay index-aligned, with rows[i] = row(list[i]), so a long-click position
     * indexes list directly. Every change to list must be followed by show().
     */
    private final List<T> list = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    /** 一条记录显示的文字 */
    abstract String row(T item);

    /** 删除请求里标明记录的参数 */
    abstract void putId(Map<String, String> map, T item);

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_list;
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        // Returning true consumes the long press, so no item click follows it.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            delete(list.get(position));
            return true;
        });
    }

    @Override
    public void initData() {
        getList();
    }

    @Override
    public void setOnListener() {
        // Request code 1 is what onActivityResult checks before reloading.
        findViewById(R.id.ib_add).setOnClickListener(v ->
                startActivityForResult(new Intent(nowActivity, addScreen), 1));
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("page", "1");
        // Only the first page of up to 100 records is requested.
        map.put("pageSize", "100");
        map.put("permissionCode", selectCode);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, listUrl, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Cleared before parsing, so an unparsable body shows the empty hint rather than
                // stale rows.
                list.clear();
                try {
                    // type must describe List<T>, e.g. TypeToken<List<BakeBookMo>>, because T is
                    // erased at runtime.
                    List<T> items = new Gson().fromJson(new JSONObject(response).getString("rows"), type);
                    if (items != null) {
                        list.addAll(items);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                show();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                // A failed load also empties the list and shows the empty hint.
                list.clear();
                show();
            }
        }));
    }

    private void show() {
        rows.clear();
        for (T item : list) {
            rows.add(row(item));
        }
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void delete(final T item) {
        // The permission check comes before the confirm dialog. When denied is null, it returns
        // with no message.
        if (!CommonUtils.checkAuthority(nowActivity, "code", deleteCode)) {
            if (denied != null) {
                ToastUtil.showToast(nowActivity, denied);
            }
            return;
        }
        DialogUtils.showAlertDialog(nowActivity, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                Map<String, String> map = new HashMap<>();
                // The subclass adds the key that names the record, e.g. "id" with the value "42".
                putId(map, item);
                map.put("permissionCode", deleteCode);
                map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
                NetWorkUtil.loadDataPost(nowActivity, deleteUrl, map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        ToastUtil.showToast(nowActivity, R.string.del_success);
                        // Removes the item locally instead of reloading; list.remove uses T's
                        // equals to find it.
                        list.remove(item);
                        show();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen returns added for request 1; a cancelled add leaves the
        // list unchanged.
        if (requestCode == 1 && resultCode == added) {
            getList();
        }
    }
}
