/*
 * Shows a read-only record of one check as a scrolling form. The title, check id and type come
 * from the launch intent, and the type picks which endpoint receives the id. The reply becomes one
 * flat row list in a MultiTypeAdapter: for each module, a header row, then for each subject a
 * subject row, its option rows and a button row. The saved answers and problem photos are then
 * replayed onto those rows. Tapping a button row opens a dialog with that subject's explanation
 * and photos. onUpdateUI appends to mItems, which initView creates, so the load started in
 * initData needs initView to have run first.
 */
package com.example.innovation.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.question.CheckTableMo;
import com.example.innovation.bean.question.EchoQuestionMo;
import com.example.innovation.bean.question.OptionItem;
import com.example.innovation.bean.question.ParentSubjectItem;
import com.example.innovation.bean.question.ParentSubjectItemViewBinder;
import com.example.innovation.bean.question.QuestionBtnItem;
import com.example.innovation.bean.question.QuestionItemViewBinder;
import com.example.innovation.bean.question.QuestionMo;
import com.example.innovation.bean.question.SubjectItem;
import com.example.innovation.bean.question.SubjectItemViewBinder;
import com.example.innovation.bean.question.TableOptionItemViewBinder;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.WtSmDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CheckTableActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.multiple_rv)
    RecyclerView mMultipleRv;

    private MultiTypeAdapter mAdapter;

    private Items mItems;

    private LoadingDialog progressDialog;

    /**
     * Chooses the endpoint in getQuestionList; values 1 to 5 have their own case, and any other
     * value keeps the case 1 endpoint.
     */
    private int mType;
    private String mTitle;
    private String mCheckId;

    private WtSmDialog wtSmDialog;
    private RecyclerView photoRecyclerView;
    private PhotoAdapter photoAdapter;

    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private ArrayList<String> networkListPath = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        // Reads the launch extras; type falls back to 1 when absent. The loading dialog is built
        // here so initData can show it.
        mTitle = getIntent().getStringExtra("titleName");
        mCheckId = getIntent().getStringExtra("checkId");
        mType = getIntent().getIntExtra("type", 1);
        progressDialog = DialogUtils.createLoadingDialog(nowActivity, getString(R.string.please_wait));
        return R.layout.ac_check_question;
    }

    @Override
    public void initView() {
        // Binding has to happen before mTvTitle and mMultipleRv are touched below.
        ButterKnife.bind(this);
        mTvTitle.setText(mTitle);
        mMultipleRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ParentSubjectItem.class, new ParentSubjectItemViewBinder());
        mAdapter.register(SubjectItem.class, new SubjectItemViewBinder());
        mAdapter.register(OptionItem.class, new TableOptionItemViewBinder());
        // Button rows get a listener that builds a fresh dialog on every tap, filled from that
        // row's own data.
        mAdapter.register(QuestionBtnItem.class, new QuestionItemViewBinder(nowActivity, new QuestionItemViewBinder.OnItemClickListener() {

            @Override
            public void onItemClick(QuestionBtnItem item) {
                wtSmDialog = new WtSmDialog(nowActivity, new WtSmDialog.MyOnListener() {

                    @Override
                    public void ok(String wtMs) {

                    }

                    @Override
                    public void cancle() {

                    }

                },item).builder();
                mAdapter.notifyDataSetChanged();
                // Prefills the dialog with the explanation restored from the saved result, if any.
                wtSmDialog.getEtWtSm().setText(item.problemImgsExplain);
                photoRecyclerView = wtSmDialog.getRyPhoto();
                photoRecyclerView.setLayoutManager(new LinearLayoutManager(nowActivity, LinearLayoutManager.HORIZONTAL,false));
                // The adapter is handed the row's own imgUrls and networkListPath lists, which
                // onUpdateUI fills from the saved comma-separated photo string.
                photoAdapter = new PhotoAdapter(nowActivity,6,0,item.imgUrls,item.networkListPath,false);
                photoRecyclerView.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();

                wtSmDialog.show();
            }

        }));
        mMultipleRv.setAdapter(mAdapter);
        // This same Items instance stays the adapter's list. onUpdateUI appends to it and later
        // walks it through mAdapter.getItems().
        mItems = new Items();
        mAdapter.setItems(mItems);
    }

    @Override
    public void initData() {
        // Shown here and cancelled in both the success and failure callbacks.
        progressDialog.show();
        getQuestionList();
    }

    @Override
    public void setOnListener() {

    }

    /**
     * 获取CheckId下的question列表
     */
    private void getQuestionList() {
        // The request body carries only the check id.
        Map<String, String> map = new HashMap<>();
        map.put("id", mCheckId);
        String url = "https://api.example/zsacom/app/check/getResultRecord";
        // The initial value already equals case 1, so a type with no case still posts to that
        // endpoint.
        switch (mType) {
            case 1:
                url = "https://api.example/zsacom/app/check/getResultRecord";
                break;
            case 2:
                url = "https://api.example/zsacom/app/checkDsf/getResultRecord";
                break;
            case 3:
                url = "https://api.example/zsacom/app/check/getResultRecordForLhfj";
                break;
            case 4:
                url = "https://api.example/zsagov/app/checkSpecial/getResultRecord";
                break;
            case 5:
                url = "https://api.example/zsacom/app/check/getResultRecordForSpecial";
                break;
        }

        NetWorkUtil.loadDataPost(nowActivity, url, map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String s, int total, String msg, int code) {
                Log.i("getQuestionList", s);
                progressDialog.cancel();
                // Gson returns null for an empty body, and then no rows are built.
                CheckTableMo checkTableMo = new Gson().fromJson(s, CheckTableMo.class);
                if (checkTableMo != null) {
                    onUpdateUI(checkTableMo);

                }
            }

            @Override
            public void onFailure(String s, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(CheckTableActivity.this, msg);
            }
        }));
    }

    /**
     * Works in two phases. First it flattens the template into rows in display order. Then it
     * parses the saved result and overwrites photo, explanation, checked and count state on those
     * rows, ending with a single refresh.
     */
    private void onUpdateUI(CheckTableMo checkTableMo) {
        List<QuestionMo.ParentSubjectMo> moduleVoList = checkTableMo.template.moduleVoList;
        if (moduleVoList != null && moduleVoList.size() > 0) {
            for (QuestionMo.ParentSubjectMo parentSubjectMo : moduleVoList) {
                // Module header row, added before its subjects so it is displayed above them.
                ParentSubjectItem item = new ParentSubjectItem();
                item.id = parentSubjectMo.id;
                item.subject = parentSubjectMo.title;
                mItems.add(item);
                List<QuestionMo.ParentSubjectMo.SubjectMo> subjectMos = parentSubjectMo.list;
                if (subjectMos != null && subjectMos.size() > 0) {
                    for (QuestionMo.ParentSubjectMo.SubjectMo subjectMo : subjectMos) {
                        SubjectItem subjectItem = new SubjectItem();
                        subjectItem.subjectId = subjectMo.id;
                        subjectItem.subjectSort = subjectMo.sort;
                        subjectItem.subject = subjectMo.title;
                        subjectItem.score = subjectMo.score;
                        // isImport is true only when the subject's type equals 1.
                        subjectItem.isImport = subjectMo.type == 1;
                        mItems.add(subjectItem);
                        List<QuestionMo.ParentSubjectMo.SubjectMo.OptionMo> optionMos = subjectMo.list;
                        if (optionMos != null && optionMos.size() > 0) {
                            for (QuestionMo.ParentSubjectMo.SubjectMo.OptionMo optionMo : optionMos) {
                                OptionItem optionItem = new OptionItem();
                                // Each option row carries copies of its subject's module and
                                // extra-point flags. Its subjectId comes from the option's
                                // contentId, and the single-choice replay below groups options by
                                // that value.
                                optionItem.moduleId = subjectMo.moduleId;
                                optionItem.extraPointFlag = subjectMo.extraPointFlag;
                                optionItem.moduleExtraPointFlag = subjectMo.moduleExtraPointFlag;
                                optionItem.subjectId = optionMo.contentId;
                                optionItem.optionId = optionMo.id;
                                optionItem.optionSort = optionMo.sort;
                                optionItem.option = optionMo.optiontext;
                                optionItem.isanswer = optionMo.isanswer;
                                optionItem.errorExplain = optionMo.errorExplain;
                                // antype 1 marks a single-choice option. Every other option is
                                // replayed through the count map instead of the id list.
                                optionItem.isSingle = subjectMo.antype == 1;
                                // Starts from the template's default choice with a count of 1; the
                                // replay phase can override both.
                                optionItem.isChecked.set(optionMo.isDefaultChecked == 1);
                                optionItem.num = 1;
                                optionItem.isDeductMarks = optionMo.isRepeat == 1;
                                mItems.add(optionItem);
                            }
                        }
                        // One button row follows each subject's options. It is keyed by the
                        // subject id so saved records can find it.
                        QuestionBtnItem questionBtnItem = new QuestionBtnItem();
                        questionBtnItem.problemImgs = subjectMo.problemImgs;
                        questionBtnItem.problemImgsExplain = subjectMo.problemImgsExplain;
                        questionBtnItem.subjectId = subjectMo.id;
                        mItems.add(questionBtnItem);
                    }
                }
            }
        }

        // The saved answers arrive as a JSON array encoded inside a string field. A null parse
        // becomes an empty list, so the loops simply do nothing.
        String result = checkTableMo.result;
        List<EchoQuestionMo> mEchoQuestionMos = new Gson().fromJson(result, new TypeToken<List<EchoQuestionMo>>() {
        }.getType());
        if (mEchoQuestionMos == null) {
            mEchoQuestionMos = new ArrayList<>();
        }
        // ids collects plain option ids for single-choice options. numMap maps option id to count
        // for the other options.
        List<String> ids = new ArrayList<>();
        TreeMap<String, String> numMap = new TreeMap<>();
        for (EchoQuestionMo echoQuestionMo : mEchoQuestionMos) {
            String option = echoQuestionMo.option;
            if (!TextUtils.isEmpty(option)) {
                // The whole option string of a record decides the format. If it contains "$"
                // anywhere, every comma part is read as id$count. For example, "12$3,15$1" gives
                // numMap {12=3, 15=1}, while "12,15" adds 12 and 15 to ids.
                String[] s = option.split(",");
                if (option.contains("$")) {
                    for (String value : s) {
                        String[] split = value.split("\\$");
                        numMap.put(split[0], split[1]);
                    }
                } else {
                    for (String optionId : s) {
                        ids.add(optionId);
                    }
                }
            }

            // Each record is matched against every button row by subject id, so all rows with that
            // id receive its photos and explanation.
            for (Object o : mAdapter.getItems()) {
                if (o instanceof QuestionBtnItem) {
                    QuestionBtnItem item = (QuestionBtnItem) o;
                    if (echoQuestionMo.id == item.subjectId) {
                        item.problemImgs = echoQuestionMo.problemImgs;
                        item.problemImgsExplain = echoQuestionMo.problemImgsExplain;

                        // Non-empty saved photos are split on commas, and empty parts are skipped.
                        // For example, "a.jpg,,b.jpg" adds two ImgUrl entries, each with an empty
                        // value URL, and two network paths. Any non-empty photo string marks the
                        // row as submitted.
                        if (echoQuestionMo.problemImgs != null && !echoQuestionMo.problemImgs.equals("")){

                            if(!TextUtils.isEmpty(item.problemImgs)){
                                String[] split = item.problemImgs.split(",");
                                if(split != null){
                                    for (int i = 0; i <split.length ; i++) {
                                        if(!TextUtils.isEmpty(split[i])){
                                            ImgUrl imgUrl  = new ImgUrl();
                                            imgUrl.setTextUrl(split[i]);
                                            imgUrl.setValueUrl("");
                                            item.imgUrls.add(imgUrl);
                                            item.networkListPath.add(split[i]);
                                        }
                                    }
                                    item.isHaveNetPic = true;
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            item.isSubmit = true;

                        } else {
                            item.isSubmit = false;
                            if (echoQuestionMo.problemImgsExplain != null && !echoQuestionMo.problemImgsExplain.equals("")){
                                item.isSubmit = true;
                            } else {
                                item.isSubmit = false;
                            }
                        }
                    }
                }
            }

        }

        // Second pass over every option row. Its state is set only from the parsed result, so
        // template defaults survive only where the result confirms them.
        for (Object obj : mAdapter.getItems()) {
            if (obj instanceof OptionItem) {
                OptionItem item = (OptionItem) obj;
                // For a selected single-choice option, every option sharing its subjectId is
                // cleared first and then this one is checked. If ids names two options of one
                // subject, the later one in list order ends up checked.
                if (item.isSingle) {
                    if (ids.contains(String.valueOf(item.optionId))) {
                        for (Object o : mAdapter.getItems()) {
                            if (o instanceof OptionItem) {
                                OptionItem optionItem = (OptionItem) o;
                                if (optionItem.subjectId == item.subjectId) {
                                    optionItem.isChecked.set(false);
                                }
                            }
                        }
                        item.isChecked.set(true);
                    } else {
                        // An unselected single-choice option is cleared, even if the template
                        // marked it checked by default.
                        for (Object o : mAdapter.getItems()) {
                            if (o instanceof OptionItem) {
                                OptionItem optionItem = (OptionItem) o;
                                if (optionItem.optionId == item.optionId) {
                                    optionItem.isChecked.set(false);
                                }
                            }
                        }
                    }

                } else {
                    // A present id checks the option, and a non-empty count replaces the default
                    // num of 1. A non-numeric count makes Integer.valueOf throw
                    // NumberFormatException.
                    if (numMap.containsKey(String.valueOf(item.optionId))) {
                        item.isChecked.set(true);
                        if (!TextUtils.isEmpty(numMap.get(String.valueOf(item.optionId)))) {
                            item.num = Integer.valueOf(numMap.get(String.valueOf(item.optionId)));
                        }
                    } else {
                        // An option missing from numMap is cleared. A plain id in ids never checks
                        // a non-single option, because ids is consulted only for single-choice
                        // rows.
                        for (Object o : mAdapter.getItems()) {
                            if (o instanceof OptionItem) {
                                OptionItem optionItem = (OptionItem) o;
                                if (optionItem.optionId == item.optionId) {
                                    optionItem.isChecked.set(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        // One refresh after all replay changes, so the list redraws once with the final state.
        mAdapter.notifyDataSetChanged();
    }


}
