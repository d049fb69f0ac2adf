/*
 * Lets the user pick staff members for a food-safety group and returns the picks to the calling
 * screen as JSON under the "teamList" extra. The incoming selection from that same extra is kept
 * in mCheckedList. getPersonList clears the list and posts the organization id and keyword, then
 * fills teamMoList and re-marks the users already picked. setChecked, which is public so the
 * adapter's rows can call it, keeps mCheckedList and the row flags in step. Returning from the
 * employee-management screen reloads the list.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.ShianTeamPersonAdapter;
import com.example.innovation.bean.ShianTeamMo;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShianTeamChoosePersonAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_keyWord)
    EditText etKeyWord;
    @BindView(R.id.person_rv)
    RecyclerView personRv;
    @BindView(R.id.tv_save)
    TextView tvSave;
    // 没有数据布局
    @BindView(R.id.empty_view)
    ConstraintLayout emptyView;
    @BindView(R.id.noData0)
    TextView noData0;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ly_tj_yg)
    LinearLayout lyTjYg;

    /**
     * Only dismissed in this class, in both network callbacks.
     */
    private LoadingDialog progressDialog;
    private List<ShianTeamMo> teamMoList; // 人员列表数据
    private ShianTeamPersonAdapter teamAdapter; // 人员列表适配器
    /**
     * Holds the current selection in both directions: seeded from the "teamList" extra and written
     * back as the result on save; may stay null if no extra was passed.
     */
    private List<ShianTeamMo> mCheckedList; // 已经选的人员

    @Override
    protected int setContentViewId() {
        return R.layout.ac_shian_team_choose_person;
    }

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        String teamList = getIntent().getStringExtra("teamList");
        // The selection arrives as a JSON array of ShianTeamMo, the same shape the save branch of
        // onClick writes back.
        mCheckedList = new Gson().fromJson(teamList, new TypeToken<List<ShianTeamMo>>() {
        }.getType());
        ButterKnife.bind(this);
        tvTitle.setText("添加管理人员");
        tvSave.setText("确定");
        tvSave.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder(tvNoData.getText().toString().trim());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FC7A5A"));
        // Colors the characters at indices 3 to 6 of the trimmed empty-state text.
        builder.setSpan(redSpan, 3, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvNoData.setText(builder);
        // 人员列表数据
        personRv.setLayoutManager(new LinearLayoutManager(this));
        teamMoList = new ArrayList<>();
        teamAdapter = new ShianTeamPersonAdapter(this, teamMoList);
        // Rows can be checked here, and toggles are expected to come back through setChecked.
        teamAdapter.setCanCheck(true);
        personRv.setAdapter(teamAdapter);
        // 输入框的监听
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPersonList(true);
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs after the search starts.
                return false;
            }
        });
        // 查询的点击事件
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPersonList(true);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The window token comes from the focused view, so the keyboard is hidden only
                // when some view has focus.
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs here, after onCreate has finished and the views are bound; the false
        // flag selects the "nothing to add" texts if the result is empty.
        getPersonList(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.ib_back, R.id.tv_save, R.id.ly_tj_yg, R.id.tv_noData})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_save) {
            // Saving with nothing selected shows a toast and leaves the screen open with no result
            // set.
            if (mCheckedList == null || mCheckedList.size() <= 0) {
                ToastUtil.showToast(this, "请选择加入食安小组人员");
            } else {
                // 返回选择结果
                Intent intent = new Intent();
                String teamJson = new Gson().toJson(mCheckedList);
                intent.putExtra("teamList", teamJson);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == R.id.ly_tj_yg
                || id == R.id.tv_noData) {
            // Request code 77 is matched in onActivityResult to reload the list after employees
            // may have been added.
            startActivityForResult(new Intent(this, EmployeeManagementActivity.class), 77);
        }
    }

    // 获取人员列表数据
    private void getPersonList(boolean isSearch) {
        // The list is emptied before the request and the adapter is notified right away.
        teamMoList.clear();// 清空数据
        teamAdapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        // If no organization id is stored, the default passed here is sent instead.
        String organizationId = SharedPrefUtils.getString(this, "organizationId", "");
        params.put("organizationId", organizationId);
        String name = etKeyWord.getText().toString().trim();
        // A blank keyword, including one made only of spaces, is sent as an empty string.
        params.put("name", TextUtils.isEmpty(name) ? "" : name);
        String url = "https://api.foodsafety.example/zsacom/app/safetyGroup/selectUserList";
        NetWorkUtil.loadDataPost(this, url, params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.dismiss();
                // The response body is parsed as a JSON array of ShianTeamMo; null or an empty
                // array falls to the empty-state branch.
                List<ShianTeamMo> teamMos = new Gson().fromJson(response, new TypeToken<List<ShianTeamMo>>() {
                }.getType());
                if (teamMos != null && teamMos.size() > 0) {
                    teamMoList.addAll(teamMos);
                    teamAdapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                } else {
                    // The empty state reads differently by caller: a search shows only the
                    // no-results text, while a plain load also shows the link and explanation that
                    // lead to adding employees.
                    if (isSearch) {
                        noData0.setText("无人员搜索结果");
                        tvNoData.setVisibility(View.GONE);
                        tvExplain.setVisibility(View.GONE);
                    } else {
                        noData0.setText("暂无员工可添加");
                        tvNoData.setVisibility(View.VISIBLE);
                        tvExplain.setVisibility(View.VISIBLE);
                    }
                    emptyView.setVisibility(View.VISIBLE);
                }

                // 回显已选人员
                if (mCheckedList != null && mCheckedList.size() > 0 && teamMoList != null && teamMoList.size() > 0) {
                    for (ShianTeamMo checked : mCheckedList) {
                        for (ShianTeamMo team : teamMoList) {
                            if (checked.userId.equals(team.userId)) {
                                team.isChecked = true;
                                break;
                            }
                        }
                    }
                    teamAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // The list was already cleared before the request, so a failure shows the empty
                // view with whatever texts it last had.
                progressDialog.dismiss();
                emptyView.setVisibility(View.VISIBLE);
            }
        }));
    }

    // 从外面属性选择/不选
    public void setChecked(ShianTeamMo checkedMo) {
        boolean exists = false;
        if (mCheckedList != null && mCheckedList.size() > 0) {
            for (ShianTeamMo team : mCheckedList) {
                if (team.userId.equals(checkedMo.userId)) {
                    exists = true;
                    if (checkedMo.isChecked) {
                        // Removing while iterating is followed straight away by break, so the loop
                        // never advances past the removal.
                        mCheckedList.remove(team);
                    }
                    break;
                }
            }
            // A user who is already listed and arrives unchecked is neither added nor removed, but
            // the loop below still marks their row checked.
            if (!exists) {
                mCheckedList.add(checkedMo);
            }
        } else {
            // With no prior selection the user is added whatever their isChecked says.
            mCheckedList = new ArrayList<>();
            mCheckedList.add(checkedMo);
        }
        // 设置选择状态
        for (int i = 0; i < teamMoList.size(); i++) {
            ShianTeamMo checked = teamMoList.get(i);
            if (checked.userId.equals(checkedMo.userId)) {
                // Every row with the same userId is flipped and redrawn on its own, rather than
                // refreshing the whole list.
                checked.isChecked = !checkedMo.isChecked;
                teamAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from request 77 reloads the list, whatever the result code, so employees
        // added on that screen show up.
        if (requestCode == 77) {
            getPersonList(false);
        }
    }
}
