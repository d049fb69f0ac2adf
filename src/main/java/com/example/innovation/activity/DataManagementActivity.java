/*
 * Menu screen whose six text entries each open one data-management screen, but only when the user
 * holds the matching select authority. ButterKnife's OnClick binding wires the six ids to
 * onViewClicked, which is why setOnListener does nothing. onViewClicked maps each id to one
 * Constants code and one activity class. It shows a no-permission toast when
 * CommonUtils.checkAuthority fails.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.common.Constants;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.ToastUtil;

/**
 * 数据管理页面
 */
public class DataManagementActivity extends BaseActivity {
    @BindView(R.id.enterprise_information_editor)
    TextView enterpriseInformationEditor;
    @BindView(R.id.homemade_food_ingredients)
    TextView homemadeFoodIngredients;
    @BindView(R.id.enterprise_license_upload)
    TextView enterpriseLicenseUpload;
    @BindView(R.id.enterprise_real_show)
    TextView enterpriseRealShow;
    @BindView(R.id.safety_officer_registration)
    TextView safetyOfficerRegistration;
    @BindView(R.id.security_undertaking)
    TextView securityUndertaking;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_data_management;
    }

    @Override
    public void initView() {
        // Binds the six TextViews and the click handler; it must run before any click can reach
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.data_management));
    }


    /**
     * Left empty because click handling comes from the OnClick annotation, not from listeners set
     * here.
     */
    @Override
    public void setOnListener() {

    }


    /**
     * Each id listed here is matched by one case below, and all six call checkAuthority with the
     * key code and that entry's select constant.
     */
    @OnClick({R.id.enterprise_information_editor, R.id.enterprise_real_show,R.id.enterprise_license_upload, R.id.security_undertaking,R.id.homemade_food_ingredients, R.id.safety_officer_registration})
    public void onViewClicked(View view) {
        // Each case follows one pattern: check the authority, start the screen if it passes,
        // otherwise show a toast that there is no permission.
        switch (view.getId()) {
            case R.id.enterprise_information_editor:
                if (CommonUtils.checkAuthority(DataManagementActivity.this, "code", Constants.appcomEnterpriseInformation_select)) {
                    // The application context only names the target class; startActivity is called
                    // on this activity, so no new-task flag is needed.
                    startActivity(new Intent(getApplicationContext(), EnterpriseInformationEditorActivity.class));
                }else {
                    ToastUtil.showToast(DataManagementActivity.this,"暂无权限！");
                }
                break;
            case R.id.enterprise_real_show:
                if (CommonUtils.checkAuthority(DataManagementActivity.this, "code", Constants.appcomEnterpriseView_select)) {
                    startActivity(new Intent(getApplicationContext(), EnterpriseRealShowActivity.class));
                }else {
                    ToastUtil.showToast(DataManagementActivity.this,"暂无权限！");
                }
                break;
            case R.id.security_undertaking:
                if (CommonUtils.checkAuthority(DataManagementActivity.this, "code", Constants.appcomFoodSafety_select)) {
                    startActivity(new Intent(getApplicationContext(), ActivitySecurityUndertaking.class));
                }else {
                    ToastUtil.showToast(DataManagementActivity.this,"暂无权限！");
                }
                break;
            case R.id.homemade_food_ingredients:
                if (CommonUtils.checkAuthority(DataManagementActivity.this, "code", Constants.appcomHomemadeFood_select)) {
                    startActivity(new Intent(getApplicationContext(), AddHFIActivity.class));
                }else {
                    ToastUtil.showToast(DataManagementActivity.this,"暂无权限！");
                }
                break;
            case R.id.enterprise_license_upload:
                if (CommonUtils.checkAuthority(DataManagementActivity.this, "code", Constants.appcomEnterpriseCertificate_select)) {
                    startActivity(new Intent(getApplicationContext(), CertificateUploadingActivity.class));
                }else {
                    ToastUtil.showToast(DataManagementActivity.this,"暂无权限！");
                }
                break;
            case R.id.safety_officer_registration:
                if (CommonUtils.checkAuthority(DataManagementActivity.this, "code", Constants.appcomSecurity_select)) {
                    startActivity(new Intent(getApplicationContext(), AdminListActivity.class));
                }else {
                    ToastUtil.showToast(DataManagementActivity.this,"暂无权限！");
                }
                break;
        }
    }


}
