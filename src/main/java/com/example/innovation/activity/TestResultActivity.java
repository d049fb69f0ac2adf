/*
 * Shows the outcome of one exam attempt and its answer sheet. initView reads the intent extras and
 * sets up the pager and progress ring, and initData then posts the result id to fetch the record.
 * On success, setResultToUI fills in the score, the pass image and the attempts left, and when
 * questions exist setDataToUI splits them into pages of eight, each shown by a ResultPageFrg.
 * curPage and totalPage are shared by the page listener, the arrow click handler and setCurPage,
 * which keeps the page label and the arrow states in step. The retake button posts a check request
 * and, if the response is not empty, opens JoinTestActivity for the same task and closes this
 * screen.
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

public class TestResultActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.tv_leftCount)
    TextView tvLeftCount;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.progress)
    CircleProgressView mCircleView;
    private LoadingDialog progressDialog;

    /**
     * Identifies the record sent to getRecordById.
     */
    private String mResultId;
    /**
     * Sent with both requests and forwarded to JoinTestActivity; setResultToUI replaces it with
     * the type returned by the server.
     */
    private String mType;
    private String mTaskName;
    //下一次机会的任务ID
    private long mTaskId;
    /**
     * Forwarded unchanged as the "timeLimit" extra when retaking; it defaults to 60 when the extra
     * is absent.
     */
    private int mLeftTime;
    private String isLIst = null;

    /**
     * Copy of the returned questions; it stays null until a result with questions arrives, and
     * setCurPage returns an empty label while it is null.
     */
    private List<QuestionBean> list;
    private List<Fragment> mFragments;
    private DistributeManageAdapter mAdapter;
    /**
     * Number of eight-question pages; curPage is the zero-based index of the visible one.
     */
    private int totalPage;
    private int curPage;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_test_result;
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
        // Defaults to 0 when the caller passes no task id, and that value is still sent as "0".
        mTaskId = getIntent().getLongExtra("taskId", 0);
        mLeftTime = getIntent().getIntExtra("timeLimit", 60);

        ButterKnife.bind(this);
        tvTitle.setText("考核成绩");
        // The caller must supply a "type" extra. For type "2" the retake controls start hidden,
        // though setResultToUI can show them again.
        if (mType.equals("2")) {
            tvTest.setVisibility(View.GONE);
            tvLeftCount.setVisibility(View.GONE);
        }
        mFragments = new ArrayList<>();
        // The adapter keeps the mFragments list itself, so setDataToUI can add pages later and
        // only needs to call notifyDataSetChanged.
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                curPage = pos;
                tvPage.setText(setCurPage(curPage));
                // With 3 pages, position 0 disables previous and enables next, position 2 does the
                // reverse, and position 1 enables both. With a single page the first branch
                // disables both arrows.
                if (pos == 0) {
                    ivPre.setEnabled(false);
                    if (totalPage > 1) {
                        ivNext.setEnabled(true);
                    } else {
                        ivNext.setEnabled(false);
                    }
                } else if (pos == totalPage - 1) {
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
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Contour and text are transparent so only the bar and rim are drawn; the number itself is
        // shown in tvScore.
        mCircleView.setBarColor(Color.parseColor("#2CD9C5"));
        mCircleView.setRimColor(Color.parseColor("#F3F5F8"));
        mCircleView.setContourColor(Color
                .TRANSPARENT);
        mCircleView.setTextColor(Color
                .TRANSPARENT);
        mCircleView.setValueInterpolator(new LinearInterpolator());

    }

    private void setResultToUI(TestResultMo mo) {
        mType = mo.type;
        if (!TextUtils.isEmpty(mo.taskName)) {
            tvName.setText(mo.taskName);
        }
        if (mo.checkStatus == 1) {
            ivResult.setImageResource(R.drawable.test_pass);
        } else {
            ivResult.setImageResource(R.drawable.test_unpass);
        }
        tvScore.setText(String.valueOf(mo.userScore));
        // The maximum is 100, so the animated value is the user's share of the total score as a
        // percentage, rising from 0 over one second.
        mCircleView.setMaxValue((float) 100.0);
        mCircleView.setValueAnimated(0.0f, (float) (mo.userScore / mo.totalScore * 100.0), 1000L);
        tvDesc.setText("答对" + mo.answerCount + "题，共" + mo.totalCount + "题");

        // A positive number of remaining attempts shows the retake controls for any type; zero or
        // less hides them.
        if (mo.checkDiff > 0) {
            tvLeftCount.setText("剩余" + mo.checkDiff + "次机会");
            tvTest.setVisibility(View.VISIBLE);
            tvLeftCount.setVisibility(View.VISIBLE);
        } else {
            tvTest.setVisibility(View.GONE);
            tvLeftCount.setVisibility(View.GONE);
        }
        // A null or empty question list leaves the pager with no pages and the page label
        // untouched.
        List<QuestionBean> list = mo.questions;
        if (list != null && list.size() > 0) {
            this.list = new ArrayList<>();
            this.list.addAll(list);
            setDataToUI();
        }
    }

    @Override
    public void initData() {
        getTestResult();
    }

    /**
     * 获取考核结果及答题卡
     */
    private void getTestResult() {
        Map<String, String> params = new HashMap<>();
        params.put("resultId", mResultId);
        params.put("sysUserId", ""+SharedPrefUtils.getString(this,"userId",""));
        params.put("orgId", SharedPrefUtils.getString(this, "organizationId",""));
        params.put("type", mType);

        // Both callbacks dismiss the dialog shown in initView. A response that parses to null
        // changes nothing on screen.
        NetWorkUtil.loadDataPost(this, "https://exam-service.example/zsacom/app/exam/getRecordById", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int msgCode) {
                progressDialog.dismiss();
                Gson gson = new Gson();
                TestResultMo mo = gson.fromJson(response, TestResultMo.class);
                if (mo != null) {
                    setResultToUI(mo);
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int msgCode) {
                progressDialog.dismiss();
                ToastUtil.showToast(TestResultActivity.this,msg);
            }
        }));
    }

    @Override
    @OnClick({R.id.ib_back, R.id.tv_test, R.id.iv_next, R.id.iv_pre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_test:
                // The fast-click guard keeps repeated taps from starting overlapping requests; the
                // dialog shown here is dismissed in either callback of ifToJoinTest.
                if (!CommonUtils.isFastClick()) {
                    //跳转参加考核页面
                    progressDialog.show();
                    ifToJoinTest();
                }
                break;
            case R.id.iv_next:
                // The pre-increment moves curPage before the label is built. setCurrentItem then
                // fires onPageSelected, which sets the same label and arrow states again. The
                // disabled arrow at each end keeps curPage within 0 to totalPage - 1.
                tvPage.setText(setCurPage(++curPage));
                ivPre.setEnabled(true);
                if (curPage >= totalPage - 1) {
                    ivNext.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            case R.id.iv_pre:
                tvPage.setText(setCurPage(--curPage));
                ivNext.setEnabled(true);
                if (curPage <= 0) {
                    ivPre.setEnabled(false);
                }
                viewPager.setCurrentItem(curPage, true);
                break;
            default:
                break;
        }
    }

    /**
     * Only checks that the server returns a non-empty body before opening the exam; the body
     * itself is not parsed here.
     */
    private void ifToJoinTest() {
        Map<String, String> params = new HashMap<>();
        params.put("orgId",SharedPrefUtils.getString(this, "organizationId", ""));
        params.put("type", mType);
        params.put("taskId", String.valueOf(mTaskId));
        params.put("sysUserId", ""+SharedPrefUtils.getString(this,"userId",""));
        NetWorkUtil.loadDataPost(this, "https://exam-service.example/zsacom/app/exam/getCheckExams", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int msgCode) {
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(response)){
                    Intent intent = new Intent(TestResultActivity.this, JoinTestActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("taskId", mTaskId);
                    intent.putExtra("name", mTaskName);
                    intent.putExtra("timeLimit", mLeftTime);
                    startActivity(intent);
                    finish();
                }else{
                    ToastUtil.showToast(TestResultActivity.this,"获取题目异常");
                }

            }
            @Override
            public void onFailure(String response, int total, String msg, int msgCode) {
                progressDialog.dismiss();
                ToastUtil.showToast(TestResultActivity.this,msg);
            }
        }));
    }

    /**
     * The parameter shadows the field. With 19 questions and 3 pages, page 0 gives "1～8题", page 1
     * gives "9～16题" and page 2 gives "17～19题", since 19 - 16 = 3 > 1. With 17 questions the last
     * page leaves only one, so the label is "17题".
     */
    private String setCurPage(int curPage) {
        if (list == null) return "";
        if (curPage >= totalPage - 1) {
            if (list.size() - curPage * 8 > 1) {
                return curPage * 8 + 1 + "～" + list.size() + "题";
            } else {
                return list.size() + "题";
            }
        } else {
            return curPage * 8 + 1 + "～" + (curPage * 8 + 8) + "题";
        }
    }

    private void setDataToUI() {
        // Rounds up to whole pages: 19 questions give 2 + 1 = 3 pages and 16 give exactly 2.
        totalPage = list.size() / 8 + (list.size() % 8 != 0 ? 1 : 0);
        for (int i = 0; i < totalPage; i++) {
            ResultPageFrg fragment = new ResultPageFrg();
            List<QuestionBean> tempList = new ArrayList<>();
            List<QuestionBean> allList = new ArrayList<>();
            // The last page takes whatever remains, from 1 to 8 questions; earlier pages take
            // exactly eight.
            if (i >= totalPage - 1) {
                tempList.addAll(list.subList(i * 8, list.size()));
            } else {
                tempList.addAll(list.subList(i * 8, i * 8 + 8));
            }
            // Every page also receives the full question list. Both lists travel as JSON strings
            // in the fragment arguments.
            allList.addAll(list);
            Bundle bundle = new Bundle();
            bundle.putString("list", new Gson().toJson(tempList));
            bundle.putString("allList", new Gson().toJson(allList));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mAdapter.notifyDataSetChanged();
        // Setting the limit to the page count keeps every page's fragment alive instead of
        // recreating it on swipes.
        viewPager.setOffscreenPageLimit(totalPage);
        //分页
        ivPre.setEnabled(false);
        if (totalPage > 1) {
            ivNext.setEnabled(true);
            tvPage.setText(setCurPage(curPage));
        } else {
            ivNext.setEnabled(false);
            if (list.size() > 1) {
                tvPage.setText("1～" + list.size() + "题");
            } else {
                tvPage.setText("1题");
            }
        }
    }
}
