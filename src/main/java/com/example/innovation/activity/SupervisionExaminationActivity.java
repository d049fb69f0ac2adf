package com.example.innovation.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.fragment.OffSiteFrg;
import com.example.innovation.fragment.SiteFrg;

/**
 * The supervision exams (督查考核): the off-site exams to take and the on-site ones. OffSiteFrg
 * marks a tab with a red dot through showOrHideRedDot when it has a new exam.
 */
public class SupervisionExaminationActivity extends BaseActivity {
    private ScreenTabs tabs;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_tabs;
    }

    @Override
    public void initView() {
        // Titles and fragments pair by index. That index is the position showOrHideRedDot takes: 0
        // 线上考核, 1 现场考核.
        tabs = new ScreenTabs(this, new String[]{"线上考核", "现场考核"},
                new Fragment[]{typed(new OffSiteFrg(), "1"), typed(new SiteFrg(), "2")});
    }

    /**
     * Each fragment reads its "type" argument, "1" or "2", from this bundle.
     */
    private static Fragment typed(Fragment fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        tvTitle.setText("督查考核");
    }

    @Override
    public void setOnListener() {
    }

    /**
     * Forwards to the tab strip. position follows the tab order set in initView.
     */
    public void showOrHideRedDot(boolean show, int position) {
        tabs.showOrHideRedDot(show, position);
    }
}
