/*
 * Shows the answer analysis for a finished quiz, one question at a time. The question list and
 * starting question number come in through the launching intent. processSellerList turns each
 * question's option JSON into AnswerBean rows, keeping only questions that have options.
 * setDataToUI then fills the header, the option list and a ViewPager that holds eight questions
 * per AnalysisPageFrg page. curPage is shared by the page-change listener and the arrow clicks, so
 * both must keep it in step with the pager.
 */
package com.example.innovation.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AnalysisAnswerAdapter;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.bean.AnswerBean;
import com.example.innovation.bean.QuestionBean;
import com.example.innovation.bean.QuestionOutBean;
import com.example.innovation.fragment.AnalysisPageFrg;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestAnalysisActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_sort)
    TextView tvSort;//序号
    @BindView(R.id.tv_answer_type)
    TextView tvAnswerType;
    @BindView(R.id.tv_question)
    TextView tvQuestion;//题干
    @BindView(R.id.answer_rv)
    RecyclerView answerRv;
    @BindView(R.id.ly_dt_jx)
    LinearLayout lyDtJx;
    @BindView(R.id.bottom_bg)
    View bottomBg;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.tv_page)
    TextView tvPage;//当前页码
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_answer_content)
    TextView tvAnswerContent;//正确答案内容

    private LoadingDialog progressDialog;
    /**
     * 1-based number of the question to show first, counted within the filtered questionBeans
     * list; setDataToUI may lower it by one when it picks the starting page.
     */
    private int xh=1;
    private QuestionOutBean question;
    /**
     * 0-based pager page; the arrow buttons are disabled at the ends, which keeps it within
     * 0..totalPage-1.
     */
    private int curPage=0;//当前页码
    /**
     * Number of eight-question pages, rounded up; it stays 0 when there are no usable questions.
     */
    private int totalPage;//总页数
    private List<Fragment> mFragments;
    private DistributeManageAdapter mAdapter;
    private List<QuestionBean> questionBeanList;//页面传过来的数据：题和选择项、用户答案
    private List<AnswerBean>  answerBeans;

    private AnalysisAnswerAdapter answerAdapter;
    /**
     * 0-based index into questionBeans of the question shown in the header and option list.
     */
    private int mCurIndex=0;
    /**
     * Only the incoming questions that have a non-empty chooseItem, in their incoming order; every
     * page and index calculation uses this list, not questionBeanList.
     */
    private List<QuestionBean> questionBeans;
    private boolean shouldUploadPic = false;
    private String resultId = "";

    @Override
    protected int setContentViewId() {
        // The "tm" extra may be missing; processSellerList treats a null list as nothing to show.
        xh= getIntent().getIntExtra("xh",1);//当前题目序号
        questionBeanList = (List<QuestionBean>) getIntent().getSerializableExtra("tm");
        progressDialog = ShowDialog(R.string.please_wait);
        return R.layout.ac_test_analysis;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("答案解析");
    }

    @Override
    public void initData() {
        answerBeans = new ArrayList<>();
        answerAdapter = new AnalysisAnswerAdapter(this, answerBeans);
        answerRv.setLayoutManager(new LinearLayoutManager(this));
        answerRv.setAdapter(answerAdapter);


        mFragments = new ArrayList<>();
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Keeps curPage and the arrow states correct when the user swipes; with one page,
            // index 0 matches the first branch and both arrows end up disabled.
            @Override
            public void onPageSelected(int i) {
                curPage=i;
                tvPage.setText(setCurPage(curPage));

                if (i == 0) {
                    ivPre.setEnabled(false);
                    if (totalPage > 1) {
                        ivNext.setEnabled(true);
                    } else {
                        ivNext.setEnabled(false);

                    }
                } else if (i == totalPage - 1) {
                    ivNext.setEnabled(false);
                    if (totalPage > 1) {
                        ivPre.setEnabled(true);
                    } else {
                        ivPre.setEnabled(false);
                    }

                } else {
                    ivPre.setEnabled(true);
                    ivNext.setEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Each arrow updates curPage, the label and the button states before moving the pager;
     * onPageSelected then applies the same values again.
     */
    @OnClick({R.id.ib_back,R.id.iv_pre, R.id.iv_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_pre:
                curPage--;
                tvPage.setText(setCurPage(curPage));
                ivNext.setEnabled(true);//上一页导致下一页状态变化
                if (curPage <= 0) {
                    ivPre.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            case R.id.iv_next:
                curPage++;
                tvPage.setText(setCurPage(curPage));
                ivPre.setEnabled(true);
                if (curPage >= (totalPage - 1)) {
                    ivNext.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Building the data here runs after onCreate has finished, so the bound views and the
        // adapters are expected to exist already.
        getQuestionList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void getQuestionList() {
        questionBeans = new ArrayList<>();

        processSellerList();

    }

    private void processSellerList() {
        // With no incoming questions nothing is filled in, and totalPage stays 0.
        if (null == questionBeanList || questionBeanList.size() <= 0) {
            return;
        }
        for (QuestionBean t : questionBeanList) {
            String content = t.chooseItem;
            // A question without options is dropped completely, so later questions move up in
            // order and in paging.
            if (TextUtils.isEmpty(content)) {
                continue;
            }
            List<AnswerBean> answerBeanList = new ArrayList<>();
            Gson gson = new Gson();
            // chooseItem must be a JSON object; each key becomes an option label and each value
            // becomes its text. Both are converted with String.valueOf.
            Map<?, ?> map = gson.fromJson(content, Map.class);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                AnswerBean answerBean=new AnswerBean();
                // Question-level fields are copied onto every option so that each row can be
                // rendered on its own.
                answerBean.questionId = t.id;
                answerBean.type = t.type;
                answerBean.sort=String.valueOf(entry.getKey());//选项a、b、c、d
                answerBean.content = String.valueOf(entry.getValue());
                answerBean.answer=t.answer;
                answerBean.questionStatus=t.questionStatus;//1 对，2 错，3 未作答
                answerBean.userOptions=t.userOptions;//多选用户答案选择的ABCD,
                answerBeanList.add(answerBean);
            }
            t.answerBeans = answerBeanList;
            questionBeans.add(t);
        }
        if (null == questionBeans || questionBeans.size() <= 0) {
            return;
        }
        // order is the 1-based position after filtering; only the entry at xh-1 is marked current;
        // any status other than 3 (unanswered) counts as answered.
        for (int i=0;i<questionBeans.size();i++) {
            QuestionBean bean = questionBeans.get(i);
            bean.order = i + 1;
            if (i == xh - 1) {//当前题目
                bean.isCur = true;
            }
            if ( bean.questionStatus != 3) {
                bean.hasAnswer = true;
            }
        }
        setDataToUI();
    }

    private void setDataToUI() {
        // xh must lie between 1 and questionBeans.size(), or the lookup in setQuestionToUI fails.
        mCurIndex = xh - 1;
        setQuestionToUI(mCurIndex);
        // Ceiling division, for example 17 questions give 2 + 1 = 3 pages.
        totalPage = questionBeans.size() / 8 + (questionBeans.size() % 8 == 0 ? 0 : 1);
        for (int i = 0; i < totalPage; i++) {
            AnalysisPageFrg frg = new AnalysisPageFrg();
            List<QuestionBean> list = new ArrayList<>();
            // Every page takes eight questions except the last, which takes the rest; 17 questions
            // split into 0–7, 8–15 and 16.
            if (i >= totalPage - 1) {
                list.addAll(questionBeans.subList(i * 8, questionBeans.size()));
            } else {
                list.addAll(questionBeans.subList(i * 8, i * 8 + 8));
            }
            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            // Each fragment receives its slice as a JSON string under the "list" argument.
            String jsonListAnswerBean = gson.toJson(list);
            bundle.putString("list", jsonListAnswerBean);
            frg.setArguments(bundle);
            mFragments.add(frg);
        }
        // All pages are kept alive, so setQuestionToUI can call resetIsCur on any fragment.
        viewPager.setOffscreenPageLimit(totalPage);
        mAdapter.notifyDataSetChanged();

        ivPre.setEnabled(false);
        if (totalPage > 1) {
            ivNext.setEnabled(true);
            // curPage is still 0 at this point, so the label starts with the first page's range.
            tvPage.setText(setCurPage(curPage));

        } else {
            ivNext.setEnabled(false);
            if (questionBeans.size() > 1) {
                tvPage.setText("1～" + questionBeans.size() + "题");
            } else {
                tvPage.setText("1题");
            }
        }

        // Moves a question at a page boundary back by one so that the division lands on its own
        // page. For example, xh=16 becomes 15, 15/8=1 and 8<15, so page 1 (questions 9–16) is
        // shown; xh=9 gives page 1 directly. A page other than 0 fires onPageSelected, which
        // updates curPage.
        if (xh % 8 == 0) {
            xh = xh - 1;
        }
        int page = xh / 8;
        if (page * 8 < xh) {
            viewPager.setCurrentItem(page);
        }
    }

    /**
     * 显示指定题目并刷新
     *
     * @param position 题目索引
     */
    public void setQuestionToUI(int position) {
        // On a change of question, every page except the one holding the new index is told to
        // clear its current-question mark.
        if (position != mCurIndex) {
            mCurIndex = position;
            if (mFragments != null && mFragments.size() > 0) {
                int page = mCurIndex / 8;
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i == page) {
                        continue;
                    }
                    ((AnalysisPageFrg) mFragments.get(i)).resetIsCur();
                }
            }
        }

        // A status outside 1–3 leaves the previous label text and colour in place.
        QuestionBean question = questionBeans.get(mCurIndex);
        tvSort.setText(question.order + ".");
        if(question.questionStatus==1){
            tvAnswerType.setText("回答正确");
            tvAnswerType.setTextColor(getResources().getColor(R.color.color_22D399));
        }else if(question.questionStatus==2){
            tvAnswerType.setText("回答错误");
            tvAnswerType.setTextColor(getResources().getColor(R.color.color_fc7a5a));
        }else if(question.questionStatus==3){
            tvAnswerType.setText("未作答");
            tvAnswerType.setTextColor(getResources().getColor(R.color.color_fc7a5a));
        }
        // The analysis is added only when it is present, not the literal text "null", and not
        // empty.
        if(question.answerAnalyse!=null&&!question.answerAnalyse.equals("null")
                &&!question.answerAnalyse.equals("")){
            tvAnswerContent.setText("正确答案："+question.answer+","+question.answerAnalyse);
        }else{
            tvAnswerContent.setText("正确答案："+question.answer);
        }
        // The type suffixes for types 1–3 are each exactly five characters long, which matches the
        // span range below.
        StringBuilder builder = new StringBuilder();
        builder.append(question.content);
        switch (question.type){
            case 1:
                builder.append("（单选题）");
                break;
            case 2:
                builder.append("（多选题）");
                break;
            case 3:
                builder.append("（是非题）");
                break;
        }

        //字体颜色
        ColorStateList mColor = ColorStateList.valueOf(Color.parseColor("#FC7A5A"));
        SpannableStringBuilder str = new SpannableStringBuilder(builder.toString());

        TextAppearanceSpan span = new TextAppearanceSpan(null, 0, 0, mColor, null);
        // Only the last five characters are coloured, which is the type suffix when the type is
        // 1–3.
        str.setSpan(span, str.length() - 5, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvQuestion.setText(str);

        // answerBeans is the list the adapter was built with, so it is refilled in place rather
        // than replaced.
        answerBeans.clear();
        answerBeans.addAll(question.answerBeans);
        answerAdapter.notifyDataSetChanged();
    }

    /**
     * count显示的状态
     *
     * @param page 页码
     * @return 页码对应的题号范围
     */
    private String setCurPage(int page) {
        // Builds the range label for a page. With 17 questions, page 1 gives "9～16题", and the last
        // page holds a single question so it gives "17题"; a last page with several questions gives
        // a range up to the total.
        if (page >= (totalPage - 1)) {
            if (questionBeans.size() - page * 8 > 1) {
                return (page * 8 + 1) + "～" + questionBeans.size() + "题";
            } else {
                return questionBeans.size() + "题";
            }

        } else {
            return (page * 8 + 1) + "～" + (page * 8 + 8) + "题";
        }
    }

    /**
     * 更新item
     *
     * @param question 题目
     * @param index 题目索引
     */
    private void notifyDataChangeToFrg(QuestionBean question, int index) {
        // Finds the fragment that owns the 0-based index and passes the index as a 1-based number
        // together with the updated question.
        int page = index / 8;
        ((AnalysisPageFrg) mFragments.get(page)).changeDataAtIndex(index + 1, question);
    }
}
