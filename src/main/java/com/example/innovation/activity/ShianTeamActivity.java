package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.ShianTeamPersonAdapter;
import com.example.innovation.bean.ShianTeamDetailMo;
import com.example.innovation.bean.ShianTeamMo;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The enterprise's food-safety team (食安小组): its members, adding members picked among the staff
 * (the team is created with the first ones), removing one by a long press, and the settings of
 * which warnings are pushed to the team.
 */
public class ShianTeamActivity extends BaseActivity {
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CHOOSE = 1;
    private final List<ShianTeamMo> members = new ArrayList<>();
    private ShianTeamPersonAdapter adapter;
    private TextView tvTeamName, tvEmpty;
    private LoadingDialog progressDialog;
    /**
     * Empty means no team exists yet. saveTeam then creates one, and warning settings stay
     * blocked.
     */
    private String groupId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_shian_team;
    }

    @Override
    public void initView() {
        tvTeamName = findViewById(R.id.tv_team_name);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShianTeamPersonAdapter(this, members);
        recyclerView.setAdapter(adapter);
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("添加人员");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        tvTitle.setText("食安团队");
        // Created before getTeam because getTeam shows it straight away.
        progressDialog = ShowDialog(R.string.please_wait);
        getTeam();
    }

    @Override
    public void setOnListener() {
        // The current members go to the picker as JSON under "teamList"; the result is read back
        // under the same key.
        findViewById(R.id.tv_save).setOnClickListener(v -> startActivityForResult(new Intent(nowActivity, ShianTeamChoosePersonAct.class)
                .putExtra("teamList", new Gson().toJson(members)), REQUEST_CHOOSE));
        findViewById(R.id.tv_warning_set).setOnClickListener(v -> {
            if (TextUtils.isEmpty(groupId)) {
                ToastUtil.showToast(nowActivity, "请先添加小组成员");
            } else {
                startActivity(new Intent(nowActivity, ShianWarningSetActivity.class).putExtra("groupId", groupId));
            }
        });
        adapter.setLongClickListener(this::removeMember);
    }

    private void getTeam() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.SHIAN_TEAM_LIST, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // The body is parsed as a bare JSON array of teams, and only the first team is
                // used.
                List<ShianTeamDetailMo> teams = new Gson().fromJson(response, new TypeToken<List<ShianTeamDetailMo>>() {
                }.getType());
                // Cleared before refilling so a reload replaces the members. If no team comes
                // back, groupId and the name keep their previous values.
                members.clear();
                if (teams != null && !teams.isEmpty()) {
                    ShianTeamDetailMo team = teams.get(0);
                    groupId = team.groupId;
                    tvTeamName.setText(team.name);
                    if (team.userList != null) {
                        members.addAll(team.userList);
                    }
                }
                tvEmpty.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // A failure empties the list but keeps groupId and the team name.
                members.clear();
                tvEmpty.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Saves the picked members as the team: a new team when there is none yet, else an update.
     */
    private void saveTeam(String teamJson) {
        List<ShianTeamMo> chosen = new Gson().fromJson(teamJson, new TypeToken<List<ShianTeamMo>>() {
        }.getType());
        StringBuilder userIds = new StringBuilder();
        // userIds is built only from the returned list, so the server receives exactly these
        // users. For users 5 and 9 it is "5,9"; an empty list sends "".
        for (ShianTeamMo mo : chosen) {
            userIds.append(userIds.length() > 0 ? "," : "").append(mo.userId);
        }
        Map<String, String> map = FormPick.params(this);
        // The name comes from the label, which is still empty when no team has been loaded.
        map.put("name", tvTeamName.getText().toString());
        map.put("userIds", userIds.toString());
        String url = HttpUrl.SHIAN_TEAM_ADD_NEW;
        // The presence of groupId alone decides between creating the team and updating it.
        if (!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
            url = HttpUrl.SHIAN_TEAM_UPDATE_NEW;
        }
        // On success the dialog stays up, because getTeam reuses it and cancels it once the list
        // arrives.
        progressDialog.show();
        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, "保存成功");
                getTeam();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    private void removeMember(final ShianTeamMo teamMo) {
        DialogUtils.showAlertDialog(this, "提示", "是否将" + teamMo.name + "移出食安小组？", new DialogUtils.DialogOnClickSureOrCancle() {
            @Override
            public void sure() {
                Map<String, String> map = new HashMap<>();
                // Removes by the member record's id within this group, not by userId.
                map.put("id", teamMo.id);
                map.put("groupId", groupId);
                NetWorkUtil.loadDataPost(nowActivity, HttpUrl.SHIAN_TEAM_PERSON_DELETE, map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        ToastUtil.showToast(nowActivity, R.string.del_success);
                        getTeam();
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
        // A cancelled picker, or one that returns no intent, changes nothing.
        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK && data != null) {
            saveTeam(data.getStringExtra("teamList"));
        }
    }
}
