/*
 * Shows an enterprise's management home page: a header with the organization's photos, name and
 * grade, and a set of entry buttons that open native screens or in-app web pages. Which entries
 * are visible comes from a column list cached in shared preferences, read once when the view is
 * created. Organization details are fetched from the server on every resume, when the
 * data-management screen returns with request code 1001, and on event code 67. That fetch fills
 * imgs, fullName, leave and licenseNo, which the click handler then forwards as extras to the
 * health-code and QR-code screens, so a click before the first response sends their initial
 * values. The fragment registers with EventBus when its view is created and unregisters in
 * onDestroy.
 */
package com.example.innovation.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.AdditiveManagementActivity;
import com.example.innovation.activity.AdminListActivity;
import com.example.innovation.activity.CooperativeFirmListActivity;
import com.example.innovation.activity.DataManagementActivity;
import com.example.innovation.activity.EmployeeManagementActivity;
import com.example.innovation.activity.HealthCodeGenerateActivity;
import com.example.innovation.activity.MainActivity;
import com.example.innovation.activity.NewCourseAssignListActivity;
import com.example.innovation.activity.NewWebViewActivity;
import com.example.innovation.activity.ShianTeamActivity;
import com.example.innovation.activity.ZxingGenerateActivity;
import com.example.innovation.bean.AppColumn;
import com.example.innovation.bean.MyEvent;
import com.example.innovation.bean.Organization;
import com.example.innovation.bean.QrCodeTypeBean;
import com.example.innovation.bean.StreetBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.ZxingUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView, so every bound
 * field is usable only between those two calls.
 */
public class FoodSafetyFragment extends MyBaseFragment {
    @BindView(R.id.headIcon)
    RoundedImageView headIcon;
    @BindView(R.id.facade_Iv)
    ImageView facadeIv;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.btn_health_code_management)
    RelativeLayout btnHealthCodeManagement;
    @BindView(R.id.img_ma)
    ImageView imgMa;
    @BindView(R.id.btn_zxing_management)
    RelativeLayout btnZxingManagement;
    @BindView(R.id.btn_partner_management)
    RelativeLayout btnPartnerManagement;
    @BindView(R.id.tv_hzs_gl)
    TextView tvHzsGl;
    @BindView(R.id.btn_employee_management)
    RelativeLayout btnEmployeeManagement;
    @BindView(R.id.btn_curriculum_assignment)
    RelativeLayout btnCurriculumAssignment;
    @BindView(R.id.assign_view)
    View assignView;
    @BindView(R.id.btn_dishes_management)
    RelativeLayout btnDishesManagement;
    @BindView(R.id.btn_additive_management)
    RelativeLayout btnAdditiveManagement;
    @BindView(R.id.btn_data_management)
    RelativeLayout btnDataManagement;
    @BindView(R.id.btn_ybz_management)
    RelativeLayout btnYbzManagement;
    @BindView(R.id.btn_yl_management)
    RelativeLayout btnYlManagement;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.btn_clgl_management)
    RelativeLayout btnClglManagement;
    @BindView(R.id.shian_xiaozu_management)
    RelativeLayout shianXiaozuManagement;
    @BindView(R.id.tv_yh_ym)
    TextView tvYhYm;
    /**
     * Relative path of the organization's operate image, appended to HttpUrl.RESOURCE_PREFIX when
     * loaded; stays empty until a fetch returns a non-empty image.
     */
    private String imgs = "";
    /**
     * Path used for the round head icon, built from imgs by inserting a string before its last
     * dot.
     */
    private String zoomPhoto = "";
    private String fullName = "";
    /**
     * Raw grade text from the server; it can be null after a fetch, which the grade switch maps to
     * its default branch.
     */
    private String leave = "";
    /**
     * Created in onCreateView, so it exists before any network callback tries to cancel it.
     */
    private LoadingDialog progressDialog;
    /**
     * Target text encoded into the QR bitmap; getStreet fills it and getZxing reads it, so
     * getStreet must finish first.
     */
    private String zxingUrl = "";
    /**
     * Null until the first successful organization fetch, and forwarded as-is to the code screens.
     */
    private String licenseNo;
    /**
     * Built inside the getZxing callback and then handed to the UI thread for display.
     */
    private Bitmap zbitmap;
    private View fragmentView;
    /**
     * Holds the ButterKnife binding so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    /**
     * Attaching the arguments through setArguments lets Android restore them when it recreates the
     * fragment.
     */
    public static FoodSafetyFragment newInstance(Bundle args) {
        FoodSafetyFragment fragment = new FoodSafetyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May run again for the same instance when the view is rebuilt, which is why EventBus
     * registration is guarded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout is inflated without a parent; the fragment manager attaches the returned view
        // itself.
        fragmentView = inflater.inflate(R.layout.fragment_food_safery, null);
        unbinder = ButterKnife.bind(this, fragmentView);
        progressDialog = ShowDialog(R.string.please_wait);
        // Entry visibility is set only here, so later changes to the cached column list show up
        // only after the view is recreated.
        initManageView();
        return fragmentView;
    }

    /**
     * Parses the cached JSON column list and reveals the matching entry buttons; Gson returns null
     * for an empty string, so with no cached list every entry keeps its layout default.
     */
    private void initManageView() {
        String appColumnList = SharedPrefUtils.getString(getContext(), "appColumnList", "");
        Gson gson = new Gson();
        List<AppColumn> lists = gson.fromJson(appColumnList, new TypeToken<List<AppColumn>>() {
        }.getType());
        if (lists == null) {
            return;
        }
        // Only columns of type "6" are considered; unknown codes fall through the switch, and
        // repeated codes just set the same visibility again.
        for (AppColumn appColumns : lists) {
            if (appColumns.getColumnType().equals("6")) {
                switch (appColumns.getColumnCode()) {//查询到的列表和列表中的数组对应起来显示
                    case "appcom:qrcode":
                        btnZxingManagement.setVisibility(View.VISIBLE);
                        break;
                    // Besides showing the button, the partnership entry takes its label from the
                    // column name, so the server decides that text.
                    case "appcom:partnership":
                        btnPartnerManagement.setVisibility(View.VISIBLE);
                        tvHzsGl.setText(appColumns.getColumnName());//合作主管理Tv

                        break;
                    case "appcom:user":
                        btnEmployeeManagement.setVisibility(View.VISIBLE);
                        break;
                    case "appcom:variety":
                        btnDishesManagement.setVisibility(View.VISIBLE);
                        break;
                    case "appcom:additiveSuper":
                        btnAdditiveManagement.setVisibility(View.VISIBLE);
                        break;
                    case "appcom:organization":
                        btnDataManagement.setVisibility(View.VISIBLE);
                        break;
                    case "appcom:ybzgl"://预包装管理
                        btnYbzManagement.setVisibility(View.VISIBLE);
                        break;
                    case "appcom:clgl"://车辆管理
                        btnClglManagement.setVisibility(View.VISIBLE);
                        break;
                    case "appcom:ylgl"://原料管理
                        btnYlManagement.setVisibility(View.VISIBLE);
                        break;
                    // This code reveals the team text view, which opens the administrator list
                    // when tapped.
                    case "appcom:sagly":
                        tvTeam.setVisibility(View.VISIBLE);
                        break;
                    // Both "appcom:qrcode" and "appcom:sam" reveal the same QR-code entry.
                    case "appcom:sam":
                        btnZxingManagement.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    //获取企业信息
    private void getOrganizationInfo() {
        // Posts the stored organization id and, on success, fills the header and the fields later
        // passed to the health-code and QR-code screens.
        String organizationId = SharedPrefUtils.getString(getActivity(), "organizationId", "");
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", organizationId + "");
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/organization/selectOrganizationMessage", params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                Log.e("lv", res);
                // Cancelling the dialog here is harmless when it was never shown.
                progressDialog.cancel();
                Organization organization = new Gson().fromJson(res, Organization.class);

                // The response can arrive after the view is destroyed and unbound; the getView
                // check keeps the callback from touching views that are no longer bound.
                if (organization != null && getView() != null) {
                    // With a non-empty image both pictures load through Glide, using default
                    // mipmaps as placeholder and error images; with no image both views get the
                    // defaults directly.
                    if (!TextUtils.isEmpty(organization.getOperateImg())) {    //判断操作图片是否为空
                        imgs = organization.getOperateImg();    //获取操作图片

                        if (!Util.isEmpty(imgs)) {
                            StringBuilder sb = new StringBuilder(imgs);
                            //取最后一个点“.”的索引，作为插入的位置
                            int index = imgs.lastIndexOf(".");
                            String extension = "";
                            zoomPhoto = sb.insert(index, extension).toString();

                            // The head icon loads from zoomPhoto and the facade from imgs, each
                            // prefixed with the resource host.
                            Glide.with(getActivity())
                                    .load(HttpUrl.RESOURCE_PREFIX + zoomPhoto)
                                    .placeholder(R.mipmap.entprise_manage_header)
                                    .error(R.mipmap.entprise_manage_header)
                                    .into(headIcon); //加载图片

                            Glide.with(getActivity())
                                    .load(HttpUrl.RESOURCE_PREFIX + imgs)
                                    .placeholder(R.mipmap.entprise_manage_bg)
                                    .error(R.mipmap.entprise_manage_bg)
                                    .into(facadeIv);
                        }
                    } else {
                        headIcon.setImageResource(R.mipmap.entprise_manage_header);
                        facadeIv.setImageResource(R.mipmap.entprise_manage_bg);
                    }

                    fullName = organization.getFullName();
                    leave = organization.getAramlev();    //得出最新的等级
                    // The server may send the grade as a letter with 级, a bare letter, or the
                    // Chinese label; all three forms map to one label and background. For example
                    // "B" and "B级" both show 良好 on the well background. Any other value is shown
                    // as sent on the unsure background; a null grade switches on "" and hits the
                    // default branch, where setText(null) leaves the view empty.
                    switch (leave == null ? "" : leave) {
                        case "A级":
                        case "A":
                        case "优秀":
                            tvLv.setText("优秀");
                            tvLv.setBackgroundResource(R.drawable.bg_great_radius);
                            break;
                        case "B级":
                        case "B":
                        case "良好":
                            tvLv.setText("良好");
                            tvLv.setBackgroundResource(R.drawable.bg_well_radius);
                            break;
                        case "C级":
                        case "C":
                        case "合格":
                            tvLv.setText("合格");
                            tvLv.setBackgroundResource(R.drawable.bg_pass_radius);
                            break;
                        case "D级":
                        case "D":
                        case "待评定":
                            tvLv.setText("待评定");
                            tvLv.setBackgroundResource(R.drawable.bg_unsure_radius);
                            break;
                        default:
                            tvLv.setText(leave);
                            tvLv.setBackgroundResource(R.drawable.bg_unsure_radius);
                            break;
                    }

                    companyName.setText(organization.getName());
                    // Stored only for the click handler, which passes it to the code-generation
                    // screens.
                    licenseNo = organization.getLicenseno();
                }
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
                progressDialog.cancel();
                // The toast shows the message passed as msg by the callback.
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each case either sets intent to be started at the end, or sets it to null when access is
     * denied or the case already started its own screen. Cases that build web-page intents start
     * them and return at once.
     */
    @OnClick({R.id.btn_health_code_management, R.id.btn_zxing_management, R.id.btn_partner_management, R.id.btn_employee_management, R.id.btn_curriculum_assignment, R.id.btn_dishes_management, R.id.btn_additive_management, R.id.btn_data_management, R.id.btn_ybz_management, R.id.btn_yl_management, R.id.btn_clgl_management, R.id.shian_xiaozu_management, R.id.tv_team})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_employee_management://员工管理
                // checkAuthority compares a stored authority code with the entry's constant; when
                // it fails the user sees a no-permission toast and nothing opens.
                if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_user)) {
                    intent = new Intent(getActivity(), EmployeeManagementActivity.class);
                } else {
                    intent = null;
                    ToastUtil.showToast(getActivity(), "暂无权限！");
                }

                break;
            case R.id.btn_dishes_management://菜品管理
                String newParentEnterpriseType = SharedPrefUtils.getString(getActivity(), "newParentEnterpriseType", "");
                String newEnterpriseType = SharedPrefUtils.getString(getActivity(), "newEnterpriseType", "");
                // An enterprise with parent type 10001 and type 10012 or 10013 opens the food-type
                // management page; every other combination opens the older food management page.
                // For example parent 10001 with type 10020 falls through to foodManageOld.
                if (
                        "10001".equals(newParentEnterpriseType) && "10012".equals(newEnterpriseType) ||
                                "10001".equals(newParentEnterpriseType) && "10013".equals(newEnterpriseType)) {
                    Intent intent1 = new Intent(getActivity(), NewWebViewActivity.class)
                            .putExtra("isHidTitle", true)
                            .putExtra("isHidXc", true);
                    // The web page gets the user and organization from stored preferences as query
                    // parameters, with fixed allotType, node and port values.
                    String url = "https://food-safety.example/sdFoodChainH5/foodTypeManage?userId=" + SharedPrefUtils.getString(getActivity(), "userId", "")
                            + "&userName=" + SharedPrefUtils.getString(getActivity(), "username", "")
                            + "&userMobile=" + SharedPrefUtils.getString(getActivity(), "phone", "")
                            + "&organizationId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "")
                            + "&organizationName=" + SharedPrefUtils.getString(getActivity(), "name", "")
                            + "&newEnterpriseNature=" + SharedPrefUtils.getString(getActivity(), "newEnterpriseType", "")
                            + "&allotType=4"
                            + "&node=1"
                            + "&port=scaAndroid";
                    intent1.putExtra("url", url);
                    startActivity(intent1);
                    // Returning here skips the shared startActivity at the end of the method,
                    // which would otherwise have nothing to start.
                    return;
                }
                Intent intent1 = new Intent(getActivity(), NewWebViewActivity.class)
                        .putExtra("isHidTitle", true)
                        .putExtra("isHidXc", true);
                String url = "https://food-safety.example/sdFoodChainH5/foodManageOld?userId=" + SharedPrefUtils.getString(getActivity(), "userId", "")
                        + "&userName=" + SharedPrefUtils.getString(getActivity(), "username", "")
                        + "&userMobile=" + SharedPrefUtils.getString(getActivity(), "phone", "")
                        + "&organizationId=" + SharedPrefUtils.getString(getActivity(), "organizationId", "")
                        + "&organizationName=" + SharedPrefUtils.getString(getActivity(), "name", "")
                        + "&newEnterpriseNature=" + SharedPrefUtils.getString(getActivity(), "newEnterpriseType", "")
                        + "&allotType=4"
                        + "&node=1"
                        + "&port=scaAndroid";
                intent1.putExtra("url", url);
                startActivity(intent1);
                // The page was already started, so intent is cleared to keep the final check from
                // launching anything.
                intent = null;

                break;
            case R.id.btn_additive_management://添加剂管理
                if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_additiveSuper)) {
                    intent = new Intent(getActivity(), AdditiveManagementActivity.class);
                } else {
                    intent = null;
                    ToastUtil.showToast(getActivity(), "暂无权限！");
                }

                break;
            case R.id.btn_curriculum_assignment://课程培训管理
                intent = new Intent(getActivity(), NewCourseAssignListActivity.class);
                break;
            // No authority check here; the extras carry whatever the last organization fetch
            // stored.
            case R.id.btn_health_code_management://健康码生成
                intent = new Intent(getActivity(), HealthCodeGenerateActivity.class)
                        .putExtra("imgs", imgs)
                        .putExtra("fullName", fullName)
                        .putExtra("leave", leave)
                        .putExtra("licenseNo", licenseNo);
                break;
            case R.id.btn_zxing_management://二维码管理
                if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_qrcode)) {
                    intent = new Intent(getActivity(), ZxingGenerateActivity.class)
                            .putExtra("imgs", imgs)
                            .putExtra("fullName", fullName)
                            .putExtra("leave", leave)
                            .putExtra("licenseNo", licenseNo);
                } else {
                    intent = null;
                    ToastUtil.showToast(getActivity(), "暂无权限！");
                }

                break;
            case R.id.btn_partner_management://合作伙伴管理
                if (CommonUtils.checkAuthority(getActivity(), "code", Constants.appcom_partnership)) {
                    intent = new Intent(getActivity(), CooperativeFirmListActivity.class);
                } else {
                    intent = null;
                    ToastUtil.showToast(getActivity(), "暂无权限！");
                }

                break;
            case R.id.btn_data_management://资料管理
                // Assumes the host is MainActivity; any other host makes this cast throw.
                if (((MainActivity) getActivity()).checkPermissionIsGranted()) {
                    intent = new Intent(getActivity(), DataManagementActivity.class);
                    // Request code 1001 makes onActivityResult refresh the organization info when
                    // this screen returns.
                    startActivityForResult(intent, 1001);
                    intent = null;
                } else {
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add("android.permission.ACCESS_COARSE_LOCATION");//获取粗略定位
                    permissionList.add("android.permission.ACCESS_FINE_LOCATION");//获取精准定位
                    permissionList.add("android.permission.READ_PHONE_STATE");//读取手机识别码
                    // POST_NOTIFICATIONS exists only from API 33, so it is requested only on those
                    // versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionList.add("android.permission.POST_NOTIFICATIONS");
                    }
                    String[] permissionlist = new String[permissionList.size()];
                    PermissionX.init(getActivity())
                            .permissions(permissionList.toArray(permissionlist))
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(ExplainScope explainScope, List<String> deniedList, boolean beforeRequest) {
                                    explainScope.showRequestReasonDialog(deniedList, "即将申请以下权限用于获取当前位置", "我已明白", "取消");
                                }
                            }).request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    // Only a full grant starts location and third-party SDK setup
                                    // on the host and then opens the data screen with code 1001; a
                                    // partial grant only shows a toast.
                                    if (allGranted) {
                                        ((MainActivity) getActivity()).getMyLocation();
                                        ((MainActivity) getActivity()).initThirdSdk();
                                        Intent intent;
                                        intent = new Intent(getActivity(), DataManagementActivity.class);
                                        startActivityForResult(intent, 1001);
                                    } else {
                                        ToastUtil.showToast(getContext(), "请打开软件运行需要的权限,否则系统部分功能将因权限原因无法正常使用。");
                                    }
                                }
                            });
                    // The screen opens later from the permission callback, so nothing is launched
                    // at the end of this method.
                    intent = null;
                }
                break;
            case R.id.btn_ybz_management://预包装管理
                // intent1 is declared in the dish case earlier in the same switch block; it is in
                // scope here but not yet assigned, so this case must assign it before use.
                intent1 = new Intent(getContext(), NewWebViewActivity.class)
                        .putExtra("isHidTitle", true)
                        .putExtra("isHidXc", true);
                // Pre-packaged goods, raw material and vehicle pages share one query layout and
                // differ only in path.
                String url2 = "https://food-safety.example/sdFoodChainH5/prepackagingManagement?userId=" + SharedPrefUtils.getString(getContext(), "userId", "")
                        + "&userName=" + SharedPrefUtils.getString(getContext(), "username", "")
                        + "&organizationId=" + SharedPrefUtils.getString(getContext(), "organizationId", "")
                        + "&organizationName=" + SharedPrefUtils.getString(getContext(), "name", "")
                        + "&node=" + SharedPrefUtils.getString(getContext(), "node", "")
                        + "&userMobile=" + SharedPrefUtils.getString(getContext(), "phone", "")
                        + "&newEnterpriseNature=" + SharedPrefUtils.getString(getContext(), "newEnterpriseType", "")
                        + "&allotType=4"
                        + "&node=1"
                        + "&port=scaAndroid";
                intent1.putExtra("url", url2);
                startActivity(intent1);
                // Returns after starting the page so the final startActivity is skipped.
                return;
            case R.id.btn_yl_management://原料管理
                intent1 = new Intent(getContext(), NewWebViewActivity.class)
                        .putExtra("isHidTitle", true)
                        .putExtra("isHidXc", true);
                String url3 = "https://food-safety.example/sdFoodChainH5/materialManagement?userId=" + SharedPrefUtils.getString(getContext(), "userId", "")
                        + "&userName=" + SharedPrefUtils.getString(getContext(), "username", "")
                        + "&organizationId=" + SharedPrefUtils.getString(getContext(), "organizationId", "")
                        + "&organizationName=" + SharedPrefUtils.getString(getContext(), "name", "")
                        + "&node=" + SharedPrefUtils.getString(getContext(), "node", "")
                        + "&userMobile=" + SharedPrefUtils.getString(getContext(), "phone", "")
                        + "&newEnterpriseNature=" + SharedPrefUtils.getString(getContext(), "newEnterpriseType", "")
                        + "&allotType=4"
                        + "&node=1"
                        + "&port=scaAndroid";
                intent1.putExtra("url", url3);
                startActivity(intent1);
                return;
            case R.id.btn_clgl_management://车辆管理
                intent1 = new Intent(getContext(), NewWebViewActivity.class)
                        .putExtra("isHidTitle", true)
                        .putExtra("isHidXc", true);
                String url4 = "https://food-safety.example/sdFoodChainH5/carManage?userId=" + SharedPrefUtils.getString(getContext(), "userId", "")
                        + "&userName=" + SharedPrefUtils.getString(getContext(), "username", "")
                        + "&organizationId=" + SharedPrefUtils.getString(getContext(), "organizationId", "")
                        + "&organizationName=" + SharedPrefUtils.getString(getContext(), "name", "")
                        + "&node=" + SharedPrefUtils.getString(getContext(), "node", "")
                        + "&userMobile=" + SharedPrefUtils.getString(getContext(), "phone", "")
                        + "&newEnterpriseNature=" + SharedPrefUtils.getString(getContext(), "newEnterpriseType", "")
                        + "&allotType=4"
                        + "&node=1"
                        + "&port=scaAndroid";
                intent1.putExtra("url", url4);
                startActivity(intent1);
                return;
            // Team and administrator entries open without any authority check.
            case R.id.shian_xiaozu_management://小组管理
                intent = new Intent(getActivity(), ShianTeamActivity.class);
                break;
            case R.id.tv_team:
                intent = new Intent(getActivity(), AdminListActivity.class);//管理员列表
                break;
            default:
                intent = null;
                break;
        }

        // Null covers denied access, cases that launched their own screen and unknown view ids.
        if (intent != null) { //有值才跳转
            startActivity(intent);
        }
    }

    //生成二维码的链接地址
    private void getStreet() {
        // Asks the server for the organization's street mark and builds the QR target from the
        // stored organization id, node and that mark; on failure it uses status 0 and shows the
        // server message.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/organization/getStreetByOrgId", params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                if (!TextUtils.isEmpty(res)) {
                    StreetBean streetBean = new Gson().fromJson(res, StreetBean.class);
                    zxingUrl =
                            "https://food-safety.example/statusweb/h5/healthCodeGch/jumpbox.html?isGch=prod&orgId="
                                    + SharedPrefUtils.getString(getActivity(), "organizationId", "") + "&node="
                                    + SharedPrefUtils.getString(getActivity(), "node", "") + "&status="
                                    + streetBean.getMark();
                    // Reads the screen size in pixels into local width and height.
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;
                }
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
                // Failure gives the same URL as success, with status fixed at 0 in place of the
                // street mark.
                zxingUrl =
                        "https://food-safety.example/statusweb/h5/healthCodeGch/jumpbox.html?isGch=prod&orgId="
                                + SharedPrefUtils.getString(getActivity(), "organizationId", "") + "&node="
                                + SharedPrefUtils.getString(getActivity(), "node", "") + "&status=0";
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * Fetches the organization's health-code status and encodes zxingUrl into a colored QR bitmap
     * of the given size; the doubles are cut to int, so 720.9 becomes 720.
     */
    private void getZxing(double width, double height) {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/organization/getHealthCodeByOrganization", params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                if (!TextUtils.isEmpty(res)) {
                    QrCodeTypeBean qrCodeBean = new Gson().fromJson(res, QrCodeTypeBean.class);
                    // Status 0 is grey, 1 green, 2 yellow and 3 orange-red; a null bean or any
                    // other status keeps grey. For example status 2 gives #F9C03D.
                    int qrCodeColor = Color.parseColor("#7D7D7D");
                    if (qrCodeBean != null && qrCodeBean.getHealthCodeStatus() == 0) {
                        qrCodeColor = Color.parseColor("#7D7D7D");
                    } else if (qrCodeBean != null && qrCodeBean.getHealthCodeStatus() == 1) {
                        qrCodeColor = Color.parseColor("#16DA23");
                    } else if (qrCodeBean != null && qrCodeBean.getHealthCodeStatus() == 2) {
                        qrCodeColor = Color.parseColor("#F9C03D");
                    } else if (qrCodeBean != null && qrCodeBean.getHealthCodeStatus() == 3) {
                        qrCodeColor = Color.parseColor("#F05523");
                    }
                    zbitmap = ZxingUtils.createBitmapByColor(zxingUrl, (int) width, (int) height, null, qrCodeColor);//生成二维码图片
                    // The bitmap is built in the callback and then posted to the UI thread before
                    // it is put into the view.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgMa.setImageBitmap(zbitmap);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    /**
     * Any return from request 1001 refreshes the header, whatever the result code, so edits made
     * on the data screen show up at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getOrganizationInfo();
        }
    }

    /**
     * Registration happens in onCreateView but removal happens here, so events can still arrive
     * while the view is destroyed; the getView check in getOrganizationInfo covers that window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers to this onEventMainThread method on the main thread. Only code 67 is
     * handled; it refetches organization info unless the host activity is finishing.
     */
    public void onEventMainThread(MyEvent myEvent) {
        switch (myEvent.getMsgcode()) {
            case 67:
                if (!getActivity().isFinishing())
                    getOrganizationInfo();
                break;
        }
    }

    /**
     * Refetching on each resume keeps the header current after returning from any other screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getOrganizationInfo();
    }

    //判断该用户是否是管理员
    private void judgeUserIsAdmin() {

        // Shows the dialog and asks the server whether this user is a super user of the
        // organization; only the reply "0" shows the course assignment entry and its divider. Any
        // other reply or a failure hides both.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("sysUserId", SharedPrefUtils.getString(getActivity(), "userId", "") + "");
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/employeeCourse/isSuper", params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                progressDialog.cancel();
                if ("0".equals(res)) {
                    btnCurriculumAssignment.setVisibility(View.VISIBLE);
                    assignView.setVisibility(View.VISIBLE);
                } else {
                    btnCurriculumAssignment.setVisibility(View.GONE);
                    assignView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
                progressDialog.cancel();
                btnCurriculumAssignment.setVisibility(View.GONE);//课程培训管理
                assignView.setVisibility(View.GONE);

            }
        }));
    }


}
