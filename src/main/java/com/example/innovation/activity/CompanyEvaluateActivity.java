/*
 * Shows user reviews by placing a new SellerCommentFragment into the content frame under a fixed
 * title; the back button closes the screen.
 */
package com.example.innovation.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.fragment.SellerCommentFragment;

public class CompanyEvaluateActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ib_back)
    ImageView ibBack;

    @Override
    public void setOnListener() {

    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        tvTitle.setText("用户评价");
        SellerCommentFragment fragment = new SellerCommentFragment();
        // replace drops any fragment already in fl_content, and commit only schedules the
        // transaction; each initData call creates a fresh fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_parents_evaluate;
    }
}
