package com.example.innovation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.CheckDetailMo;
import com.example.innovation.common.HttpUrl;

/**
 * One quantified-grading (量化分级) check result by its "id" (push type 22): the counts, the
 * conclusion, how many checks this year and the enterprise's feedback.
 */
public class QuantizationRateDetailActivity extends CheckResultDetailActivity {
    TextView mTvCheckCount;
    LinearLayout mCheckResultLayout;
    View mCheckResultView;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_check_result_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("量化分级详情");
        // The open section is hidden here before loading starts, and onDetail never shows it
        // again.
        findViewById(R.id.open_layout).setVisibility(View.GONE);
        super.initData();
    }

    @Override
    String detailUrl() {
        return HttpUrl.LHFJ_CHECK_PUBLICITY_DETAIL;
    }

    @Override
    void onDetail(CheckDetailMo mo, String unit) {
        // Converted to text, because a bare number passed to setText would be looked up as a
        // string resource.
        mTvCheckCount.setText(String.valueOf(mo.getCheckCount()));
        // isClosedFlag 0 shows both result views; any other value hides them.
        int visibility = mo.isClosedFlag == 0 ? View.VISIBLE : View.GONE;
        mCheckResultLayout.setVisibility(visibility);
        mCheckResultView.setVisibility(visibility);
    }
}
