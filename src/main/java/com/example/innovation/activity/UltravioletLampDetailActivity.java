package com.example.innovation.activity;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.ReplaceLampAlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * An ultraviolet lamp (socket type 374 or an NB switch item): everything FloodlightDetailActivity
 * shows of a lamp string ("id", "groupNo", "title"), plus how long the tube itself has burnt, and
 * in the title bar's menu the tube's replacement (更换灯管) next to renaming.
 */
public class UltravioletLampDetailActivity extends FloodlightDetailActivity {
    TextView tvLampDurationUser;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_ultraviolet_lamp_detail;
    }

    @Override
    public void initData() {
        // The parent loads the lamp string first. The tube's burn time comes from a separate
        // request.
        super.initData();
        getLampDuration();
    }

    /**
     * Shared by the duration request and the replacement. A missing "groupNo" is sent as an empty
     * string, while "id" is sent exactly as received.
     */
    private Map<String, String> lampParams() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        String groupNo = getIntent().getStringExtra("groupNo");
        map.put("groupNo", groupNo == null ? "" : groupNo);
        return map;
    }

    private void getLampDuration() {
        Map<String, String> map = lampParams();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        // Asks for a single record: page 1 with a page size of 1.
        map.put("page", "1");
        map.put("pageSize", "1");
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.GET_DEVICE_ULTRAVIOLET_LAMP_DETAIL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    // optString yields an empty text when "lampUseSumTime" is absent. A response
                    // that is not a JSON object leaves the text unchanged.
                    tvLampDurationUser.setText(new JSONObject(response).optString("lampUseSumTime"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    @Override
    public void onViewClicked(View view) {
        // Only the title bar's more button is taken over. Every other click keeps the parent's
        // handling.
        if (view.getId() != R.id.ly_more) {
            super.onViewClicked(view);
            return;
        }
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenu().add(0, 1, 0, "修改名称");
        menu.getMenu().add(0, 2, 1, "更换灯管");
        // Inside a lambda, super still means FloodlightDetailActivity, so item 1 runs the parent's
        // handling of this same button (renaming). Any other item replaces the tube, and returning
        // true marks the click as handled.
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                super.onViewClicked(view);
            } else {
                replaceLamp();
            }
            return true;
        });
        menu.show();
    }

    private void replaceLamp() {
        // A one-element array lets the callback reach the dialog. The dialog is assigned only
        // after builder() returns, so a final local could not be captured.
        final ReplaceLampAlertDialog[] dialog = new ReplaceLampAlertDialog[1];
        dialog[0] = new ReplaceLampAlertDialog(nowActivity, new ReplaceLampAlertDialog.MyOnListener() {
            @Override
            public void ok(String replaceWork, String initStatus) {
                Map<String, String> map = lampParams();
                map.put("isReplace", replaceWork);
                map.put("initialTime", initStatus);
                map.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
                NetWorkUtil.loadDataPost(nowActivity, HttpUrl.REPLACE_LAMP_UPDATE, map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        // The dialog closes only on success. On failure it stays open and shows
                        // the server's message.
                        dialog[0].dismiss();
                        ToastUtil.showToast(nowActivity, "保存成功");
                        // Both the parent's data and the burn time are reloaded, so the screen
                        // reflects the replacement.
                        refresh();
                        getLampDuration();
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
        }).builder();
        dialog[0].getTxt_title().setText("更换灯管");
        dialog[0].show();
    }
}
