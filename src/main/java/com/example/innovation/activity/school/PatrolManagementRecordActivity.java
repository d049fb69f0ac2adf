/*
 * Shows patrol records in two tabs, "全部" and "我的". A MagicIndicator tab strip sits above a
 * ViewPager whose pages are PatrolAllFragment and PatrolMyFragment. initData builds the tab strip
 * from mDataList and binds it to the pager, so a swipe moves the highlighted tab and a tab tap
 * moves the page. setOnListener creates the two fragments and hands them to the pager through
 * DistributeManageAdapter. Tab index i and page index i must refer to the same channel, so the
 * order of CHANNELS has to match the order in which fragments are added.
 */
package com.example.innovation.activity.school;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.fragment.PatrolAllFragment;
import com.example.innovation.fragment.PatrolMyFragment;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PatrolManagementRecordActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Built in setOnListener from mFragments; the pager shows its pages through it.
     */
    private DistributeManageAdapter mAdapter;
    private List<Fragment> mFragments;

    /**
     * Index 0 is the "all" tab and index 1 the "mine" tab, matching the order of fragments added
     * in setOnListener.
     */
    private static final String[] CHANNELS ={"全部","我的"};
    /**
     * Arrays.asList returns a fixed-size view of CHANNELS, so add or remove on this list throws
     * UnsupportedOperationException.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_addr_management;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        tvTitle.setText("巡查记录");

        initMagicIndicator();
    }


    /**
     * The navigator asks its adapter for a count, a title view per index and one shared indicator.
     * It then draws the strip inside mMagicIndicator.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自适应左右两边的间距，使得Title的位置处于居中
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //Title的数量
            @Override
            public int getCount() {
                // With the two channels this returns 2. The null guard would give an empty strip
                // rather than a crash.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // SimplePagerTitleView swaps its text between the normal and selected colours as
                // the pager moves.
                SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                //未选中颜色
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#A4A4A4"));
                //选中颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.title_color));
                // 15 is applied through TextView.setTextSize, which treats the number as sp.
                colorTransitionPagerTitleView.setTextSize(15);
                //点击事件
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping only moves the pager; the highlight follows through the
                        // ViewPagerHelper binding rather than being set here.
                        mViewPager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // setColors takes a list of colours; with a single one, every tab's underline uses
                // title_color.
                indicator.setColors(getResources().getColor(R.color.title_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        //将ViewPager和MagicIndicator绑定
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void setOnListener() {

        mFragments = new ArrayList<>();
        PatrolAllFragment allFragment = new PatrolAllFragment();
        mFragments.add(allFragment);
        PatrolMyFragment myFragment = new PatrolMyFragment();
        mFragments.add(myFragment);

        // The supplied fragment manager lets the adapter attach and restore the two fragments as
        // pages.
        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(),mFragments);
        // The pager's page count comes from mFragments and the tab count from mDataList, so both
        // lists must keep the same size, two here.
        mViewPager.setAdapter(mAdapter);

    }

}
