/*
 * Shows one inspection result, with the inspected organization's details and the feedback filed
 * against that result. Initial setup reads the result id and organization id from the launching
 * intent, then sends three independent POST requests: the result, its feedback list and the
 * organization's basic data. Each callback fills its own set of views. The result callback chooses
 * labels, units and visible sections from the template type and check type, and may start a
 * dictionary lookup for the business status. Feedback is opened from the save button or the popup
 * menu with request code 1, and returning from it reloads the feedback list; a push intent swaps
 * the id and reloads the result and feedback.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.adapter.CheckDailSiginAdapter;
import com.example.innovation.adapter.GVAdpaterOrgin;
import com.example.innovation.adapter.UpdateOrginInfoAdapter;
import com.example.innovation.bean.CheckDetailMo;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.Organization;
import com.example.innovation.bean.OrginUpdateInfo;
import com.example.innovation.bean.ParamBean;
import com.example.innovation.bean.UserOrganizationListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PicUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方协管详情页面
 */
public class ThirdPublicityDetailActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife from the layout returned by setContentViewId; they are null until
     * bind runs, and many are only given text inside the getCheckDetail callback.
     */
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Although named as a menu icon, this view is bound to R.id.ib_add, so its clicks reach the
     * ib_add case in onViewClicked, and it is also the anchor the popup menu drops down from.
     */
    @BindView(R.id.ib_add)
    ImageView ivMenu;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.changeTime_layout)
    LinearLayout changeTimeLayout;
    @BindView(R.id.changeTime_view)
    LinearLayout changeTimeView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ry_dw)
    RelativeLayout ryDw;
    @BindView(R.id.choose_dw)
    TextView chooseDw;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.tv_bt)
    TextView tvBt;
    @BindView(R.id.tv_dd)
    TextView tvDd;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_licenseNo)
    TextView tvLicenseNo;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cy_yt)
    TextView tvCyYt;
    @BindView(R.id.tv_jy_gm)
    TextView tvJyGm;
    @BindView(R.id.img_add_xkz)
    ImageView imgAddXkz;
    @BindView(R.id.delete_xkz)
    ImageButton deleteXkz;
    @BindView(R.id.img_add_yy)
    ImageView imgAddYy;
    @BindView(R.id.delete_yy)
    ImageButton deleteYy;
    /**
     * The names cross over the ids: tvJCNAME (tv_pj) receives the full inspection sentence, and
     * tvJc (tv_jcname) receives the total label chosen by template type.
     */
    @BindView(R.id.tv_pj)
    TextView tvJCNAME;
    @BindView(R.id.tv_jcname)
    TextView tvJc;
    @BindView(R.id.open_layout)
    LinearLayout mOpenLayout;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.point)
    TextView mPoint;
    @BindView(R.id.tv_checkTime)
    TextView tvCheckTime;
    /**
     * This view shares its name with the local String pointNum declared inside some template
     * branches; only outside those blocks does the name refer to this view.
     */
    @BindView(R.id.point_num)
    TextView pointNum;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.tv_check_batch)
    TextView tvCheckBatch;
    @BindView(R.id.normal)
    TextView mNormal;
    @BindView(R.id.tv_lack_name)
    TextView mLack;
    @BindView(R.id.tv_normal_num)
    TextView tvNormalNum;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.normal_num)
    TextView normalNum;
    @BindView(R.id.tv_lack_num)
    TextView tvLackNum;
    @BindView(R.id.tv_lack)
    TextView tvLack;
    @BindView(R.id.lack_num)
    TextView lackNum;
    @BindView(R.id.tv_qm1)
    TextView tvQm1;
    @BindView(R.id.tv_qm)
    TextView tvQm;
    @BindView(R.id.ll_fzr)
    LinearLayout llFzr;
    @BindView(R.id.tv_recorder)
    TextView tvRecorder;
    @BindView(R.id.tv_qm2)
    TextView tvQm2;
    @BindView(R.id.tv_check_method)
    TextView tvCheckMethod;
    @BindView(R.id.tv_checker)
    TextView tvChecker;
    @BindView(R.id.iv_pic_fzr)
    ImageView ivPicFzr;
    @BindView(R.id.tv_fzr_qname)
    TextView tvFzrQname;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.gv2_ipc)
    MyGridView gv2_ipc;
    @BindView(R.id.rv_update)
    RecyclerView rvUpdate;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.tv_handle_result)
    TextView tvHandleResult;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    /**
     * Created in initData; getCheckDetail and getGZBTData call show on it, so neither may run
     * before initData has assigned it.
     */
    private LoadingDialog progressDialog;

    /**
     * Result id, read from the intent and replaced by a push in onNewIntent. It is sent as "id" to
     * the result request, as "resultId" to the feedback list and FeedbackActivity, and as
     * "checkId" to CheckTableActivity.
     */
    private String id = "";
    /**
     * Organization id, sent as organizationId by getOrganizationInfo; it is read only in initData.
     */
    private String yydId = "";
    private String batch = "";
    /**
     * Last parsed result. The signature click listener reads this field when tapped, not when the
     * listener is created, so it follows any later reload.
     */
    private CheckDetailMo checkDetailMo;
    @BindView(R.id.tv_score)
    TextView tvScore;
    /**
     * Replaced, not appended to, each time the result's userOrganizationList parses; if that parse
     * throws, the previous list, at first empty, is handed to the signature grid.
     */
    private List<UserOrganizationListBean> userOrganizationListBeans = new ArrayList<>();
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_do)
    TextView tvResultDo;
    @BindView(R.id.tv_result_intro)
    TextView tvResultIntro;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    private UpdateOrginInfoAdapter updateOrginInfoAdapter;
    /**
     * The list object given to UpdateOrginInfoAdapter in initData; getOrginInfo refills this same
     * object rather than assigning a new list.
     */
    private List<OrginUpdateInfo> Infos = new ArrayList<>();
    /**
     * Unit suffix appended to counts, "分" for score templates and "项" for item templates. It is a
     * field because the closed-business reset later in the same callback reuses the unit chosen
     * earlier; it is empty until the first result arrives.
     */
    private String type = "";
    private String param = "";
    private ParamBean paramBean;
    /**
     * When the intent sets disCount, the check-count row and its divider are hidden for the whole
     * lifetime of the screen.
     */
    private boolean disCount;
    @BindView(R.id.ly_count)
    LinearLayout lyCount;
    @BindView(R.id.tv_checkCount)
    TextView mTvCheckCount;
    @BindView(R.id.fjx_layout)
    LinearLayout mFjxLayout;
    @BindView(R.id.fjx_view)
    View mFjxView;
    @BindView(R.id.tv_fjx)
    TextView mTvFjx;
    @BindView(R.id.lack0_layout)
    LinearLayout mLack0Layout;
    @BindView(R.id.lack1_layout)
    LinearLayout mLack1Layout;
    @BindView(R.id.lack_view)
    View mLackView;
    private String isShowCheckRecord = "";
    private String isPass = "";
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Dictionary entries from getGZBTData. Nothing clears this list, so each lookup appends its
     * entries to those already here.
     */
    private List<DictionaryBean> mOperatingStatusList = new ArrayList<>();
    private boolean mShowMenu;
    /**
     * Built on the first showMenuPopup call and reused afterwards, so its two listeners are
     * attached only once.
     */
    private PopupWindow mMenuPopup = null;
    private boolean mFromPush;


    @Override
    protected int setContentViewId() {

        return R.layout.ac_third_publicity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData touches any bound view, such as the RecyclerView that
        // receives its adapter there.
        ButterKnife.bind(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only id is replaced on a push; yydId and batch keep the values read in initData, and
            // getOrganizationInfo is not run again, so the organization block stays as first
            // loaded.
            mFromPush = intent.getBooleanExtra("isFromPush", false);
            if (mFromPush) {
                // The pushed record replaces the one shown, so its result and feedback are loaded
                // again; feedback then goes to the record on screen.
                id = intent.getStringExtra("id");
                getCheckDetail();
                getOrginInfo();
            }
        }
    }
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Only the layout manager is set here; the adapter is attached in initData once the
        // backing list and adapter exist.
        rvUpdate.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvTitle.setText("第三方协管详情");

        // A missing extra leaves the field null rather than its empty default, and that null is
        // then sent as the request parameter.
        id = getIntent().getStringExtra("id");
        yydId = getIntent().getStringExtra("yydId");
        batch = getIntent().getStringExtra("batch");
        // The dialog has to be created before getCheckDetail, which shows it straight away.
        progressDialog = ShowDialog(R.string.please_wait);
        mShowMenu = getIntent().getBooleanExtra("showMenu", false);
        mFromPush = getIntent().getBooleanExtra("isFromPush", false);
        if (mFromPush) {
            id = getIntent().getStringExtra("id");
        }
        // Hides the count row and the line before any data arrives; nothing later makes them
        // visible again.
        disCount = getIntent().getBooleanExtra("disCount", false);
        if (disCount) {
            lyCount.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // The adapter starts empty and is filled when the feedback response arrives.
        updateOrginInfoAdapter = new UpdateOrginInfoAdapter(this, Infos);
        rvUpdate.setAdapter(updateOrginInfoAdapter);
        // The three requests start back to back without waiting for each other, so their callbacks
        // can arrive in any order; each writes a separate set of views, so the order does not
        // change what is shown.
        getCheckDetail();

        //查询第三方反馈记录
        getOrginInfo();
        //查询经营单位基本信息
        getOrganizationInfo();

    }

    private void getOrganizationInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", yydId);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-inspection.example/zsacom/app/organization/selectBaseOrganizationDetail", map, new MyStringCallback(nowActivity,
                new DealCallBacks() {
                    @Override
                    public void onSuccess(String value, int total, String msg, int position) {
                        Gson gson = new Gson();
                        // The whole response body is parsed as one Organization; a null result
                        // leaves every organization view with its layout text.
                        Organization organization = gson.fromJson(value, Organization.class);
                        if (organization != null) {
                            // Each field is written only when non-null, so a missing value keeps
                            // whatever text the layout defines instead of clearing it.
                            if (organization.getTelAll() != null) {
                                tvPhone.setText(organization.getTel());
                            }

                            if (organization.getLocationText() != null) {
                                chooseDw.setText(organization.getLocationText());
                            }

                            if (organization.getFullName() != null) {
                                tvAddress.setText(organization.getFullName());
                            }

                            if (organization.getEnterpriseTypeName() != null) {
                                tvCyYt.setText(organization.getEnterpriseTypeName());
                            }

                            if (organization.getOperatScaleName() != null) {
                                tvJyGm.setText(organization.getOperatScaleName());
                            }

                            // The image is loaded from HttpUrl.RESOURCE_PREFIX plus the stored
                            // path, while the viewer below is given only the stored path and index
                            // 0.
                            if (organization.getPermitnumberImg() != null && !TextUtils.isEmpty(organization.getPermitnumberImg())) {
                                Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + organization.getPermitnumberImg()).into(imgAddXkz);
                                // The listener is attached only when an image path exists, so
                                // tapping an empty licence slot does nothing. The listener
                                // captures this parsed organization.
                                imgAddXkz.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(nowActivity, ShowPicDetailActivity.class);
                                        intent.putExtra("pics", organization.getPermitnumberImg());
                                        intent.putExtra("position", 0);
                                        startActivity(intent);
                                    }
                                });
                            }
                            if (organization.getLicenseImg() != null && !TextUtils.isEmpty(organization.getLicenseImg())) {
                                Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + organization.getLicenseImg()).into(imgAddYy);
                                imgAddYy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(nowActivity, ShowPicDetailActivity.class);
                                        intent.putExtra("pics", organization.getLicenseImg());
                                        intent.putExtra("position", 0);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }

                    // A failed request shows nothing and leaves the organization views with their
                    // layout defaults.
                    @Override
                    public void onFailure(String e, int total, String msg, int position) {

                    }
                }));

    }

    /**
     * 查询第三方反馈记录
     */
    private void getOrginInfo() {
        Map<String, String> map = new HashMap<>();
        // Keyed by the current id, so after a push or a return from FeedbackActivity the list
        // shows feedback for the record now on screen.
        map.put("resultId", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-inspection.example/zsacom/app/feedbackDsf/getListByResultId", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String value, int total, String msg, int position) {
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            // "rows" holds a JSON array; getString returns it as text for Gson. If
                            // the key is missing, a JSONException is thrown and caught below,
                            // leaving the list as it was.
                            String rows = jsonObject.getString("rows");
                            Gson gson = new Gson();
                            List<OrginUpdateInfo> orginUpdateInfos = gson.fromJson(rows, new TypeToken<List<OrginUpdateInfo>>() {
                            }.getType());
                            // Cleared and refilled in place, then notifyDataSetChanged redraws. A
                            // null parse leaves the list empty rather than keeping stale rows.
                            Infos.clear();
                            if (orginUpdateInfos != null) {
                                Infos.addAll(orginUpdateInfos);
                            }
                            updateOrginInfoAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String value, int total, String msg, int position) {

                    }
                }));
    }

    private void getCheckDetail() {
        // Shown before the request; both the success and the failure callback cancel it.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-inspection.example/zsacom/app/checkDsf/getResult", map, new MyStringCallback(nowActivity,
                new DealCallBacks() {
                    @Override
                    public void onSuccess(String value, int total, String msg, int position) {
                        progressDialog.cancel();
                        // The whole body is parsed into CheckDetailMo; a null result skips every
                        // update below and leaves the screen unchanged.
                        checkDetailMo = new Gson().fromJson(value, new TypeToken<CheckDetailMo>() {
                        }.getType());
                        if (checkDetailMo != null) {
                            // If templateType is null, neither the menu icon nor the feedback
                            // button changes visibility here, so both keep their layout state.
                            if (checkDetailMo.getTemplateType() != null) {
                                // 1: 显示检查表菜单, 否则显示反馈按钮
                                if ("1".equals(checkDetailMo.getIsShowCheckRecord())) {
                                    ivMenu.setImageResource(R.mipmap.ic_menu);
                                    ivMenu.setVisibility(View.VISIBLE);
                                    tvSave.setVisibility(View.GONE);
                                } else {
                                    ivMenu.setVisibility(View.GONE);
                                    tvSave.setVisibility(View.VISIBLE);
                                    tvSave.setText("反馈");
                                }

                                //检查项名称
                                Integer templateType = checkDetailMo.getTemplateType();
                                if (templateType == 506) {
                                    tvJc.setText("检查项总分");
                                    mNormal.setText("一般项分数：");
                                    mPoint.setText("重点项分数：");
                                    mLack.setText("合理缺项分数：");
                                } else if (templateType == 507) {
                                    tvJc.setText("检查项数");
                                    mNormal.setText("一般项数：");
                                    mPoint.setText("重点项数：");
                                    mLack.setText("合理缺项数：");
                                } else if (templateType == 1889) {
                                    tvJc.setText("检查项总分");
                                    mNormal.setText("一般项分数：");
                                    mPoint.setText("重点项分数：");
                                    mLack.setText("合理缺项分数：");
                                } else {
                                    tvJc.setText("检查项数");
                                    mNormal.setText("一般项数：");
                                    mPoint.setText("重点项数：");
                                    mLack.setText("合理缺项数：");
                                }
                            }
                            // These fields are assigned directly, so a null value clears the
                            // view's text.
                            tvCompanyName.setText(checkDetailMo.yydName);
                            tvLicenseNo.setText(checkDetailMo.permitnumber);
                            tvContact.setText(checkDetailMo.fzr);
                            tvCheckTime.setText(checkDetailMo.createTime);
                            tvRecorder.setText(checkDetailMo.relname);
                            tvChecker.setText(checkDetailMo.userName);
                            String checkname;
                            // A check value of 3 picks the wording by dsfCheckType. Any other
                            // check value uses the block-inspection wording. With check 3 and a
                            // dsfCheckType outside 1 to 3, only the sentence prefix is set, and
                            // the title and method keep their previous text.
                            int check = checkDetailMo.getCheck();
                            int dsfCheckType = checkDetailMo.getDsfCheckType();//1=第三方检查, 2=协管检查, 3=家委检查
                            if (check == 3) {
                                if (dsfCheckType == 1) {
                                    tvTitle.setText("第三方检查详情");
                                    tvCheckMethod.setText("第三方检查");
                                    checkname = "第三方检查人员依法按照《";
                                } else if (dsfCheckType == 2) {
                                    tvTitle.setText("协管检查详情");
                                    tvCheckMethod.setText("协管检查");
                                    checkname = "协管检查人员依法按照《";
                                } else if (dsfCheckType == 3) {
                                    tvTitle.setText("家委检查详情");
                                    tvCheckMethod.setText("家委检查");
                                    checkname = "家委检查人员依法按照《";
                                } else {
                                    checkname = "第三方协管人员依法按照《";
                                }
                            } else {
                                tvTitle.setText("街区检查详情");
                                tvCheckMethod.setText("街区检查");
                                checkname = "街区检查人员依法按照《";
                            }
                            // Example: template name "T" gives the chosen prefix, then
                            // "T》对该单位进行了监督检查，结果如下". An empty name leaves the sentence view as it
                            // was.
                            if (!TextUtils.isEmpty(checkDetailMo.getTemplateName())){
                                tvJCNAME.setText(checkname + checkDetailMo.getTemplateName() + "》对该单位进行了监督检查，结果如下");
                            }
                            tvCheckBatch.setText(checkDetailMo.batch);

                            // This second branch on templateType sets the type unit, and the lines
                            // that follow append that unit to counts, so it has to run before
                            // them.
                            if (checkDetailMo.getTemplateType() != null) {
                                Integer templateType = checkDetailMo.getTemplateType();
                                //检查项名称
                                if (templateType == 506) {
                                    type = "分";
                                    // The total field is preferred, and countNum is the fallback
                                    // when total is empty.
                                    if (!TextUtils.isEmpty(checkDetailMo.total)) {
                                        tvCheckNum.setText(checkDetailMo.total + type);
                                    } else {
                                        tvCheckNum.setText(checkDetailMo.getCountNum() + type);
                                    }
                                    if (!TextUtils.isEmpty(checkDetailMo.score)) {
                                        tvScore.setText(checkDetailMo.score + type);
                                    } else {
                                        //没有得分时计算: 得分=总分-一般项扣分-重点项扣分
                                        float score = Float.valueOf(checkDetailMo.countNum) - Float.valueOf(checkDetailMo.bugCommonlyNum)
                                                - Float.valueOf(checkDetailMo.bugImportantNum);
                                        tvScore.setText(score + type);
                                    }
                                    llScore.setVisibility(View.VISIBLE);
                                    // The bonus row is made visible in both cases; a missing
                                    // bjfScore is shown as "0分" instead of hiding the row.
                                    if (!TextUtils.isEmpty(checkDetailMo.bjfScore)) {
                                        mFjxLayout.setVisibility(View.VISIBLE);
                                        mFjxView.setVisibility(View.VISIBLE);
                                        mTvFjx.setText(checkDetailMo.bjfScore + type);
                                    } else {
                                        mFjxLayout.setVisibility(View.VISIBLE);
                                        mFjxView.setVisibility(View.VISIBLE);
                                        mTvFjx.setText("0" + type);
                                    }
                                } else if (templateType == 507) {
                                    type = "项";
                                    // This local String shadows the pointNum view field, but only
                                    // inside this block.
                                    String pointNum = checkDetailMo.countNum;
                                    tvCheckNum.setText(pointNum + "项");

                                    mFjxLayout.setVisibility(View.GONE);
                                    mFjxView.setVisibility(View.GONE);
                                } else if (templateType == 1889) {
                                    type = "分";
                                    // Unlike 506, this template uses total and score as given,
                                    // with no fallback and no computed score.
                                    String sum = checkDetailMo.total;
                                    tvCheckNum.setText(sum + "分");
                                    tvScore.setText(checkDetailMo.score + "分");
                                    llScore.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(checkDetailMo.bjfScore)) {
                                        mFjxLayout.setVisibility(View.VISIBLE);
                                        mFjxView.setVisibility(View.VISIBLE);
                                        mTvFjx.setText(checkDetailMo.bjfScore + type);
                                    } else {
                                        mFjxLayout.setVisibility(View.VISIBLE);
                                        mFjxView.setVisibility(View.VISIBLE);
                                        mTvFjx.setText("0" + type);
                                    }
                                } else {
                                    // Unrecognised templates hide both the score row and the bonus
                                    // row.
                                    type = "项";
                                    String pointNum = checkDetailMo.countNum;
                                    tvCheckNum.setText(pointNum + "项");
                                    llScore.setVisibility(View.GONE);

                                    mFjxLayout.setVisibility(View.GONE);
                                    mFjxView.setVisibility(View.GONE);
                                }
                            } else {
                                // With no templateType, the counts use item units; the score row's
                                // visibility is not touched on this path.
                                type = "项";
                                String pointNum = checkDetailMo.countNum;
                                tvCheckNum.setText(pointNum + "项");

                                mFjxLayout.setVisibility(View.GONE);
                                mFjxView.setVisibility(View.GONE);
                            }
                            // importantNum is shown for every template; the per-template detail
                            // text follows below.
                            tvPointNum.setText(checkDetailMo.importantNum + type);
                            // One trailing comma is stripped from the list, so "2,7," becomes
                            // "发现问题：2,7". Template 1889 uses the scored-question prefix instead.
                            // Other template values leave tvPoint and pointNum unchanged.
                            if (Integer.valueOf(506).equals(checkDetailMo.getTemplateType())) {
                                if (!TextUtils.isEmpty(checkDetailMo.important)) {
                                    if (checkDetailMo.important.endsWith(",")) {
                                        tvPoint.setText("发现问题：" + checkDetailMo.important.substring(0, checkDetailMo.important.length() - 1));

                                    } else {
                                        tvPoint.setText("发现问题：" + checkDetailMo.important);
                                    }
                                    // Here pointNum is the view field again, because the local
                                    // String is out of scope.
                                    pointNum.setText(checkDetailMo.bugImportantNum + type);

                                } else {
                                    tvPoint.setText("发现问题：");
                                    pointNum.setText("0" + type);
                                }
                            } else if (Integer.valueOf(507).equals(checkDetailMo.getTemplateType())) {
                                if (!TextUtils.isEmpty(checkDetailMo.important)) {
                                    if (checkDetailMo.important.endsWith(",")) {
                                        tvPoint.setText("发现问题：" + checkDetailMo.important.substring(0, checkDetailMo.important.length() - 1));
                                    } else {
                                        tvPoint.setText("发现问题：" + checkDetailMo.important);
                                    }
                                    pointNum.setText(checkDetailMo.bugImportantNum + type);
                                } else {
                                    tvPoint.setText("发现问题：");
                                    pointNum.setText("0" + type);
                                }
                            } else if (Integer.valueOf(1889).equals(checkDetailMo.getTemplateType())) {
                                if (!TextUtils.isEmpty(checkDetailMo.important)) {
                                    if (checkDetailMo.important.endsWith(",")) {
                                        tvPoint.setText("得分题序号：" + checkDetailMo.important.substring(0, checkDetailMo.important.length() - 1));
                                    } else {
                                        tvPoint.setText("得分题序号：" + checkDetailMo.important);
                                    }
                                    pointNum.setText(checkDetailMo.bugImportantNum + type);
                                } else {
                                    tvPoint.setText("得分题序号：");
                                    pointNum.setText("0" + type);
                                }
                            }
                            // Common items follow the same pattern as the key items above: strip
                            // one trailing comma, choose the prefix by template, and leave the
                            // views unchanged for templates other than 506, 507 and 1889.
                            tvNormalNum.setText(checkDetailMo.commonlyNum + type);
                            if (Integer.valueOf(506).equals(checkDetailMo.getTemplateType())) {
                                if (!TextUtils.isEmpty(checkDetailMo.commonly)) {
                                    if (checkDetailMo.commonly.endsWith(",")) {
                                        tvNormal.setText("发现问题：" + checkDetailMo.commonly.substring(0, checkDetailMo.commonly.length() - 1));
                                    } else {
                                        tvNormal.setText("发现问题：" + checkDetailMo.commonly);
                                    }
                                    normalNum.setText(checkDetailMo.bugCommonlyNum + type);
                                } else {
                                    tvNormal.setText("发现问题：");
                                    normalNum.setText("0" + type);
                                }
                            } else if (Integer.valueOf(507).equals(checkDetailMo.getTemplateType())) {
                                if (!TextUtils.isEmpty(checkDetailMo.commonly)) {
                                    if (checkDetailMo.commonly.endsWith(",")) {
                                        tvNormal.setText("发现问题：" + checkDetailMo.commonly.substring(0, checkDetailMo.commonly.length() - 1));
                                    } else {
                                        tvNormal.setText("发现问题：" + checkDetailMo.commonly);
                                    }
                                    normalNum.setText(checkDetailMo.bugCommonlyNum + type);
                                } else {
                                    tvNormal.setText("发现问题：");
                                    normalNum.setText("0" + type);
                                }
                            } else if (Integer.valueOf(1889).equals(checkDetailMo.getTemplateType())) {
                                if (!TextUtils.isEmpty(checkDetailMo.commonly)) {
                                    if (checkDetailMo.commonly.endsWith(",")) {
                                        tvNormal.setText("得分题序号：" + checkDetailMo.commonly.substring(0, checkDetailMo.commonly.length() - 1));
                                    } else {
                                        tvNormal.setText("得分题序号：" + checkDetailMo.commonly);
                                    }
                                    normalNum.setText(checkDetailMo.bugCommonlyNum + type);
                                } else {
                                    tvNormal.setText("得分题序号：");
                                    normalNum.setText("0" + type);
                                }
                            }

                            // The reasonable-absence rows are hidden for 506 and 1889 and shown
                            // for 507. Other template values keep the layout's visibility and
                            // values.
                            if (Integer.valueOf(506).equals(checkDetailMo.getTemplateType()) ||
                                    Integer.valueOf(1889).equals(checkDetailMo.getTemplateType())) {
                                mLackView.setVisibility(View.GONE);
                                mLack0Layout.setVisibility(View.GONE);
                                mLack1Layout.setVisibility(View.GONE);
                            } else if (Integer.valueOf(507).equals(checkDetailMo.getTemplateType())) {
                                tvLackNum.setText(checkDetailMo.reasonableNum + type);
                                if (!TextUtils.isEmpty(checkDetailMo.reasonable)) {
                                    if (checkDetailMo.reasonable.endsWith(",")) {
                                        tvLack.setText("发现问题：" + checkDetailMo.reasonable.substring(0, checkDetailMo.reasonable.length() - 1));
                                    } else {
                                        tvLack.setText("发现问题：" + checkDetailMo.reasonable);
                                    }
                                } else {
                                    tvLack.setText("发现问题：");
                                }

                                mLackView.setVisibility(View.VISIBLE);
                                mLack0Layout.setVisibility(View.VISIBLE);
                                mLack1Layout.setVisibility(View.VISIBLE);
                            }
                            tvResult.setText(checkDetailMo.conclusion);

                            // 1 maps to normal, 2 to rectify within a deadline, 3 and 5 both to
                            // transfer for handling, and 4 to other. A null or unlisted value
                            // shows an empty string.
                            String restultDo = "";
                            if (checkDetailMo.getResultResolve() != null) {
                                if (checkDetailMo.getResultResolve() == 1) {
                                    restultDo = "正常";
                                } else if (checkDetailMo.getResultResolve() == 2) {
                                    restultDo = "限期整改";
                                } else if (checkDetailMo.getResultResolve() == 3) {
                                    restultDo = "移交处理";
                                } else if (checkDetailMo.getResultResolve() == 4) {
                                    restultDo = "其他";
                                } else if (checkDetailMo.getResultResolve() == 5) {
                                    restultDo = "移交处理";
                                }
                            }
                            tvResultDo.setText(restultDo);
                            mTvCheckCount.setText(String.valueOf(checkDetailMo.getCheckCount()));
                            // The deadline row appears only for a non-empty value other than "0";
                            // for example "15" is shown as "15天".
                            if (!TextUtils.isEmpty(checkDetailMo.getProgrammeDay())) {
                                if ("0".equals(checkDetailMo.programmeDay)) {
                                    changeTimeLayout.setVisibility(View.GONE);
                                    changeTimeView.setVisibility(View.GONE);
                                } else {
                                    changeTimeLayout.setVisibility(View.VISIBLE);
                                    changeTimeView.setVisibility(View.VISIBLE);
                                    tvHandleResult.setText(checkDetailMo.programmeDay + "天");
                                }
                            } else {
                                changeTimeLayout.setVisibility(View.GONE);
                                changeTimeView.setVisibility(View.GONE);
                            }
                            tvResultIntro.setText(checkDetailMo.explain);
                            //用户签名列表
                            try {
                                // The raw body is parsed a second time because the signature list
                                // is read as its own JSON field, apart from the Gson model.
                                JSONObject jsonObject = new JSONObject(value);
                                String userOrganizationList = jsonObject.getString("userOrganizationList");
                                Gson gson = new Gson();
                                List<UserOrganizationListBean> orginUpdateInfos = gson.fromJson(userOrganizationList, new TypeToken<List<UserOrganizationListBean>>() {
                                }.getType());
                                userOrganizationListBeans = orginUpdateInfos;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // A new adapter is built on every load, so a reload after a push
                            // replaces the grid contents.
                            gv.setAdapter(new CheckDailSiginAdapter(nowActivity, userOrganizationListBeans));

                            RequestOptions requestOptions = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.color.bg_color) //加载成功之前占位图
                                    .error(R.color.bg_color) //加载错误之后的错误图
                                    .priority(Priority.HIGH); //指定图片加载的优先级
                            // With no principal signature the image view is hidden; otherwise it
                            // loads from RESOURCE_PREFIX plus the path with a colour placeholder.
                            if (Util.isEmpty(checkDetailMo.getPrincipalSignatureImg())) {
                                ivPicFzr.setVisibility(View.GONE);
                            } else {
                                ivPicFzr.setVisibility(View.VISIBLE);
                                // The click handler opens the signature path at index 0 and reads
                                // checkDetailMo when tapped.
                                ivPicFzr.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PicUtils.goToPicDail(nowActivity, checkDetailMo.getPrincipalSignatureImg(), 0);
                                    }
                                });
                                Glide.with(nowActivity).load(HttpUrl.RESOURCE_PREFIX + checkDetailMo.getPrincipalSignatureImg()).apply(requestOptions).into(ivPicFzr);
                            }


                            RequestOptions requestOptions2 = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.color.bg_color) //加载成功之前占位图
                                    .error(R.color.bg_color) //加载错误之后的错误图
                                    .priority(Priority.HIGH); //指定图片加载的优先级

                            // The comma-separated image paths become grid items; for example
                            // "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
                            // strings, but an empty string still yields one empty entry.
                            String[] split = checkDetailMo.image.split(",");
                            gv2_ipc.setAdapter(new GVAdpaterOrgin(nowActivity, Arrays.asList(split)));

                            // A flag of 0 shows the operating text and the results block; any
                            // other value takes the closed path, which hides the results and
                            // resets the counts.
                            if (checkDetailMo.isClosedFlag == 0) {
                                mTvStatus.setText("正常营业");
                                mOpenLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (checkDetailMo.gzbt != null) {
                                    // "83" leaves the status text as it was, "84" sets a fixed
                                    // label, and any other code sets the same label and then asks
                                    // getGZBTData to replace it with the dictionary name for that
                                    // code.
                                    if ("83".equals(checkDetailMo.gzbt)) {
                                        // 83 时不修改状态文字
                                    } else if ("84".equals(checkDetailMo.gzbt)) {
                                        mTvStatus.setText("关转并停");
                                    } else {
                                        mTvStatus.setText("关转并停");

                                        //根据停业状态id去数据字典查询具体的停业状态
                                        getGZBTData("84", checkDetailMo.gzbt);
                                    }
                                } else {
                                    mTvStatus.setText("关转并停");
                                }

                                //清除检查结果
                                mOpenLayout.setVisibility(View.GONE);
                                // The menu and the feedback button are both hidden, so no feedback
                                // can be opened for a closed business from this screen.
                                ivMenu.setVisibility(View.GONE);
                                tvSave.setVisibility(View.GONE);
                                tvCheckNum.setText("0" + type);//检查项分数
                                tvPointNum.setText("0" + type);//重点项分数
                                tvPoint.setText("发现问题：");
                                pointNum.setText("项");
                                tvNormalNum.setText("0" + type);//一般项分数
                                tvNormal.setText("发现问题：");
                                normalNum.setText("项");
                                tvLackNum.setText("0" + type);//合理缺项分数
                            }
                        }
                    }

                    @Override
                    public void onFailure(String value, int total, String msg, int position) {
                        // The dialog is cancelled and the server message is shown; the views keep
                        // whatever they held before.
                        progressDialog.cancel();
                        Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * 获取停业状态
     */
    private void getGZBTData(String mid, final String checkedId) {
        // The dialog is shown again, because getCheckDetail's callback has already cancelled it
        // before starting this lookup.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("parentId", mid);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-inspection.example/zsacom/app/dictionary/getItemByParentId", map, new MyStringCallback(nowActivity,
                new DealCallBacks() {
                    @Override
                    public void onSuccess(String value, int total, String msg, int position) {
                        progressDialog.cancel();
                        Log.i("getGZBTData", value);
                        List<DictionaryBean> listCanyan = new Gson().fromJson(value, new TypeToken<List<DictionaryBean>>() {
                        }.getType());
                        if (listCanyan != null && listCanyan.size() > 0) {
                            // The status text is changed only when an entry's id equals checkedId.
                            // The loop does not stop at the first match, so the last match wins;
                            // with no match, the fixed label set by the caller stays.
                            mOperatingStatusList.addAll(listCanyan);
                            if (!TextUtils.isEmpty(checkedId)) {
                                for (int i = 0; i < mOperatingStatusList.size(); i++) {
                                    if (checkedId.equals(mOperatingStatusList.get(i).getId())) {
                                        mTvStatus.setText(mOperatingStatusList.get(i).getKeyValue());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String value, int total, String msg, int position) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
    }

    @Override
    public void setOnListener() {

    }


    /**
     * ib_add is the id bound to ivMenu, which getCheckDetail shows when the record has a check
     * record; tv_save is the feedback button shown otherwise.
     */
    @OnClick({R.id.ib_add, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                //反馈
                startActivityForResult(new Intent(nowActivity, FeedbackActivity.class)
                        .putExtra("resultId", id)
                        .putExtra("isThird", true), 1);
                break;
            case R.id.ib_add:
                showMenuPopup();
                break;
        }
    }

    /**
     * 显示菜单PopupWindow
     */
    private void showMenuPopup() {
        // The popup and its content view are built once; later calls skip straight to showing it.
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow();
            final View view = LayoutInflater.from(this).inflate(R.layout.popup_of_menu, null);
            // The size is fixed at 115 by 96 dp, converted to pixels for the current screen
            // density.
            mMenuPopup.setWidth(CommonUtils.dpToPx(115));
            mMenuPopup.setHeight(CommonUtils.dpToPx(96));
            mMenuPopup.setContentView(view);
            // A background drawable is set together with outside-touchable and focusable so that a
            // tap outside the popup, or the back key, can dismiss it.
            mMenuPopup.setBackgroundDrawable(new BitmapDrawable());
            mMenuPopup.setOutsideTouchable(true);
            mMenuPopup.setFocusable(true);

            final TextView tvFirst = view.findViewById(R.id.tv_first);
            tvFirst.setText("反馈");
            tvFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMenuPopup.dismiss();
                    // id is read when tapped, so after onNewIntent this item targets the record
                    // now shown, even though the listener was created earlier.
                    startActivityForResult(new Intent(nowActivity, FeedbackActivity.class)
                            .putExtra("resultId", id)
                            .putExtra("isThird", true), 1);
                }
            });

            final TextView tvSecond = view.findViewById(R.id.tv_second);
            tvSecond.setText("查看检查记录");
            // The second item is made visible explicitly; it opens CheckTableActivity with the
            // result id as checkId and type 2.
            tvSecond.setVisibility(View.VISIBLE);
            tvSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMenuPopup.dismiss();
                    //跳转到检查表详情
                    Intent intent = new Intent(ThirdPublicityDetailActivity.this, CheckTableActivity.class);
                    intent.putExtra("titleName", "检查表");
                    intent.putExtra("checkId", id);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
        }
        // Each call anchors the popup below the menu icon.
        mMenuPopup.showAsDropDown(ivMenu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with request code 1, whatever its resultCode, reloads only the feedback list;
        // the result itself is not fetched again.
        if (requestCode == 1) {
            getOrginInfo();
        }


    }
}
