/*
 * Runs a two-page employee entry flow in a pager, with a StepEmployeeFrg on page 0 and a
 * StepJkzFrg on page 1. The activity's buttons move between the pages and trigger each fragment's
 * checks and submits. The next button advances only when the first fragment's pdGz check passes.
 * On page 1 the confirm button keeps its state in its own label: the first press passes page 0's
 * name and ID card to the second fragment, and the second press submits page 0 and forwards its
 * success values to submitAll. Activity results go to both fragments.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.TabFragmentPagerAdapter;
import com.example.innovation.fragment.StepEmployeeFrg;
import com.example.innovation.fragment.StepJkzFrg;
import com.example.innovation.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddStepEmployeeActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.vp_step)
    NoScrollViewPager vpStep;
    @BindView(R.id.img_step1)
    ImageView imgStep1;
    @BindView(R.id.img_step2)
    ImageView imgStep2;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.ly_ok)
    LinearLayout lyOk;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * The order of this list is the page order the adapter uses; initFrg rebuilds it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;

    /**
     * Created eagerly, but initFrg replaces these with any instances the fragment manager already
     * holds, so the handlers talk to the fragments the pager shows.
     */
    public StepEmployeeFrg stepEmployeeFrg = new StepEmployeeFrg();
    StepJkzFrg stepJkzFrg = new StepJkzFrg();
    private String title = "新增员工";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_step_employee;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Replaces the default title; if the intent has no title extra, getStringExtra returns
        // null and the default is lost.
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        initFrg();
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pdGz acts as the gate for leaving page 0; when it returns false the pager stays
                // where it is.
                if (stepEmployeeFrg.pdGz()) {
                    vpStep.setCurrentItem(1);
                }
            }
        });
        tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on page 1: while the confirm label still reads "下一步", this returns to page
                // 0. After the first confirm press it instead resets the label and stays on the
                // page, undoing that press. Both paths call setVisGone.
                if (tvOk.getText().equals("下一步")) {
                    vpStep.setCurrentItem(0);
                    stepJkzFrg.setVisGone();
                } else {
                    tvOk.setText("下一步");
                    stepJkzFrg.setVisGone();
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPd gates both confirm states; when it returns false, a press does nothing.
                if (stepJkzFrg.getPd()) {
                    if (tvOk.getText().toString().equals("下一步")) {
                        // First press: setVis and the lookup with page 0's name and ID card run,
                        // then the label flips so the next press submits.
                        stepJkzFrg.setVis();
                        stepJkzFrg.getWlDzJkz(stepEmployeeFrg.getName(), stepEmployeeFrg.getIdCard());
                        tvOk.setText("完成");
                    } else {
                        stepEmployeeFrg.submit();
                        // On success the listener forwards the four returned values to submitAll;
                        // the no branch leaves everything as it is.
                        stepEmployeeFrg.setIsFinish(new StepEmployeeFrg.isFinishLis() {
                            @Override
                            public void yes(String funWordAdd, String name, String funIdCode, String funTel) {    //成功的时候走成功的成员函数
                                stepJkzFrg.submitAll(funWordAdd, name, funIdCode, funTel);
                            }

                            @Override
                            public void no() {

                            }
                        });
                    }
                }
            }
        });
    }

    private void initFrg() {
        fragmentList.clear();
        vpStep.removeAllViews();
        vpStep.setOnPageChangeListener(new MyPagerChangeListener());
        fragmentList = new ArrayList<>();
        // After the activity is recreated, the fragment manager already holds restored fragments.
        // Reusing them keeps the fields, the list and the pager on the same instances instead of
        // adding new ones beside them.
        List<Fragment> listFragment = getSupportFragmentManager().getFragments();
        if (listFragment == null || listFragment.isEmpty()) {
            fragmentList.add(stepEmployeeFrg);
            fragmentList.add(stepJkzFrg);
        } else {
            for (Fragment f : listFragment) {
                if (f instanceof StepEmployeeFrg) {
                    stepEmployeeFrg = (StepEmployeeFrg) f;
                    fragmentList.add(f);
                } else if (f instanceof StepJkzFrg) {
                    stepJkzFrg = (StepJkzFrg) f;
                    fragmentList.add(f);
                }
            }
        }
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpStep.setAdapter(adapter);
        vpStep.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive, so page 0's entries
        // survive moving to page 1 and back.
        vpStep.setOffscreenPageLimit(2);
    }


    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Page 0 shows only the next button, with the plain step icons. Page 1 shows the
            // confirm group and switches both icons to their "true" versions. Case 2 does nothing.
            switch (position) {
                case 0:
                    tvNext.setVisibility(View.VISIBLE);
                    lyOk.setVisibility(View.GONE);
                    imgStep1.setImageResource(R.mipmap.ic_step1);
                    imgStep2.setImageResource(R.mipmap.ic_step2);
                    break;
                case 1:
                    imgStep1.setImageResource(R.mipmap.ic_step1_true);
                    imgStep2.setImageResource(R.mipmap.ic_step2_true);
                    lyOk.setVisibility(View.VISIBLE);
                    tvNext.setVisibility(View.GONE);
                    break;
                case 2:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to both fragments, whatever its request code.
        stepEmployeeFrg.onActivityResult(requestCode, resultCode, data);
        stepJkzFrg.onActivityResult(requestCode, resultCode, data);
    }
}
