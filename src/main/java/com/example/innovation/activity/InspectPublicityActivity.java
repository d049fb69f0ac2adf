/*
 * Shows an inspection-publicity screen: a ViewPager of check pages with a scrolling MagicIndicator
 * title strip above it. initView binds the views, sets the title and calls getIsJj. getIsJj builds
 * the three base fragments and posts the stored organization id to the server. The reply settles
 * both the fragment list and the title list, and only then is the pager adapter set and
 * initMagicIndicator run. This keeps the tab count equal to the page count. mDataList and
 * mFragments are shared between the network callback and the strip adapter.
 */
package com.example.innovation.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.fragment.JfJlFrg;
import com.example.innovation.fragment.SpecialCheckFrg;
import com.example.innovation.fragment.SuperviseCheckFrg;
import com.example.innovation.fragment.ThirdPartyCheckFragment;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InspectPublicityActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Created inside the network callback, so it is null and the pager has no adapter until the
     * server replies.
     */
    private DistributeManageAdapter mAdapter;
    /**
     * Pages in tab order; index i here must match title i in mDataList, since tapping title i
     * opens page i.
     */
    private List<Fragment> mFragments;
    private static final String[] CHANNELS = new String[]{"监督检查", "专项检查", "第三方协管"};
    /**
     * Arrays.asList gives a fixed-size list, so the four-title case replaces this list instead of
     * adding to it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("检查公示");

        getIsJj();
    }

    /**
     * Fills mFragments with three pages first, then posts organizationId, which is an empty string
     * when none is stored. The pager and strip are finished only in the callback, whichever way it
     * ends.
     */
    private void getIsJj( ) {
        mFragments = new ArrayList<>();
        SuperviseCheckFrg frg = new SuperviseCheckFrg();
        mFragments.add(frg);
        SpecialCheckFrg frg1 = new SpecialCheckFrg();
        mFragments.add(frg1);
        ThirdPartyCheckFragment fragment = new ThirdPartyCheckFragment();
        mFragments.add(fragment);
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://api.food-check.example/zsacom/app/checkDsf/getIsJj", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Only an exact "1" body adds a page: "1" gives 4 titles and 4 fragments, and any
                // other body keeps 3 and 3.
                if (response.equals("1")) {// 返回"1"时增加积分公示页
                    String[] CHANNELS1 = new String[]{"监督检查", "专项检查", "第三方协管", "积分公示"};
                    // The title list is swapped before initMagicIndicator runs below, because the
                    // strip takes its tab count from mDataList.
                    mDataList = Arrays.asList(CHANNELS1);
                    JfJlFrg frg = new JfJlFrg();
                    mFragments.add(frg);
                    mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
                    mViewPager.setAdapter(mAdapter);
                    // A limit of 5 is above the 4 pages, so ViewPager keeps every page alive
                    // instead of destroying and recreating fragments on swipe.
                    mViewPager.setOffscreenPageLimit(5);
                } else {
                    mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
                    mViewPager.setAdapter(mAdapter);
                    // Likewise, a limit of 4 over 3 pages keeps all of them loaded.
                    mViewPager.setOffscreenPageLimit(4);
                }
                // Called in both branches, after mDataList and mFragments have their final
                // contents.
                initMagicIndicator();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                // Shows the server's message text before falling back to the base pages.
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                // If the request fails, the pager shows the three base pages. The strip is still
                // built from the three default titles.
                mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
                mViewPager.setAdapter(mAdapter);
                mViewPager.setOffscreenPageLimit(4);
                initMagicIndicator();
            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_inspect_publicity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }


    /**
     * Builds the tab strip from mDataList and links it to mViewPager; it is called only from the
     * callbacks, once that list is settled.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural width and the strip scrolls sideways
        // instead of squeezing every title into the screen width.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is the title count: 3 by default, or 4 after a "1" reply.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(i));
                simplePagerTitleView.setNormalColor(Color.parseColor("#A4A4A4"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.title_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Jumps the pager to the page with the same index as the tapped title.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws the underline in the same colour as the selected title text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.title_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the underline and
        // selected colour follow swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
