/*
 * Shows the result of one test record: a pass/fail image, the score, a circle animated to the
 * score as a percentage, and the answered questions split into pages of eight. The record id, task
 * name, type and task id come from the starting intent in initView, and initData asks the server
 * for the record. setDataToUI builds one ResultPageFrg per page inside a ViewPager and sets
 * totalPage. The swipe listener and the previous/next buttons share curPage and totalPage to keep
 * the page label and the button states in step. The retake button asks the server whether the test
 * can be taken again and, if so, opens SimulationTestActivity and closes this screen.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.bean.QuestionBean;
import com.example.innovation.bean.TestResultMo;
import com.example.innovation.fragment.ResultPageFrg;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.circleprogress.CircleProgressView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimulationResultActivity extends BaseActivity {

    @BindView(R.id.progress)
    CircleProgressView mCircleView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_unanswer)
    TextView tvUnanswer;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.line_horizontal)
    View lineHorizontal;
    @BindView(R.id.iv_wrong)
    ImageView ivWrong;
    @BindView(R.id.iv_unanswer)
    ImageView ivUnanswer;

    /**
     * Backs the pager adapter; it is filled only by setDataToUI, so the pager stays empty until
     * questions arrive.
     */
    private List<Fragment> mFragments;
    /**
     * Zero-based page index, written by both the swipe listener and the arrow buttons.
     */
    private int curPage;
    private DistributeManageAdapter mAdapter;
    /**
     * Number of pages of eight questions; it stays 0 until setDataToUI runs.
     */
    private int totalPage;
    private List<QuestionBean> list;
    private String isLIst = null;
    private long mTaskId;
    private String mTaskName;
    private String mResultId;
    /**
     * Starts as the intent extra, is replaced by the record's type once loaded, and is passed on
     * to the test screen.
     */
    private String mType;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_simulation_result;
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        mResultId = getIntent().getStringExtra("resultId");
        mTaskName = getIntent().getStringExtra("name");
        mType = getIntent().getStringExtra("type");
        // A missing taskId extra becomes 0, which is then sent to the eligibility check.
        mTaskId = getIntent().getLongExtra("taskId", 0);
        ButterKnife.bind(this);
        tvTitle.setText("考核成绩");
        mFragments = new ArrayList<>();
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                curPage = position;
                tvPage.setText(setCurPage(curPage));
                // With three pages: page 0 disables previous and enables next, page 2 disables
                // next and enables previous, and page 1 enables both. With a single page, the
                // first branch disables both.
                if (position == 0) {
                    ivPre.setEnabled(false);
                    if (totalPage > 1) {
                        ivNext.setEnabled(true);
                    } else {
                        ivNext.setEnabled(false);
                    }
                } else if (position == totalPage - 1) {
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
        mCircleView.setBarColor(Color.parseColor("#2CD9C5"));
        mCircleView.setRimColor(Color.parseColor("#F3F5F8"));
        // A colour value of 0 is fully transparent, so no contour or centre text is drawn on the
        // circle.
        mCircleView.setContourColor(0);
        mCircleView.setTextColor(0);
        mCircleView.setValueInterpolator(new LinearInterpolator());
    }

    private void setResultToUI(TestResultMo resultMo){
        mType=resultMo.type;
        if(!TextUtils.isEmpty(resultMo.taskName)){
            tvName.setText(resultMo.taskName);
        }
        if(resultMo.checkStatus==1){//考核通过
            ivResult.setImageResource(R.drawable.test_pass);
        }else{//考核未通过
            ivResult.setImageResource(R.drawable.test_unpass);
        }
        tvScore.setText(String.valueOf(resultMo.userScore));
        mCircleView.setMaxValue(100);
        // The score is scaled to a percentage against a maximum of 100 and animated up from 0 over
        // 1000 ms.
        mCircleView.setValueAnimated(0, (float) (resultMo.userScore / resultMo.totalScore * 100), 1000);
        tvDesc.setText("答对" + resultMo.answerCount + "题，共" + resultMo.totalCount + "题");
        List<QuestionBean> questions=resultMo.questions;
        // A null or empty question list builds no pages and leaves the page label unset.
        if(questions!=null && questions.size()>0){
            list=new ArrayList<>();
            list.addAll(questions);
            setDataToUI();
        }
    }

    @Override
    public void initData() {
        getTestResult();
    }

    private void getTestResult() {
        //答题卡显示
        Map<String, String> parsam = new HashMap<>();
        parsam.put("resultId", mResultId);
        // User and organization ids come from shared preferences and fall back to empty strings.
        parsam.put("sysUserId", "" + SharedPrefUtils.getString(this, "userId", ""));
        parsam.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        NetWorkUtil.loadDataPost(this, "https://api.service.example/zsacom/app/examTest/getRecordById", parsam, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int position, String tag, int errorcode) {
                progressDialog.dismiss();
                TestResultMo resultMo=new Gson().fromJson(response,TestResultMo.class);
                if(resultMo!=null){
                    setResultToUI(resultMo);
                }
            }

            @Override
            public void onFailure(String t, int position, String tag, int errorcode) {
                progressDialog.dismiss();
                ToastUtil.showToast(SimulationResultActivity.this, tag);
            }
        }));

    }

    @OnClick({R.id.ib_back, R.id.iv_pre, R.id.iv_next, R.id.tv_test})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_pre:
                // The index changes before the label is built. setCurrentItem then fires
                // onPageSelected, which sets the button states again for the new page. The
                // previous button is disabled on page 0, so the index cannot go below zero through
                // it.
                tvPage.setText(setCurPage(--curPage));
                ivNext.setEnabled(true);
                if (curPage <= 0) {
                    ivPre.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            case R.id.iv_next:
                tvPage.setText(setCurPage(++curPage));
                ivPre.setEnabled(true);
                // The next button is disabled on the last page, so the index cannot move past
                // totalPage - 1.
                if (curPage >= (totalPage - 1)) {
                    ivNext.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            case R.id.tv_test:
                // The fast-click guard stops a double tap from sending two eligibility requests.
                if(!CommonUtils.isFastClick()){
                    progressDialog.show();
                    ifToJoinTest();
                }
                break;
            default:
                break;
        }
    }

    private void ifToJoinTest() {
        //查看是否能参加考试
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("taskId", String.valueOf(mTaskId));
        params.put("sysUserId", "" + SharedPrefUtils.getString(this, "userId", ""));
        NetWorkUtil.loadDataPost(this, "https://api.service.example/zsacom/app/examTest/getCheckExams", params, new MyStringCallback(SimulationResultActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int position, String tag, int fromtyp) {
                progressDialog.dismiss();
                // Any non-empty body counts as permission to retake; its content is not read.
                if (!TextUtils.isEmpty(response)) {
                    Intent intent = new Intent(SimulationResultActivity.this, SimulationTestActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("taskId", mTaskId);
                    intent.putExtra("name", mTaskName);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast(SimulationResultActivity.this, "获取题目异常");
                }
            }

            @Override
            public void onFailure(String t, int position, String tag, int fromtyp) {
                progressDialog.dismiss();
                ToastUtil.showToast(SimulationResultActivity.this, tag);
            }
        }));
    }

    private String setCurPage(int page) {
        //设置当前页数信息
        if (list == null) {
            return "";
        }
        // Example with 20 questions (three pages): page 0 gives "1～8题", page 2 gives "17～20题"
        // because 20 - 16 = 4 > 1. With 17 questions, page 2 leaves only one question, so the
        // label is just "17题".
        if (page >= (totalPage - 1)) {
            if (list.size() - page * 8 > 1) {
                return (page * 8 + 1) + "\uff5e" + list.size() + "题";
            } else {
                return list.size() + "题";
            }
        } else {
            return (page * 8 + 1) + "\uff5e" + (page * 8 + 8) + "题";
        }
    }

    private void setDataToUI() {
        // Rounds up: 20 questions give 20/8 = 2 plus 1 for the remainder, so 3 pages; 16 give
        // exactly 2.
        totalPage = list.size() / 8 + ((list.size() % 8 == 0) ? 0 : 1);
        for (int i = 0; i < totalPage; i++) {
            ResultPageFrg fragment = new ResultPageFrg();
            List<QuestionBean> listPage = new ArrayList<>();
            List<QuestionBean> allList = new ArrayList<>();
            // The last page takes whatever remains; for 20 questions that is subList(16, 20). Each
            // fragment receives its own slice and the whole list, both as JSON strings in its
            // arguments.
            if (i >= totalPage - 1)
                listPage.addAll(list.subList(i * 8, list.size()));
            else
                listPage.addAll(list.subList(i * 8, i * 8 + 8));
            allList.addAll(list);
            Bundle bundle = new Bundle();
            bundle.putString("list", new Gson().toJson(listPage));
            bundle.putString("allList", new Gson().toJson(allList));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mAdapter.notifyDataSetChanged();
        // Setting the offscreen limit to the page count keeps every page fragment alive instead of
        // recreating it on swipe.
        viewPager.setOffscreenPageLimit(totalPage);
        ivPre.setEnabled(false);//第一页，禁止点击上一页
        if (totalPage > 1) {
            ivNext.setEnabled(true);
            // curPage is normally still 0 here, so this shows the range of the first page.
            tvPage.setText(setCurPage(curPage));
        } else {
            ivNext.setEnabled(false);
            // With one page the label is built directly: "1～N题" for several questions, or "1题" for
            // one.
            if(list.size()>1){
                tvPage.setText("1\uff5e" + list.size() + "题");
            }else{
                tvPage.setText("1题");
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
