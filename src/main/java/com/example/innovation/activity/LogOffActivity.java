/*
 * Lets the user request account cancellation. A radio group sets `selectId` to a reason code from
 * "1" to "4", and the confirm button posts that code with the stored `userId`. A loading dialog
 * covers the request. On success, a prompt that can't be dismissed says the request awaits
 * verification, and its OK button closes the screen. On failure, the server message is toasted and
 * the screen stays open so the user can submit again.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/*註銷賬號申請*/
public class LogOffActivity extends BaseActivity {

    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.btnSure)
    TextView sureTv;
    private LoadingDialog loadingDialog;
    /**
     * Sent as `logoutReason`. It starts at "1", so submitting without touching the group sends
     * reason 1.
     */
    private String selectId = "1";
    @Override
    protected int setContentViewId() {
        return R.layout.activity_log_off;
    }

    @Override
    public void initView() {
        tvTitle.setText("注销账号");
        // Fills `rgReason` and `sureTv`. `setOnListener` dereferences both, so it depends on this
        // binding having run first.
        ButterKnife.bind(this);
        // Created once here. The click handler shows it, and both network callbacks cancel it.
        loadingDialog = DialogUtils.createLoadingDialog(nowActivity, "提交申请中...");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgReason, int checkedId) {
                // A checked id outside the four cases leaves `selectId` unchanged.
                switch (checkedId) {
                    case R.id.rb1:
                        selectId = "1";
                        break;
                    case R.id.rb2:
                        selectId = "2";
                        break;
                    case R.id.rb3:
                        selectId = "3";
                        break;
                    case R.id.rb4:
                        selectId = "4";
                        break;
                }
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                Map<String, String> map = new HashMap<>();
                map.put("logoutReason", selectId);
                // If no `userId` is stored, an empty string is posted and the server decides the
                // outcome.
                map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
                NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/system/insertLogoutMessage", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String json, int total, String msg, int code) {
                        loadingDialog.cancel();
                        AlertDialog mAlertDialog = new AlertDialog(nowActivity).builder();
                        // `setCancelable(false)` means only the OK button can close the prompt,
                        // and that button also finishes the activity.
                        mAlertDialog
                                .setCancelable(false).setTitle(getResources().getString(R.string.prompt)).setMsg("账号注销申请需要核实，请耐心等待！")
                                .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mAlertDialog.dismiss();
                                        finish();
                                    }
                                }).show();

                    }

                    @Override
                    public void onFailure(String json, int total, String msg, int code) {
                        // Cancelling on failure too keeps the screen usable, so the confirm button
                        // can be pressed again.
                        loadingDialog.cancel();
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
            }
        });
    }


}
