package com.example.innovation.activity;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.fragment.InfraredWarningProcessedFrg;
import com.example.innovation.fragment.InfraredWarningUnprocessedFrg;

/**
 * Warning centre entry 25: the infrared-grating (intrusion) warnings, unprocessed and processed.
 */
public class InfraredGratingWarningActivity extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_tabs;
    }

    @Override
    public void initView() {
        // Tab titles and fragments pair up by position, so the unprocessed list is the first tab
        // and the processed list the second.
        new ScreenTabs(this, new String[]{"未处理", "已处理"},
                new Fragment[]{new InfraredWarningUnprocessedFrg(), new InfraredWarningProcessedFrg()});
    }

    @Override
    public void initData() {
        // The title is set here because tvTitle comes from BaseActivity, not from this screen's
        // own views.
        tvTitle.setText("红外光栅预警");
    }

    @Override
    public void setOnListener() {
    }
}
