/*
 * Shows a self-check questionnaire for one organization, lets the user answer it, and posts the
 * answers back. initData shows the loading dialog and calls getQuestionList, which loads the
 * template. The first onUpdateUI flattens its modules, subjects and options into one Items list
 * that MultiTypeAdapter displays. getEchoQuestionList then fetches earlier answers, and the second
 * onUpdateUI re-applies them when their template batch matches. On save, canSubmit and checkSubmit
 * may warn about missing important or common subjects, submit posts one JSON entry per subject,
 * and any error explanations go through showExplainsDialog and submitError before the activity
 * finishes with a result. The flat mItems list is the shared state that every step reads and
 * changes in place.
 */
package com.example.innovation.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.CheckStandardAdapter;
import com.example.innovation.adapter.ErrorExplainAdapter;
import com.example.innovation.bean.question.EchoQuestionMo;
import com.example.innovation.bean.question.OptionItem;
import com.example.innovation.bean.question.OptionItemViewBinder;
import com.example.innovation.bean.question.ParentSubjectItem;
import com.example.innovation.bean.question.ParentSubjectItemViewBinder;
import com.example.innovation.bean.question.QuestionMo;
import com.example.innovation.bean.question.SelfCheckSubjectItemViewBinder;
import com.example.innovation.bean.question.SubjectItem;
import com.example.innovation.bean.question.UploadAnswerMo;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills in the hooks setContentViewId, initView, initData and setOnListener from BaseActivity, and
 * uses nowActivity from that base class as the context for dialogs, toasts and requests.
 */
public class SelfQuestionActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.multiple_rv)
    RecyclerView mMultipleRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Title text read from the titleName extra and shown in the header.
     */
    private String mTitle;
    /**
     * Fixed to "-1" in setContentViewId, then sent as checkWay or check in the echo, batch,
     * explanation and save requests.
     */
    private String mCheckId;
    /**
     * Organization id from the yydId extra; sent as orgId, yydId or organizationId depending on
     * the request.
     */
    private String mOrgId;
    /**
     * Parsed template kept for submit, which rebuilds empty answers from it when the list holds no
     * option items.
     */
    private QuestionMo mQuestionMo;
    /**
     * Template id from the server; sent as templateId and returned in the result intent under the
     * same key.
     */
    private long mUploadId;
    /**
     * Minimum number of important subjects the template requires; checkSubmit subtracts the
     * answered ones from it.
     */
    private int mImportantCount;
    /**
     * Minimum number of common subjects, used the same way as mImportantCount.
     */
    private int mCommonCount;
    /**
     * Template batch; saved answers are restored only when their templateBatch equals it, and
     * every submitted entry carries it.
     */
    private int mBatch;
    /**
     * Only the value 507 routes checkSubmit through the count check in showAllDialog.
     */
    private int mTemplateType;
    /**
     * Holds the raw response text from getBatch.
     */
    private String mUploadBatch;
    private MultiTypeAdapter mAdapter;
    /**
     * Flat list in display order: each ParentSubjectItem, then each of its SubjectItems, each
     * followed by that subject's OptionItems.
     */
    private Items mItems;

    /**
     * Error explanations of the checked options, rebuilt on each save attempt in checkSubmit.
     */
    private List<String> mExplains;
    private boolean mIsTask;

    private AlertDialog mTipDialog;
    /**
     * TreeMap that maps each subjectId to itself and so works as a sorted set of subjects with at
     * least one checked option.
     */
    private Map<Long, Long> mSubjectIds;

    private LoadingDialog progressDialog;

    /**
     * Receives a second parse of the echo response in getEchoQuestionList.
     */
    private List<EchoQuestionMo> booleanQuestionList = new ArrayList<>();
    @Override
    protected int setContentViewId() {
        // Besides returning the layout id, this reads the intent extras and creates the loading
        // dialog. A missing yydId leaves mOrgId null, and that null then goes into each request
        // map.
        mTitle = getIntent().getStringExtra("titleName");
        mCheckId = "-1";
        mOrgId = getIntent().getStringExtra("yydId");

        mIsTask = getIntent().getBooleanExtra("isTask", false);
        progressDialog = DialogUtils.createLoadingDialog(nowActivity, getString(R.string.please_wait));

        return R.layout.ac_check_question;
    }

    @Override
    public void initView() {
        // Views must be bound before the title and save button are touched below.
        ButterKnife.bind(this);
        mTvTitle.setText(mTitle);

        mTvSave.setText("提交");
        mTvSave.setVisibility(View.VISIBLE);
        mMultipleRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiTypeAdapter();

        // Each item class in mItems gets its own binder, so module headers, subjects and options
        // render differently within the one list.
        mAdapter.register(ParentSubjectItem.class, new ParentSubjectItemViewBinder());
        mAdapter.register(SubjectItem.class, new SelfCheckSubjectItemViewBinder(new SelfCheckSubjectItemViewBinder.OnItemClickListener() {
            @Override
            public void onTipClick(SubjectItem item) {
                showTipDialog(item);
            }
        }));
        mAdapter.register(OptionItem.class, new OptionItemViewBinder(SelfQuestionActivity.this, new OptionItemViewBinder.OnItemClickListener() {
            @Override
            public void onItemClick(OptionItem item) {
                // A second tap on a checked option unchecks it, so a single-choice subject can end
                // up with no answer at all.
                if (item.isChecked.get()) {
                    item.isChecked.set(false);
                } else {
                    // Single-choice behaves like radio buttons: every option sharing this
                    // subjectId is cleared first, then only the tapped one is checked. For
                    // multi-choice, only the tapped option changes.
                    if (item.isSingle) {
                        for (Object object : mItems) {
                            if (object instanceof  OptionItem) {
                                OptionItem option = (OptionItem) object;
                                if (option.subjectId == item.subjectId) {
                                    option.isChecked.set(false);
                                }
                            }
                        }
                        item.isChecked.set(true);
                    } else {
                        item.isChecked.set(true);
                    }

                }

                // The whole list is redrawn because sibling options in other rows may have been
                // unchecked.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(OptionItem item) {
                // The + and - buttons keep the repeat count within 1 to 999. For example, at 999 a
                // further add is ignored, and at 1 a further subtract is ignored.
                if (item.num >= 999) {
                    return;
                }
                item.num++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSubClick(OptionItem item) {
                if (item.num <= 1) {
                    return;
                }
                item.num--;
                mAdapter.notifyDataSetChanged();
            }
        }));
        mMultipleRv.setAdapter(mAdapter);
        mItems = new Items();
        mAdapter.setItems(mItems);
    }

    @Override
    public void initData() {
        progressDialog.show();
        getQuestionList();

    }

    @Override
    public void setOnListener() {

    }


    @OnClick({R.id.ib_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_save:
                // The count is zero when the template load failed or returned no modules.
                if (mAdapter.getItemCount() <= 0) {
                    ToastUtil.showToast(nowActivity, "您还没有进行检查");

                } else {
                    if (canSubmit()) {
                        progressDialog.show();
                        checkSubmit();
                    }
                }
                break;
        }
    }

    /**
     * Blocks submission only when a checked repeat-deduction option still has num -1. Otherwise it
     * returns true, including for an empty list.
     */
    private boolean canSubmit() {

        for (Object object : mAdapter.getItems()) {
            if (object instanceof  OptionItem) {
                OptionItem option = (OptionItem) object;
                if (option.isChecked.get() && option.isDeductMarks) {
                    if (option.num == -1) {
                        ToastUtil.showToast(this, "请输入重复扣分次数");
                        return false;
                    }
                }
            }

        }
        return true;
    }

    private void getQuestionList() {
        // Template request: type "-1" plus the organization id.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "-1");
        mMap.put("orgId", mOrgId);

        NetWorkUtil.loadDataPost(nowActivity, "https://inspection-portal.example/zsacom/app/educateModule/list", mMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String responseMsg, int total, String code, int length) {
                Log.i("getQuestionList", responseMsg);
                // A null parse result returns at once, so neither the list nor the echo request is
                // filled or sent.
                QuestionMo questionMo = new Gson().fromJson(responseMsg, QuestionMo.class);
                if (questionMo == null) {
                    return;
                }
                // The template must be built first, because restoring saved answers matches
                // against the option items created here and compares against the mBatch set here.
                onUpdateUI(questionMo);
                getEchoQuestionList();
            }

            @Override
            public void onFailure(String responseMsg, int total, String code, int length) {
                progressDialog.cancel();
                ToastUtil.showToast(SelfQuestionActivity.this, code);
                // After a failed template load the save button stays disabled for the life of this
                // screen.
                mTvSave.setEnabled(false);
            }
        }));

    }

    /**
     * Appends to mItems without clearing it, so each call adds a full copy of the template. For
     * example, one module with two subjects of three options each yields 1 + 2 × (1 + 3) = 9
     * items.
     */
    private void onUpdateUI(QuestionMo questionMo) {

        mQuestionMo = questionMo;

        mBatch = questionMo.batch;
        mImportantCount = questionMo.importantCount;
        mCommonCount = questionMo.commonCount;
        mUploadId = questionMo.id;
        mTemplateType = questionMo.templateType;
        List<QuestionMo.ParentSubjectMo> parentSubjectMos = questionMo.moduleVoList;
        if (parentSubjectMos != null && parentSubjectMos.size() > 0) {
            for (QuestionMo.ParentSubjectMo parentSubjectMo : parentSubjectMos) {
                ParentSubjectItem parentSubjectItem = new ParentSubjectItem();
                parentSubjectItem.id = parentSubjectMo.id;
                parentSubjectItem.subject = parentSubjectMo.title;
                mItems.add(parentSubjectItem);
                List<QuestionMo.ParentSubjectMo.SubjectMo> subjectMos = parentSubjectMo.list;
                if (subjectMos != null && subjectMos.size() > 0) {
                    for (QuestionMo.ParentSubjectMo.SubjectMo subjectMo : subjectMos) {
                        SubjectItem subjectItem = new SubjectItem();
                        subjectItem.subjectId = subjectMo.id;
                        subjectItem.subjectSort = subjectMo.sort;
                        subjectItem.subject = subjectMo.title;
                        subjectItem.score = subjectMo.score;
                        // A subject with type 1 counts as important; any other type counts as
                        // common in checkSubmit.
                        subjectItem.isImport = subjectMo.type == 1;
                        subjectItem.checkStandard = subjectMo.contentExplainList;
                        mItems.add(subjectItem);
                        List<QuestionMo.ParentSubjectMo.SubjectMo.OptionMo> optionMos = subjectMo.list;
                        if (optionMos != null && optionMos.size() > 0) {
                            for (QuestionMo.ParentSubjectMo.SubjectMo.OptionMo optionMo : optionMos) {
                                OptionItem optionItem = new OptionItem();
                                // Module and extra-point flags are copied onto each option so that
                                // submit can read them from a checked option without the subject.
                                optionItem.moduleId = subjectMo.moduleId;
                                optionItem.extraPointFlag = subjectMo.extraPointFlag;
                                optionItem.moduleExtraPointFlag = subjectMo.moduleExtraPointFlag;
                                // The option's contentId links it to its subject. Radio grouping
                                // and answer aggregation in submit both rely on this matching the
                                // SubjectItem's subjectId.
                                optionItem.subjectId = optionMo.contentId;
                                optionItem.optionId = optionMo.id;
                                optionItem.optionSort = optionMo.sort;
                                optionItem.option = optionMo.optiontext;
                                optionItem.isanswer = optionMo.isanswer;
                                optionItem.errorExplain = optionMo.errorExplain;
                                // antype 1 means single choice. Any other value is treated as
                                // multi-choice with a repeat count and "id$count" answers.
                                optionItem.isSingle = subjectMo.antype == 1;
                                // Pre-checks options the server marks as default, and starts every
                                // count at 1.
                                optionItem.isChecked.set(optionMo.isDefaultChecked == 1);
                                optionItem.num = 1;
                                optionItem.isDeductMarks = optionMo.isRepeat == 1;
                                mItems.add(optionItem);
                            }
                        }

                    }
                }

            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Restores saved answers. Each record's option string is comma-separated. If the string
     * contains "$", each piece is "optionId$count" and goes into checkOptionMap; otherwise each
     * piece is a plain option id for checkOptionIds. For example, "12$2,15$1" gives {12→2, 15→1},
     * and "7,9" gives [7, 9].
     */
    private void onUpdateUI(List<EchoQuestionMo> questionMoList){
        List<String> checkOptionIds = new ArrayList<>();
        TreeMap<String, String> checkOptionMap = new TreeMap<>();
        for(EchoQuestionMo echoQuestionMo :questionMoList){
            String checkId = echoQuestionMo.option;

            // Records with an empty option string add nothing.
            if(TextUtils.isEmpty(checkId)){
                continue;
            }
            String[] split = checkId.split(",");

            if (checkId.contains("$")) {
                for(String constId:split){
                    String[] split1 = constId.split("\\$");
                    checkOptionMap.put(split1[0],split1[1]);
                }
            }else {
                for(String id:split){
                    checkOptionIds.add(id);
                }
            }


        }

        // The saved state overrides the template defaults. Single-choice options are checked only
        // when their id is in checkOptionIds, and multi-choice options only when their id is in
        // checkOptionMap; every other option is unchecked.
        for (Object object : mAdapter.getItems()) {
            if(object instanceof OptionItem){
                OptionItem optionItem = (OptionItem ) object;
                if (optionItem.isSingle) {
                    // Clears all options of the same subject before checking this one, keeping at
                    // most one checked single-choice option per subject.
                    if (checkOptionIds.contains(String.valueOf(optionItem.optionId))){
                        for (Object object2 : mAdapter.getItems()) {
                            if(object2 instanceof  OptionItem){
                                OptionItem optionItem2 = (OptionItem ) object2;
                                if (optionItem2.subjectId == optionItem.subjectId){
                                    optionItem2.isChecked.set(false);
                                }
                            }
                        }
                        optionItem.isChecked.set(true);


                    }else {
                        // Clears every option with this optionId, which includes this option
                        // itself.
                        for (Object object2 : mAdapter.getItems()) {
                            if(object2 instanceof  OptionItem){
                                OptionItem optionItem2 = (OptionItem ) object2;
                                if (optionItem2.optionId == optionItem.optionId){
                                    optionItem2.isChecked.set(false);
                                }
                            }
                        }
                    }

                }else {
                    if(checkOptionMap.containsKey(String.valueOf(optionItem.optionId))){
                        optionItem.isChecked.set(true);
                        // An empty stored count keeps num at its current value. For example,
                        // "12$2" sets option 12 to checked with num 2.
                        if (!TextUtils.isEmpty(checkOptionMap.get(String.valueOf(optionItem.optionId)))) {
                            optionItem.num = Integer.valueOf(checkOptionMap.get(String.valueOf(optionItem.optionId)));
                        }
                    }else {
                        for (Object object2 : mAdapter.getItems()) {
                            if(object2 instanceof  OptionItem){
                                OptionItem optionItem2 = (OptionItem ) object2;
                                if (optionItem2.optionId == optionItem.optionId){
                                    optionItem2.isChecked.set(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches previously saved answers for this organization (type "1", checkWay mCheckId).
     */
    private void getEchoQuestionList(){
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "1");
        mMap.put("yydId", mOrgId);
        mMap.put("checkWay", mCheckId);
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection-portal.example/zsacom/app/selfCheck/getResultReserve", mMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String responseMsg, int total, String code, int length) {
                Log.i("getEchoQuestionList", responseMsg);
                // Closes the loading dialog opened in initData; the failure branch closes it too,
                // ending the load sequence either way.
                progressDialog.cancel();
                if (!TextUtils.isEmpty(responseMsg)){
                    // The same response is parsed twice; the second parse yields a separate list
                    // that is stored in booleanQuestionList.
                    List<EchoQuestionMo> questionMoList = new Gson().fromJson(responseMsg, new TypeToken<List<EchoQuestionMo>>() {
                    }.getType());
                    booleanQuestionList = new Gson().fromJson(responseMsg, new TypeToken<List<EchoQuestionMo>>() {
                    }.getType());
                    if(questionMoList !=null && questionMoList.size()> 0){
                        // Only the first record's templateBatch decides. If it differs from
                        // mBatch, all saved answers are ignored and the template defaults stay.
                        int templateBatch = questionMoList.get(0).templateBatch;
                        if(mBatch == (templateBatch)){
                            onUpdateUI(questionMoList);
                        }

                    }
                }
            }

            @Override
            public void onFailure(String responseMsg, int total, String code, int length) {
                progressDialog.cancel();
                Log.i("getEchoQuestionList", responseMsg);
            }
        }));
    }

    /**
     * Requests with type "0" and keeps the raw response text in mUploadBatch.
     */
    private void getBatch() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "0");
        mMap.put("yydId", mOrgId);
        mMap.put("checkWay", mCheckId);
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection-portal.example/zsacom/app/selfCheck/getBatch", mMap, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String responseMsg, int total, String code, int length) {

                mUploadBatch = responseMsg;
            }

            @Override
            public void onFailure(String responseMsg, int total, String code, int length) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, code);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed before the activity goes away so that its window does
        // not outlive the activity.
        if(progressDialog !=null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Collects the errorExplain of every checked option in list order; duplicate texts are kept.
     */
    private void checkSubmit() {

        mExplains = new ArrayList<>();
        List<?> items = mAdapter.getItems();
        for (Object object : items) {
            if (object instanceof OptionItem) {
                OptionItem option = (OptionItem) object;
                if (option.isChecked.get() && !TextUtils.isEmpty(option.errorExplain)) {
                    mExplains.add(option.errorExplain);
                }

            }

        }

        //所有选中的检查项的subjectId
        mSubjectIds = new TreeMap<>();
        // Several checked options of one subject collapse into a single key.
        for (Object object : mAdapter.getItems()) {
            if (object instanceof OptionItem) {
                OptionItem option = (OptionItem) object;
                if (option.isChecked.get()) {
                    mSubjectIds.put(option.subjectId, option.subjectId);
                }

            }

        }

        //计算有多少重点项，多少一般项有过选择
        int importTemp = 0;
        int commonTemp = 0;
        if (mSubjectIds != null && mSubjectIds.size() > 0) {
            // Counts each SubjectItem that has a checked option, as either important or common.
            for (Object object : mAdapter.getItems()) {
                if (object instanceof SubjectItem) {
                    SubjectItem subjectItem = (SubjectItem) object;
                    if (mSubjectIds.containsKey(subjectItem.subjectId)) {
                        if (subjectItem.isImport) {
                            importTemp += 1;
                        } else {
                            commonTemp += 1;
                        }
                    }
                }
            }
        }

        // Example: with mImportantCount 5 and 3 important subjects answered, showAllDialog gets 2
        // as the remaining important count.
        if (mTemplateType == 507) {
            // 提示重点项一般项选择的个数
            showAllDialog(mImportantCount - importTemp, mCommonCount - commonTemp);
        } else {
            submit(mExplains);
        }
    }

    //提示还需检查的重点项、一般项个数，都已达标时直接提交
    private void showAllDialog(int importTemp, int commonTemp) {
        // The arguments are the remaining counts and can be zero or negative when more subjects
        // were answered than required; only positive values trigger a warning. The loading dialog
        // is cancelled before a warning, while the direct submit path leaves it showing. For
        // example, (2, 0) warns only about important subjects.
        if (importTemp > 0) {
            if (commonTemp > 0) {
                progressDialog.cancel();
                showMsgDialog("根据检查要求，您至少还需要检查重点项" + importTemp + "项，"
                        + "一般项" + commonTemp + "项", mExplains);
            } else {
                progressDialog.cancel();
                showMsgDialog("根据检查要求，您至少还需要检查重点项" + importTemp + "项", mExplains);
            }
        } else {
            if (commonTemp > 0) {
                progressDialog.cancel();
                showMsgDialog("根据检查要求，您至少还需要检查一般项" + commonTemp + "项", mExplains);
            } else {
                submit(mExplains);
            }
        }
    }

    /**
     * The warning does not block submission. The positive button reopens the loading dialog and
     * submits anyway, while the cancel button has no listener of its own here, so nothing is
     * submitted.
     */
    private void showMsgDialog(String msg, final List<String> explains) {
        final com.example.innovation.widgets.AlertDialog mAlertDialog = new com.example.innovation.widgets.AlertDialog(this).builder();
        mAlertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                progressDialog.show();
                submit(explains);
            }
        };
        mAlertDialog.setCancelable(false).setTitle(msg).setPositiveButton("确认提交", onClickListener).show();
    }

    /**
     * Lists the collected explanations through ErrorExplainAdapter; the save button sends only the
     * ones the user selected. The size and content view are set on the window after show().
     */
    private void showExplainsDialog(List<String> explains) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //说明：引入自定义布局，并设置寬、高
        View mapView = LayoutInflater.from(this).inflate(R.layout.error_dailog2, null);
        ListView lv = mapView.findViewById(R.id.lv);
        ErrorExplainAdapter errorExplainAdapter = new ErrorExplainAdapter(this, explains);
        lv.setAdapter(errorExplainAdapter);
        TextView mEdtSave = (TextView) mapView.findViewById(R.id.tv_save);
        final AlertDialog dialog = builder.create();
        dialog.show();
        //获取屏幕宽度
        Display display = getWindowManager().getDefaultDisplay();
        //获取Dialog布局
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog takes 70% of the display height and 90% of its width. For example, a
        // 1080×1920 display gives 972×1344.
        lp.height = (int) (display.getHeight() * 0.7);
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(mapView);
        dialog.setCanceledOnTouchOutside(false);

        mEdtSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                List<String> selectitems = errorExplainAdapter.getSelectitems();
                submitError(selectitems);

            }
        });
    }

    /**
     * Joins the selected explanations with newlines, with no trailing newline, and sends an empty
     * explain when none are selected. For example, ["a", "b"] becomes "a\nb".
     */
    private void submitError(List<String> selectitems) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("organizationId", mOrgId);
        mMap.put("type", "1");
        mMap.put("checkWay", mCheckId);
        StringBuilder stringBuilder = new StringBuilder();
        if (selectitems.size() == 0) {
            mMap.put("explain", "");
        } else {
            for (int i = 0; i < selectitems.size(); i++) {
                stringBuilder.append(selectitems.get(i));
                if (i < selectitems.size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            mMap.put("explain", stringBuilder.toString());
        }
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.UpExpalin_LHPJ, mMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String responseMsg, int total, String code, int length) {
                // On success this finishes with result code 3 and templateId, the same result
                // submit gives when there are no explanations.
                Intent intent = new Intent();
                intent.putExtra("templateId", String.valueOf(mUploadId));
                setResult(3, intent);
                SelfQuestionActivity.this.finish();
                ToastUtil.showToast(SelfQuestionActivity.this, code);
            }

            @Override
            public void onFailure(String responseMsg, int total, String code, int length) {
                ToastUtil.showToast(SelfQuestionActivity.this, code);
            }
        }));
    }

    /**
     * Builds the save request. batch is fixed at "-1", while sysOrganizationId and createUser come
     * from shared preferences and default to "".
     */
    private void submit(final List<String> explains) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("type", "1");
        mMap.put("batch", "-1");
        mMap.put("sysOrganizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        mMap.put("createUser", SharedPrefUtils.getString(getBaseContext(), "userId", ""));
        mMap.put("check", mCheckId); //检查方式ID
        mMap.put("organizationId", mOrgId);  //被检查单位ID
        mMap.put("templateId", String.valueOf(mUploadId));
        mMap.put("templateBatch", String.valueOf(mBatch));
        mMap.put("templateType", String.valueOf(mTemplateType));
        mMap.put("isNewVersionFlag", "1");
        StringBuffer moduleIds = new StringBuffer();

        // Joins the module ids and trims the trailing comma. For example, modules 4 and 9 give
        // "4,9"; with no modules the moduleIds key is left out.
        for (Object object : mAdapter.getItems()) {
            if (object instanceof ParentSubjectItem) {
                ParentSubjectItem item = (ParentSubjectItem) object;
                moduleIds.append(item.id);
                moduleIds.append(",");
            }
        }

        if (!TextUtils.isEmpty(moduleIds.toString()) && moduleIds.toString().endsWith(",")) {
            mMap.put("moduleIds", moduleIds.toString().substring(0, moduleIds.toString().length() - 1));
        }

        // One UploadAnswerMo per subject, kept in the order subjects first appear. Single-choice
        // answers are comma-joined ids. Multi-choice answers are "id$count" with the count floored
        // at 1. For example, checked options 21 (num 3) and 22 (num 1) give "21$3,22$1".
        Map<Long, UploadAnswerMo> answerMoMap = new LinkedHashMap<>();
        for (Object object : mAdapter.getItems()) {
            if (object instanceof OptionItem) {
                OptionItem option = (OptionItem) object;
                if (option.isChecked.get()) {
                    // A subject may already have an entry, possibly an empty one left by an
                    // earlier unchecked option; the checked option is appended to it. For single
                    // choice, the last checked option's isanswer wins.
                    if (answerMoMap.containsKey(option.subjectId)) {
                        UploadAnswerMo mo = answerMoMap.get(option.subjectId);
                        mo.anyType = option.isSingle ? 1 : 2;
                        if (option.isSingle) {
                            mo.isAnswer = option.isanswer;
                            if (!TextUtils.isEmpty(mo.option)) {
                                mo.option = mo.option + "," + option.optionId;
                            } else {
                                mo.option = String.valueOf(option.optionId);
                            }
                        } else {
                            mo.moduleId = option.moduleId;
                            mo.extraPointFlag = option.extraPointFlag;
                            mo.moduleExtraPointFlag = option.moduleExtraPointFlag;
                            if (!TextUtils.isEmpty(mo.option)) {
                                mo.option = mo.option + "," + option.optionId + "$"
                                        + (option.num <= 1 ? 1 : option.num);
                            } else {
                                mo.option = option.optionId + "$"
                                        + (option.num <= 1 ? 1 : option.num);
                            }
                        }
                    } else {
                        UploadAnswerMo mo = new UploadAnswerMo();
                        if (option.isSingle) {
                            mo.isAnswer = option.isanswer;
                            mo.option = String.valueOf(option.optionId);
                        } else {
                            mo.moduleId = option.moduleId;
                            mo.extraPointFlag = option.extraPointFlag;
                            mo.moduleExtraPointFlag = option.moduleExtraPointFlag;
                            mo.option = option.optionId + "$"
                                    + (option.num <= 1 ? 1 : option.num);
                        }
                        mo.anyType = option.isSingle ? 1 : 2;
                        answerMoMap.put(option.subjectId, mo);
                    }

                } else {
                    // An unchecked option creates an empty entry only when its subject has none
                    // yet, so subjects with no checked option are still sent. For single choice,
                    // isAnswer -1 marks the entry so it is later written without isAnswer.
                    if (!answerMoMap.containsKey(option.subjectId)) {
                        UploadAnswerMo mo = new UploadAnswerMo();
                        mo.anyType = option.isSingle ? 1 : 2;
                        mo.option = "";
                        if (option.isSingle) {
                            mo.isAnswer = -1;
                        } else {
                            mo.moduleId = option.moduleId;
                            mo.extraPointFlag = option.extraPointFlag;
                            mo.moduleExtraPointFlag = option.moduleExtraPointFlag;
                        }
                        answerMoMap.put(option.subjectId, mo);
                    }
                }

            }

        }
        JSONArray jsonArray = new JSONArray();

        // Fills id, order, score, type and sort from the matching SubjectItem, found by scanning
        // the whole list for each subject.
        if (answerMoMap.size() > 0) {
            for (Long subjectId : answerMoMap.keySet()) {
                for (Object object : mAdapter.getItems()) {
                    if (object instanceof SubjectItem) {
                        SubjectItem item = (SubjectItem) object;
                        if (item.subjectId == subjectId) {
                            UploadAnswerMo mo = answerMoMap.get(subjectId);
                            mo.id = item.subjectId;
                            mo.order = item.subjectSort;
                            mo.score = item.score;
                            mo.type = item.isImport ? 1 : 2;
                            mo.sort = item.subjectSort;
                            mo.templateBatch = mBatch;
                        }
                    }
                }
            }
            // Each entry always carries id, order, type, templateBatch and option. isAnswer is
            // added only for answered single-choice entries; score, moduleId and the two flags
            // only for multi-choice ones.
            for (Map.Entry<Long, UploadAnswerMo> entry : answerMoMap.entrySet()) {
                UploadAnswerMo value = entry.getValue();
                JSONObject jo = new JSONObject();
                try {
                    jo.put("id", value.id);
                    jo.put("order", value.sort);
                    jo.put("type", value.type);
                    jo.put("templateBatch", mBatch);
                    jo.put("option", value.option);

                    // Entries are told apart by anyType, which is 1 for single and 2 for multi.
                    if (value.anyType == 1 && value.isAnswer != -1) {
                        jo.put("isAnswer", value.isAnswer);
                    }
                    if (value.anyType == 2) {
                        jo.put("score", value.score);
                        jo.put("moduleId", value.moduleId);
                        jo.put("extraPointFlag", value.extraPointFlag);
                    jo.put("moduleExtraPointFlag", value.moduleExtraPointFlag);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(jo);
            }
        } else {
            // Reached only when the list has no option items. Every template subject is then sent
            // with an empty option, and an empty isAnswer for antype 1.
            List<QuestionMo.ParentSubjectMo> parentSubjectMos = mQuestionMo.moduleVoList;
            if (parentSubjectMos != null && parentSubjectMos.size() > 0) {
                for (QuestionMo.ParentSubjectMo parentSubjectMo : parentSubjectMos) {
                    List<QuestionMo.ParentSubjectMo.SubjectMo> subjectMos = parentSubjectMo.list;
                    if (subjectMos != null && subjectMos.size() > 0) {
                        for (QuestionMo.ParentSubjectMo.SubjectMo subjectMo : subjectMos) {
                            JSONObject jo = new JSONObject();
                            try {
                                jo.put("id", subjectMo.id);
                                jo.put("order", subjectMo.sort);
                                if (subjectMo.antype == 2) {
                                    jo.put("score", subjectMo.score);
                                    jo.put("moduleId", subjectMo.moduleId);
                                    jo.put("extraPointFlag", subjectMo.extraPointFlag);
                                    jo.put("moduleExtraPointFlag", subjectMo.moduleExtraPointFlag);
                                }
                                if (subjectMo.antype == 1) {
                                    jo.put("isAnswer", "");
                                }
                                jo.put("type", subjectMo.type);
                                jo.put("templateBatch", mBatch);
                                jo.put("option", "");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.put(jo);

                        }
                    }

                }
            }
        }
        // The whole answer array is posted as one JSON string under "result".
        mMap.put("result", jsonArray.toString());
        NetWorkUtil.loadDataPost(nowActivity, "https://inspection-portal.example/zsacom/app/educateModule/publicitySave", mMap, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String responseMsg, int total, String code, int length) {
                Log.i("gsc", "" + responseMsg);
                progressDialog.cancel();
                // With explanations, finishing is left to submitError after the explanations
                // dialog; otherwise the activity finishes now with result code 3 and templateId.
                if (explains != null && explains.size() > 0) {
                    showExplainsDialog(explains);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("templateId", String.valueOf(mUploadId));
                    setResult(3, intent);
                    SelfQuestionActivity.this.finish();
                }


            }

            @Override
            public void onFailure(String responseMsg, int total, String code, int length) {
                // On failure the activity stays open with its answers intact, so the user can
                // press save again.
                Toast.makeText(SelfQuestionActivity.this, code, Toast.LENGTH_SHORT).show();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        }));
    }


    /**
     * Shows the check standards of one subject in a 300dp-wide centered dialog. Its views are
     * looked up only after show(), once the custom layout has been inflated into the dialog. The
     * empty BitmapDrawable replaces the window's default background.
     */
    private void showTipDialog(SubjectItem item) {
        mTipDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_show_check_tip).setCancelable(true).create();
        mTipDialog.setCanceledOnTouchOutside(false);
        mTipDialog.show();
        Window window = mTipDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        window.setLayout(CommonUtils.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivCancel = mTipDialog.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTipDialog.dismiss();
            }
        });
        RecyclerView rv = mTipDialog.findViewById(R.id.rv_tip);
        CheckStandardAdapter checkStandardAdapter = new CheckStandardAdapter(this, item.checkStandard);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(checkStandardAdapter);
    }
}
