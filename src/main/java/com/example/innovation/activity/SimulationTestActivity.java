/*
 * Runs a mock exam screen. It fetches the task's questions, turns each question's option JSON into
 * answer rows, and shows one question at a time with its options in a RecyclerView. Questions are
 * also grouped eight to a page in a ViewPager of SimulationPageFrg fragments that serve as a
 * question index. The fields curPage, mCurIndex and totalPage keep the pager, the page label, the
 * arrows and the current question in step. Checking an option updates the shared QuestionBean and
 * pushes it to its page fragment. On submit, the checked options become comma strings, are posted
 * with the exam's scores, and the result screen opens with the returned id.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AnswerAdapter;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.bean.AnswerBean;
import com.example.innovation.bean.QuestionBean;
import com.example.innovation.bean.QuestionOutBean;
import com.example.innovation.fragment.SimulationPageFrg;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:模拟考试
 */
public class SimulationTestActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.answer_rv)
    RecyclerView answerRv;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_leftTime)
    TextView tvLeftTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Shows the options of the current question only; setQuestionToUI refills answerBeans from
     * that question's own list.
     */
    private AnswerAdapter answerAdapter;
    /**
     * Holds the same AnswerBean objects as the current QuestionBean, so toggling a row in the
     * adapter also changes the question that submitTestResult reads later.
     */
    private List<AnswerBean> answerBeans;
    /**
     * Holds only questions that had a non-empty chooseItem, renumbered from 1 in
     * processSellerList; it is empty until the request returns.
     */
    private List<QuestionBean> questionBeans;
    private String mType = "1";
    private String mTaskName;//考核任务名称
    private long mTaskId;//考核任务id
    private List<Fragment> mFragments;
    private DistributeManageAdapter mAdapter;
    /**
     * Index of the ViewPager page on screen, from 0; each page covers eight questions.
     */
    private int curPage = 0;
    /**
     * Index into questionBeans of the question on screen; its page is mCurIndex / 8.
     */
    private int mCurIndex = 0;
    /**
     * Number of index pages, worked out in setDataToUI; it stays 0 until questions arrive.
     */
    private int totalPage;
    private int mLeftTime;
    /**
     * The parsed server response, kept so submitTestResult can send back its score settings.
     */
    private QuestionOutBean question;
    private LoadingDialog progressDialog;
    private String mUploadPath;
    private boolean shouldUploadPic = false;

    /**
     * Reads the task extras before the layout is inflated, so initView can show the task name. It
     * also creates the progress dialog that both network callbacks dismiss.
     */
    @Override
    protected int setContentViewId() {
        mTaskName = getIntent().getStringExtra("name");
        mTaskId = getIntent().getLongExtra("taskId", 0L);
        progressDialog = ShowDialog(R.string.please_wait);
        return R.layout.ac_simulation_test;
    }

    @Override
    public void initView() {
        // Binds the annotated views; every later use of them depends on this call.
        ButterKnife.bind(this);
        tvTitle.setText(mTaskName);
    }

    @Override
    public void initData() {
        answerBeans = new ArrayList<>();
        // The cast works because answerBeans was just created as an ArrayList, and the adapter
        // keeps this same list.
        answerAdapter = new AnswerAdapter(this, (ArrayList<AnswerBean>) answerBeans);
        answerAdapter.setListener(new AnswerAdapter.OnAnswerCheckedListener() {
            @Override
            public void onAnswerChecked(AnswerBean bean) {
                // Type 2 is the multiple-choice type that setQuestionToUI labels, so a tap toggles
                // the option on or off.
                if (bean.type == 2) {
                    bean.isChecked = !bean.isChecked;
                    answerAdapter.notifyDataSetChanged();
                } else {
                    // For other types a tap on the selected option changes nothing, so a
                    // single-choice answer can be replaced but not cleared.
                    if (bean.isChecked) {
                        return;
                    }
                    // Options are matched by sort, so exactly the tapped one ends up checked. For
                    // example, tapping B after A leaves only B checked.
                    for (AnswerBean answer : questionBeans.get(mCurIndex).answerBeans) {
                        if (answer.sort.equals(bean.sort)) {
                            answer.isChecked = true;
                        } else {
                            answer.isChecked = false;
                        }
                    }
                    answerAdapter.notifyDataSetChanged();
                }

                // Works out whether the question still has any checked option, since a
                // multiple-choice untoggle can leave none.
                QuestionBean question = questionBeans.get(mCurIndex);
                List<AnswerBean> answers = question.answerBeans;
                boolean hasAnswer = false;
                for (AnswerBean answer : answers) {
                    if (answer.isChecked) {
                        hasAnswer=true;
                        break;
                    }
                }
                if (hasAnswer){//该题有选择项了，把它设置为已回答
                    question.hasAnswer = true;
                    question.isCur = true;
                    notifyDataChangeToFrg(question, mCurIndex);
                }else {//该题无任何选择
                    question.hasAnswer = false;
                }

            }
        });
        answerRv.setLayoutManager(new LinearLayoutManager(this));
        answerRv.setAdapter(answerAdapter);
        mFragments = new ArrayList<>();
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curPage in step when the user swipes, so the arrow clicks start counting
                // from the page actually shown.
                curPage = position;
                tvPage.setText(setCurPage(curPage));
                // Page 0 disables the back arrow and the last page disables the forward arrow.
                // With a single page both arrows stay disabled.
                if (position == 0) {
                    ivPre.setEnabled(false);
                    if (totalPage > 1) {//只有一页时，前后翻页设为disable
                        ivNext.setEnabled(true);
                    } else {
                        ivNext.setEnabled(false);
                    }
                } else if (position == totalPage - 1) {
                    ivNext.setEnabled(false);
                    if (totalPage > 1) {
                        ivPre.setEnabled(true);
                    } else {
                        ivPre.setEnabled(false);//只有一页时，前后翻页设为disable
                    }
                } else {
                    ivPre.setEnabled(true);
                    ivNext.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setOnListener() {
    }

    @Override
    @OnClick({R.id.iv_pre, R.id.iv_next, R.id.tv_next, R.id.tv_commit, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_pre:
                // The arrows change curPage by hand and then move the pager; onPageSelected then
                // sets the same values again.
                curPage--;
                tvPage.setText(setCurPage(curPage));
                ivNext.setEnabled(true);
                if (curPage <= 0) {
                    ivPre.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            case R.id.iv_next:
                // For example, with totalPage 3, going from page 1 to page 2 reaches totalPage -
                // 1, so the forward arrow is disabled.
                curPage++;
                tvPage.setText(setCurPage(curPage));
                ivPre.setEnabled(true);
                if (curPage >= totalPage - 1) {
                    ivNext.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            case R.id.tv_next:
                // Moves to the next question; the button is hidden on the last one, so mCurIndex
                // stays in range. For example, index 7 becomes 8 and curPage becomes 1.
                mCurIndex++;
                // The arrows are only adjusted when curPage > 0; on page 0 they keep their earlier
                // state.
                curPage = mCurIndex / 8;
                if (curPage > 0) {
                    ivPre.setEnabled(true);
                    if (curPage < totalPage - 1) {
                        ivNext.setEnabled(true);
                    } else {
                        ivNext.setEnabled(false);
                    }
                }
                tvPage.setText(setCurPage(curPage));
                // mCurIndex is already incremented here, so setQuestionToUI sees no index change
                // and skips its own fragment reset, which is why the loop below does that work.
                setQuestionToUI(mCurIndex);
                // The pager only jumps when the next question falls on another page, for example
                // index 8 moving away from page 0. The other pages then clear their
                // current-question mark.
                if (mCurIndex / 8 != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(mCurIndex / 8);
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (i != mCurIndex / 8) {
                            ((SimulationPageFrg) mFragments.get(i)).resetIsCur();
                        }
                    }
                }
                ((SimulationPageFrg) mFragments.get(viewPager.getCurrentItem())).setIndexIsCur(mCurIndex);
                break;
            case R.id.tv_commit:
                submitTest();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void submitTest() {
        String content;
        int num = 0;
        // Counts questions marked answered in onAnswerChecked; a question whose options were all
        // unchecked counts as unanswered.
        for (QuestionBean questionBean : questionBeans) {
            if (questionBean.hasAnswer) {
                num++;
            }
        }
        // The prompt tells the user how many questions are done and how many are left; when all
        // are done, a plain confirmation is shown instead.
        if (num != questionBeans.size()) {
            content = "已完成" + num + "题，尚有" + (questionBeans.size() - num) + "题未完成\n确定要交卷吗？";
        } else {
            content = "已完成本次作答，是否确认交卷？";
        }
        // Only the confirm button's listener calls submitTestResult; the other button passes null.
        DialogUtils.showTipsTitleAndBtnDialog(nowActivity, nowActivity.getString(R.string.prompt),
                content, nowActivity.getString(R.string.ok), true,
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitTestResult();
                    }
                });
    }

    private void submitTestResult() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", String.valueOf(mTaskId));
        params.put("sysUserId", SharedPrefUtils.getString(this, "userId", "") + "");
        params.put("userOrganizationId", SharedPrefUtils.getString(this, "userOrId", ""));
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("type", mType);
        params.put("userImg", "");
        // These scores come from the loaded QuestionOutBean, so submission needs getQuestionList
        // to have succeeded first.
        params.put("singleScore", question.singleScore);
        params.put("multiScore", question.multiScore);
        params.put("judgeScore", question.judgeScore);
        params.put("passScore", question.passScore);
        params.put("totalScore", question.totalScore);
        // Turns each question's checked options into userOptions. For example, checked A and C
        // give "A,C", and no choice gives an empty string.
        for (QuestionBean bean : questionBeans) {
            List<AnswerBean> answerBeans1 = bean.answerBeans;
            StringBuilder sb = new StringBuilder();
            for (AnswerBean answerBean : answerBeans1) {
                if (answerBean.isChecked) {
                    sb.append(answerBean.sort);
                    sb.append(",");
                }
            }
            String s = sb.toString();
            if (!TextUtils.isEmpty(s)) {
                // Drops the trailing comma left by the loop above.
                if (s.endsWith(",")) {
                    s = s.substring(0, s.length() - 1);
                }
                bean.userOptions = s;
            } else {
                bean.userOptions = "";
            }
        }
        // Sends every kept question back with its order, its text and the user's choice,
        // serialised as one JSON array string in the questions parameter.
        JSONArray jsonArray = new JSONArray();
        for (QuestionBean bean : questionBeans) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("order", bean.order);
                jsonObject.put("id", bean.id);
                jsonObject.put("type", bean.type);
                jsonObject.put("content", bean.content);
                jsonObject.put("chooseItem", bean.chooseItem);
                jsonObject.put("answer", bean.answer);
                jsonObject.put("answerAnalyse", bean.answerAnalyse);
                jsonObject.put("userOptions", bean.userOptions);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("questions", jsonArray.toString());
        NetWorkUtil.loadDataPost(this, "https://exam.example/zsacom/app/examTest/getExamResult", params, new MyStringCallback(
                this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int total) {
                progressDialog.dismiss();
                Intent intent = new Intent(SimulationTestActivity.this, SimulationResultActivity.class);
                // The success result string is passed on as the result id for
                // SimulationResultActivity, and this screen finishes.
                intent.putExtra("resultId", result);
                intent.putExtra("type", mType);
                intent.putExtra("taskId", mTaskId);
                intent.putExtra("name", mTaskName);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String result, int code, String msg, int total) {
                progressDialog.dismiss();
                ToastUtil.showToast(SimulationTestActivity.this, msg);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when request code and result code are both 67.
        if (requestCode == 67 && resultCode == 67) {
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading here means initView and initData have already built the adapters and pager that
        // processSellerList fills.
        getQuestionList();
    }

    private void getQuestionList() {
        // Starts from an empty list, so a failed or empty load leaves no questions; the screen
        // finishes on failure or empty result.
        questionBeans = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("taskId", String.valueOf(mTaskId));
        params.put("sysUserId", SharedPrefUtils.getString(this, "userId", "") + "");
        NetWorkUtil.loadDataPost(this, "https://exam.example/zsacom/app/examTest/getCheckExams", params, new MyStringCallback(
                this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int code, String msg, int total) {
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(result)) {
                    processSellerList(result);
                } else {
                    ToastUtil.showToast(SimulationTestActivity.this, "获取题目异常");
                    finish();
                }
            }

            @Override
            public void onFailure(String result, int code, String msg, int total) {
                progressDialog.dismiss();
                ToastUtil.showToast(SimulationTestActivity.this, msg);
                finish();
            }
        }));
    }

    private void processSellerList(String result) {
        Gson gson = new Gson();
        // Parses the whole response into QuestionOutBean; its scores and time limit are kept in
        // fields.
        question = gson.fromJson(result, QuestionOutBean.class);
        mLeftTime = question.timeLimit;
        List<QuestionBean> list = question.questions;
        if (list == null || list.size() <= 0) {
            return;
        }
        for (QuestionBean bean : list) {
            String chooseItem = bean.chooseItem;
            // A question without chooseItem is skipped, so it is never shown, counted or
            // submitted.
            if (TextUtils.isEmpty(chooseItem)) {
                continue;
            }
            List<AnswerBean> answerBeans = new ArrayList<>();
            // chooseItem is a JSON object of option key to option text. Each entry becomes an
            // AnswerBean whose sort is the key, in the order Gson's map yields them.
            Map<String, String> map = gson.fromJson(chooseItem, Map.class);
            for (Map.Entry<String, String> entry :
                    map.entrySet()) {
                AnswerBean answerBean = new AnswerBean();
                answerBean.questionId = bean.id;
                answerBean.type = bean.type;
                answerBean.sort = String.valueOf(entry.getKey());
                answerBean.content = String.valueOf(entry.getValue());
                answerBeans.add(answerBean);
            }
            bean.answerBeans = answerBeans;
            questionBeans.add(bean);
        }
        // If every question was skipped, nothing is drawn and the pager stays empty.
        if (questionBeans == null || questionBeans.size() <= 0) {
            return;
        }
        // Renumbers the kept questions 1..n, so the shown numbers have no gaps, and marks the
        // first as current.
        for (int i = 0; i < questionBeans.size(); i++) {
            QuestionBean bean = questionBeans.get(i);
            bean.order = i + 1;
            if (i == 0) {
                bean.isCur = true;
            }
        }
        setDataToUI();
    }

    private void setDataToUI() {
        setQuestionToUI(mCurIndex);
        // Ceiling division by eight. For example, 19 questions give 19 / 8 = 2 plus 1 for the
        // remainder 3, so 3 pages.
        totalPage = (questionBeans.size() / 8) + ((questionBeans.size() % 8 != 0) ? 1 : 0);
        for (int i = 0; i < totalPage; i++) {
            SimulationPageFrg pageFrg = new SimulationPageFrg();
            List<QuestionBean> list = new ArrayList<>();
            // The last page takes the remainder. With 19 questions, page 2 gets sublist 16..19,
            // which is three questions.
            if (i >= (totalPage - 1)) {
                list.addAll(questionBeans.subList(i * 8, questionBeans.size()));
            } else {
                list.addAll(questionBeans.subList(i * 8, i * 8 + 8));
            }
            Bundle bundle = new Bundle();
            // Each fragment gets a JSON copy of its questions, not the live beans, so later answer
            // changes must be pushed through notifyDataChangeToFrg.
            bundle.putString("list", new Gson().toJson(list));
            pageFrg.setArguments(bundle);
            mFragments.add(pageFrg);
        }
        mAdapter.notifyDataSetChanged();
        // Keeps every page's fragment alive, so the casts and calls on mFragments reach fragments
        // that have been created.
        viewPager.setOffscreenPageLimit(totalPage);
        ivPre.setEnabled(false);
        if (totalPage > 1) {
            ivNext.setEnabled(true);
            tvPage.setText(setCurPage(curPage));
        } else {//只有一页时，前后翻页设为disable
            ivNext.setEnabled(false);
            // With a single page the label shows the whole range, or just one question, and a lone
            // question also hides the next button.
            if (questionBeans.size() > 1) {
                tvPage.setText("1～" + questionBeans.size() + "题");
            } else {
                tvPage.setText("1题");
                tvNext.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 为ui设置数据，index为当前题目在题目集合的索引
     */
    public void setQuestionToUI(int index) {
        if (index != mCurIndex) {//索引变化时才重置其他页的当前题标记
            mCurIndex = index;
            if (mFragments != null && mFragments.size() > 0) {
                // The page holding the new current question keeps its mark; all other pages clear
                // theirs.
                int curPage = mCurIndex / 8;
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i != curPage) {
                        ((SimulationPageFrg) mFragments.get(i)).resetIsCur();
                    }
                }
            }
        }
        // Expects questionBeans to be loaded and index to be within range.
        QuestionBean questionBean = this.questionBeans.get(mCurIndex);
        tvSort.setText(questionBean.order + ".");
        StringBuilder sb = new StringBuilder();
        sb.append(questionBean.content);
        switch (questionBean.type) {
            case 1:
                sb.append("（单选题）");
                break;
            case 2:
                sb.append("（多选题）");
                break;
            case 3:
                sb.append("（是非题）");
                break;
            default:
                break;
        }
        // The last five characters, the bracketed type tag just appended, are tinted with this
        // color.
        ColorStateList colors = ColorStateList.valueOf(Color.parseColor("#FC7A5A"));
        SpannableStringBuilder style = new SpannableStringBuilder(sb.toString());
        style.setSpan(new TextAppearanceSpan(null, 0, 0, colors, null),
                style.length() - 5, style.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvQuestion.setText(style);
        // Refills the shared list with the current question's own option objects, so checks made
        // in the adapter change that question.
        answerBeans.clear();
        answerBeans.addAll(questionBean.answerBeans);
        // Hides the next button on the last question, which keeps the tv_next click from running
        // past the end.
        if (mCurIndex >= (questionBeans.size() - 1)) {
            tvNext.setVisibility(View.INVISIBLE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
        answerAdapter.notifyDataSetChanged();
    }

    private String setCurPage(int curPage) {
        // Builds the question range label for a page. With 19 questions, page 0 gives 1～8 and page
        // 2 gives 17～19.
        if (curPage >= totalPage - 1) {
            // If the last page holds only one question, the label shows just that number. For
            // example, 17 questions on page 2 give 17.
            if ((questionBeans.size() - curPage * 8) > 1) {
                return (curPage * 8 + 1) + "～" + questionBeans.size() + "题";
            } else {
                return questionBeans.size() + "题";
            }
        } else {
            return (curPage * 8 + 1) + "～" + (curPage * 8 + 8) + "题";
        }
    }

    private void notifyDataChangeToFrg(QuestionBean bean, int index) {
        // The fragment is addressed by the question's 1-based order number, for example index 9 is
        // sent to page 1 as number 10.
        int page = index / 8;
        ((SimulationPageFrg) mFragments.get(page)).changeDataAtIndex(index + 1, bean);
    }
}
