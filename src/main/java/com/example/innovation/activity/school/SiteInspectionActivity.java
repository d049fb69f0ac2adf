/*
 * Menu screen for patrol inspection with three entries. Two of them open the patrol record and
 * patrol location screens after an authority check, and the third scans a QR code to correct a
 * patrol location. The scan path asks for the camera permission if it isn't yet granted and
 * launches CaptureActivity under REQUEST_SCAN. It then reads the "barCode" extra and posts it with
 * the stored organizationId; only a successful response opens CorrectingActivity with the code as
 * "uuid". initData hides the correction entry when the user lacks the appcomPatrolCoor authority.
 */
package com.example.innovation.activity.school;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.zxing_simplify.Activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class SiteInspectionActivity extends BaseActivity {

    @BindView(R.id.rl_patrol_management)
    RelativeLayout rlPatrol;
    @BindView(R.id.rl_patrol_addr_management)
    RelativeLayout rlPatrolAddr;
    @BindView(R.id.rl_patrol_addr_correcting)
    RelativeLayout rlAddrCorrect;
    /**
     * Matched in onActivityResult to tell the scanner's reply apart from other results.
     */
    private static final int REQUEST_SCAN = 1002;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_site_inspection;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        tvTitle.setText("智能巡查");
        // onViewClicked has no authority check for the correction row, so hiding it here is what
        // keeps users without appcomPatrolCoor away from the scanner.
        if (!CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPatrolCoor)) {
            rlAddrCorrect.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_patrol_management, R.id.rl_patrol_addr_management, R.id.rl_patrol_addr_correcting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_patrol_management:
                // The record and location entries both use the same appcomPatrolSelect authority;
                // without it a toast is shown and nothing opens.
                if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPatrolSelect)) {
                    startActivity(new Intent(nowActivity, PatrolManagementRecordActivity.class));
                } else {
                    ToastUtil.showToast(nowActivity, "暂无权限");
                }
                break;
            case R.id.rl_patrol_addr_management:
                if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomPatrolSelect)) {
                    startActivity(new Intent(nowActivity, PatrolManagementActivity.class));
                } else {
                    ToastUtil.showToast(nowActivity, "暂无权限");
                }
                break;
            case R.id.rl_patrol_addr_correcting:
                getRuntimeRight();
                break;
        }
    }

    //要动态声明的权限
    private void getRuntimeRight() {
        // With the camera already granted the scanner opens at once; otherwise the outcome comes
        // back to onRequestPermissionsResult under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty grantResults means the request was interrupted, so it is handled like a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage();
                } else {
                    Toast.makeText(this, "拒绝", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void jumpScanPage() {
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or any other request code is ignored silently. Only RESULT_OK from the
        // scanner reaches the checks below, and each shows the same toast when the data, the
        // extras or the code is missing.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String scanRes = bundle.getString("barCode");
                    if (!Util.isEmpty(scanRes)) {
                        getDetailByCode(scanRes);
                    } else {
                        ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
                    }
                } else {
                    ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
                }
            } else {
                ToastUtil.showToast(nowActivity, "此二维码暂无巡查信息！");
            }
        }
    }

    private void getDetailByCode(final String scanRes) {
        Map<String, String> params = new HashMap<>();
        params.put("code", scanRes);
        // Read from shared preferences, falling back to an empty string when it was never stored.
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacanteen/app/patrolSpot/getCodes", params, new
                MyStringCallback(nowActivity, new DealCallBacks() {
                    // The response body isn't read; success alone opens CorrectingActivity, keyed
                    // by the scanned code rather than anything the server returned.
                    @Override
                    public void onSuccess(String responst, int total, String msg, int statusCode) {
                        startActivity(new Intent(nowActivity, CorrectingActivity.class)
                                .putExtra("uuid", scanRes));
                    }

                    @Override
                    public void onFailure(String responst, int total, String msg, int statusCode) {
                        // Shows the message the callback supplies for the failed request.
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));

    }
}
