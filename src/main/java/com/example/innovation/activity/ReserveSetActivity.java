/*
 * Hosts three reservation settings pages in a CustomViewPager under a tab strip whose titles come
 * from CHANNELS. ViewPagerHelper links the indicator to the pager so the highlight follows the
 * current page. Tab taps move the pager only while all three save flags are true, and the public
 * setters isRuleSave, isTableSave and isTimeSave let other code set those flags.
 */
package com.example.innovation.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.fragment.ReserveRuleFragment;
import com.example.innovation.fragment.ReserveTableFragment;
import com.example.innovation.fragment.ReserveTimeFragment;
import com.example.innovation.widgets.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class ReserveSetActivity extends BaseActivity {
    /**
     * Tab titles; their order must match the fragment order in initData, since a tab's index
     * selects the page at that same index.
     */
    private static final String[] CHANNELS = new String[]{"预订规则", "预订时间", "预订桌台"};
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    private List<String> mDataList = Arrays.asList(CHANNELS);
    private DistributeManageAdapter mAdapter;
    private List<Fragment> mFragments;

    /**
     * All three start true, so tabs work until a setter sets one false.
     */
    boolean isRuleSave = true;
    boolean isTableSave = true;
    boolean isTimeSave = true;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_reserve_set;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initMagicIndicator();
        mFragments = new ArrayList<>();
        ReserveRuleFragment fragment0 = new ReserveRuleFragment();
        mFragments.add(fragment0);
        ReserveTimeFragment fragment1 = new ReserveTimeFragment();
        mFragments.add(fragment1);
        ReserveTableFragment mInnovationFragment = new ReserveTableFragment();
        mFragments.add(mInnovationFragment);
        mViewPager.setScanScroll(false);
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextSize(28);
                clipPagerTitleView.setTextColor(Color.parseColor("#585B62"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Any false flag makes the tap do nothing and the current page stays. E.g.
                        // after isTimeSave(false), tapping the third tab neither moves the pager
                        // nor calls isShowDialog.
                        if (isRuleSave && isTableSave && isTimeSave){
                            mViewPager.setCurrentItem(index);
                            // Index 2 is the ReserveTableFragment added last in initData; the cast
                            // depends on that order.
                            if (index == 2){
                                ReserveTableFragment tableFragment = (ReserveTableFragment) mFragments.get(index);
                                tableFragment.isShowDialog();
                            }
                        }
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is as tall as the navigator and has a Y offset of 0, so it fills the
                // selected tab behind the clipped title, which draws in white where they overlap.
                float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                indicator.setLineHeight(navigatorHeight);
                indicator.setRoundRadius(20);
                indicator.setYOffset(0);
                indicator.setColors(Color.parseColor("#FC7A5A"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Read by the tab click listener; passing false to any of these locks the tabs until the same
     * flag is set true again.
     */
    public void isRuleSave(boolean isRuleSave){
        this.isRuleSave = isRuleSave;
    }
    public void isTableSave(boolean isTableSave){
        this.isTableSave = isTableSave;
    }
    public void isTimeSave(boolean isTimeSave){
        this.isTimeSave = isTimeSave;
    }

    @Override
    public void setOnListener() {

    }
}
