package com.example.innovation.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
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

import com.example.innovation.R;
import com.example.innovation.adapter.AnswerAdapter;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.bean.AnswerBean;
import com.example.innovation.bean.QuestionBean;
import com.example.innovation.bean.QuestionOutBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.fragment.PageFrg;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Takes a supervision exam ("taskId", "name", "type", "timeLimit" in minutes): one question at a
 * time with its options, a grid of question numbers eight to a page (PageFrg) to jump around, and
 * a countdown that hands the paper in when it runs out. The result opens TestResultActivity.
 */
public class JoinTestActivity extends BaseActivity implements View.OnClickListener {
    private static final int PAGE_SIZE = 8;
    private ViewPager viewPager;
    private ImageView ivPre, ivNext;
    private TextView tvPage, tvSort, tvQuestion, tvNext, tvLeftTime;
    private AnswerAdapter answerAdapter;
    private final ArrayList<AnswerBean> answerBeans = new ArrayList<>();
    private final List<QuestionBean> questionBeans = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();
    private DistributeManageAdapter mAdapter;
    private QuestionOutBean question;
    private LoadingDialog progressDialog;
    private CountDownTimer timer;
    private String mType, mTaskName;
    private long mTaskId;
    private int curPage, mCurIndex, totalPage;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_simulation_test;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewPager);
        ivPre = findViewById(R.id.iv_pre);
        ivNext = findViewById(R.id.iv_next);
        tvPage = findViewById(R.id.tv_page);
        tvSort = findViewById(R.id.tv_sort);
        tvQuestion = findViewById(R.id.tv_question);
        tvNext = findViewById(R.id.tv_next);
        tvLeftTime = findViewById(R.id.tv_leftTime);
        RecyclerView answerRv = findViewById(R.id.answer_rv);
        answerAdapter = new AnswerAdapter(this, answerBeans);
        answerAdapter.setListener(this::onAnswerChecked);
        answerRv.setLayoutManager(new LinearLayoutManager(this));
        answerRv.setAdapter(answerAdapter);
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curPage = position;
                showPage();
            }
        });
    }

    @Override
    public void initData() {
        mTaskName = getIntent().getStringExtra("name");
        mTaskId = getIntent().getLongExtra("taskId", 0L);
        mType = getIntent().getStringExtra("type");
        tvTitle.setText(mTaskName);
        progressDialog = ShowDialog(R.string.please_wait);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("taskId", String.valueOf(mTaskId));
        params.put("sysUserId", SharedPrefUtils.getString(this, "userId", ""));
        params.put("type", mType);
        NetWorkUtil.loadDataPost(this, HttpUrl.GET_TEST_LIST, params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                progressDialog.dismiss();
                // An empty body, or one without usable questions, closes the screen.
                if (TextUtils.isEmpty(result) || !showQuestions(result)) {
                    ToastUtil.showToast(nowActivity, "获取题目异常");
                    finish();
                }
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, msg);
                finish();
            }
        }));
    }

    @Override
    public void setOnListener() {
        ivPre.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                // showPage disables ivPre on the first page and ivNext on the last, so these stay
                // within the pages.
                viewPager.setCurrentItem(curPage - 1, true);
                break;
            case R.id.iv_next:
                viewPager.setCurrentItem(curPage + 1, true);
                break;
            case R.id.tv_next:
                setQuestionToUI(mCurIndex + 1);
                // setQuestionToUI has already moved mCurIndex, so this turns to its page, e.g.
                // question index 9 is on page 9 / 8 = 1.
                viewPager.setCurrentItem(mCurIndex / PAGE_SIZE);
                ((PageFrg) mFragments.get(mCurIndex / PAGE_SIZE)).setIndexIsCur(mCurIndex);
                break;
            case R.id.tv_commit:
                // Counts the questions that have at least one ticked option, for the confirmation
                // text.
                int done = 0;
                for (QuestionBean bean : questionBeans) {
                    done += bean.hasAnswer ? 1 : 0;
                }
                String content = done == questionBeans.size() ? "已完成本次作答，是否确认交卷？"
                        : "已完成" + done + "题，尚有" + (questionBeans.size() - done) + "题未完成\n确定要交卷吗？";
                DialogUtils.showTipsTitleAndBtnDialog(nowActivity, getString(R.string.prompt), content, getString(R.string.ok), true,
                        null, v -> submitTestResult());
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void onAnswerChecked(AnswerBean bean) {
        QuestionBean current = questionBeans.get(mCurIndex);
        // Type 2 is multiple choice: a tap toggles one option; other types keep exactly the tapped
        // option ticked, matched by its sort key.
        if (bean.type == 2) {
            bean.isChecked = !bean.isChecked;
        } else {
            for (AnswerBean answer : current.answerBeans) {
                answer.isChecked = answer.sort.equals(bean.sort);
            }
        }
        answerAdapter.notifyDataSetChanged();
        // hasAnswer is worked out again from all options, so unticking the last option of a
        // multiple-choice question clears it.
        current.hasAnswer = false;
        for (AnswerBean answer : current.answerBeans) {
            current.hasAnswer |= answer.isChecked;
        }
        // Only an answered question updates the number grid; changeDataAtIndex is given the
        // 1-based number, not the index.
        if (current.hasAnswer) {
            current.isCur = true;
            ((PageFrg) mFragments.get(mCurIndex / PAGE_SIZE)).changeDataAtIndex(mCurIndex + 1, current);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean showQuestions(String result) {
        Gson gson = new Gson();
        question = gson.fromJson(result, QuestionOutBean.class);
        if (question == null || question.questions == null) {
            return false;
        }
        for (QuestionBean bean : question.questions) {
            // A question without chooseItem is dropped: it gets no number, is never shown and is
            // left out of the submitted answers.
            if (TextUtils.isEmpty(bean.chooseItem)) {
                continue;
            }
            List<AnswerBean> answers = new ArrayList<>();
            // chooseItem is a JSON object of option key to option text; Gson keeps the keys in
            // their JSON order, and a numeric value arrives as a Double, so 1 shows as "1.0".
            Map<String, Object> options = gson.fromJson(bean.chooseItem, Map.class);
            for (Map.Entry<String, Object> entry : options.entrySet()) {
                AnswerBean answer = new AnswerBean();
                answer.questionId = bean.id;
                answer.type = bean.type;
                answer.sort = entry.getKey();
                answer.content = String.valueOf(entry.getValue());
                answers.add(answer);
            }
            bean.answerBeans = answers;
            // order is 1-based among the kept questions, so it can differ from the position in the
            // server list.
            bean.order = questionBeans.size() + 1;
            // Only the first kept question starts marked as current.
            bean.isCur = questionBeans.isEmpty();
            questionBeans.add(bean);
        }
        if (questionBeans.isEmpty()) {
            return false;
        }
        // Ceiling division: 17 questions give (17 + 7) / 8 = 3 pages, the last holding one
        // question.
        totalPage = (questionBeans.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int i = 0; i < totalPage; i++) {
            PageFrg pageFrg = new PageFrg();
            android.os.Bundle bundle = new android.os.Bundle();
            // Each page gets a JSON copy of its slice; page 2 of 17 questions holds subList(16,
            // 17).
            bundle.putString("list", gson.toJson(questionBeans.subList(i * PAGE_SIZE, Math.min(questionBeans.size(), i * PAGE_SIZE + PAGE_SIZE))));
            pageFrg.setArguments(bundle);
            mFragments.add(pageFrg);
        }
        mAdapter.notifyDataSetChanged();
        // Keeping every page alive means the calls this activity makes into any PageFrg reach a
        // fragment that has not been torn down.
        viewPager.setOffscreenPageLimit(totalPage);
        showPage();
        setQuestionToUI(0);
        // A "timeLimit" extra wins; the paper's own timeLimit is used only when the extra is
        // absent.
        startTimer(getIntent().getIntExtra("timeLimit", question.timeLimit));
        return true;
    }

    private void startTimer(int minutes) {
        // The long literal keeps minutes * 60000 from overflowing int, e.g. 90 minutes is
        // 5,400,000 ms.
        timer = new CountDownTimer(minutes * 60000L, 1000) {
            @Override
            public void onTick(long left) {
                // Minutes are not wrapped at 60, so 5,400,000 ms shows "90:00" and 125,000 ms
                // shows "02:05".
                tvLeftTime.setText(String.format(Locale.CHINA, "剩余 %02d:%02d", left / 60000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                ToastUtil.showToast(nowActivity, "考试时间到，自动交卷");
                // Running out of time hands the paper in at once, without the confirmation dialog.
                submitTestResult();
            }
        }.start();
    }

    private void showPage() {
        // First and last question numbers of the page, 1-based: page 0 gives "1～8题", page 2 of 17
        // gives "17题".
        int first = curPage * PAGE_SIZE + 1;
        int last = Math.min(questionBeans.size(), first + PAGE_SIZE - 1);
        tvPage.setText(first == last ? last + "题" : first + "～" + last + "题");
        ivPre.setEnabled(curPage > 0);
        ivNext.setEnabled(curPage < totalPage - 1);
    }

    /**
     * Shows the question at index (0-based); PageFrg calls it when a number is tapped.
     */
    public void setQuestionToUI(int index) {
        // The current mark on other pages is cleared only when the index really changes; the new
        // index's own page is left alone.
        if (index != mCurIndex) {
            mCurIndex = index;
            for (int i = 0; i < mFragments.size(); i++) {
                if (i != mCurIndex / PAGE_SIZE) {
                    ((PageFrg) mFragments.get(i)).resetIsCur();
                }
            }
        }
        QuestionBean bean = questionBeans.get(mCurIndex);
        tvSort.setText(bean.order + ".");
        // Type codes: 1 single choice, 2 multiple choice, 3 true/false; any other type gets no
        // label and an empty coloured span.
        String kind = bean.type == 1 ? "（单选题）" : bean.type == 2 ? "（多选题）" : bean.type == 3 ? "（是非题）" : "";
        SpannableStringBuilder style = new SpannableStringBuilder(bean.content + kind);
        // The span covers just the type label appended after the question text.
        style.setSpan(new TextAppearanceSpan(null, 0, 0, ColorStateList.valueOf(Color.parseColor("#FC7A5A")), null),
                style.length() - kind.length(), style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvQuestion.setText(style);
        answerBeans.clear();
        answerBeans.addAll(bean.answerBeans);
        answerAdapter.notifyDataSetChanged();
        // Hiding "next" on the last question keeps mCurIndex + 1 within the list.
        tvNext.setVisibility(mCurIndex >= questionBeans.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    private void submitTestResult() {
        // Cancelling stops onFinish from handing the paper in a second time.
        if (timer != null) {
            timer.cancel();
        }
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("taskId", String.valueOf(mTaskId));
        params.put("sysUserId", SharedPrefUtils.getString(this, "userId", ""));
        params.put("userOrganizationId", SharedPrefUtils.getString(this, "userOrId", ""));
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("type", mType);
        params.put("userImg", "");
        params.put("singleScore", question.singleScore);
        params.put("multiScore", question.multiScore);
        params.put("judgeScore", question.judgeScore);
        params.put("passScore", question.passScore);
        params.put("totalScore", question.totalScore);
        JSONArray questions = new JSONArray();
        for (QuestionBean bean : questionBeans) {
            List<String> chosen = new ArrayList<>();
            for (AnswerBean answer : bean.answerBeans) {
                if (answer.isChecked) {
                    chosen.add(answer.sort);
                }
            }
            // Ticked keys are joined with commas in option order, e.g. keys "A" and "C" give
            // "A,C"; no answer gives an empty string.
            bean.userOptions = TextUtils.join(",", chosen);
            try {
                questions.put(new JSONObject().put("order", bean.order).put("id", bean.id).put("type", bean.type)
                        .put("content", bean.content).put("chooseItem", bean.chooseItem).put("answer", bean.answer)
                        .put("answerAnalyse", bean.answerAnalyse).put("userOptions", bean.userOptions));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("questions", questions.toString());
        NetWorkUtil.loadDataPost(this, HttpUrl.SUBMIT_TEST_RESULT, params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int total, String msg, int code) {
                progressDialog.dismiss();
                // The response body itself is passed on as "resultId", with the task extras for
                // the result screen.
                startActivity(new Intent(nowActivity, TestResultActivity.class).putExtra("resultId", result)
                        .putExtra("type", mType).putExtra("taskId", mTaskId).putExtra("name", mTaskName)
                        .putExtra("timeLimit", getIntent().getIntExtra("timeLimit", question.timeLimit)));
                finish();
            }

            @Override
            public void onFailure(String result, int total, String msg, int code) {
                progressDialog.dismiss();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Without this the countdown could reach onFinish and submit after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
