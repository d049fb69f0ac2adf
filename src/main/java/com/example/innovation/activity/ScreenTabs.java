package com.example.innovation.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.innovation.R;

/**
 * The tab strip of the screens that page between fragments (layout ac_screens_tabs): one title
 * per fragment above the ViewPager, the current one highlighted, and a red dot per tab that the
 * fragments switch through their host's showOrHideRedDot.
 */
class ScreenTabs {
    private final ViewPager viewPager;
    private final TextView[] titles;
    private final View[] dots;

    /**
     * names and fragments should have the same length. Titles and dots are sized from names, while
     * the pager count comes from fragments.
     */
    ScreenTabs(FragmentActivity activity, String[] names, final Fragment[] fragments) {
        viewPager = activity.findViewById(R.id.view_pager);
        LinearLayout tabs = activity.findViewById(R.id.ll_tabs);
        titles = new TextView[names.length];
        dots = new View[names.length];
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < names.length; i++) {
            FrameLayout cell = new FrameLayout(activity);
            titles[i] = new TextView(activity);
            titles[i].setText(names[i]);
            titles[i].setGravity(Gravity.CENTER);
            cell.addView(titles[i], new FrameLayout.LayoutParams(-1, -1));
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            dots[i] = new View(activity);
            dots[i].setBackground(dot);
            dots[i].setVisibility(View.GONE);
            // The dot is 7dp square, converted to pixels by density; at density 3 it is 21 px. It
            // sits 8dp below the top and 12dp in from the right of its cell.
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams((int) (7 * density), (int) (7 * density), Gravity.TOP | Gravity.RIGHT);
            dotParams.setMargins(0, (int) (8 * density), (int) (12 * density), 0);
            cell.addView(dots[i], dotParams);
            final int index = i;
            cell.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Width 0 with weight 1 gives every tab an equal share of the strip.
            tabs.addView(cell, new LinearLayout.LayoutParams(0, -1, 1));
        }
        // Keeping every page off-screen means no fragment's view is destroyed while paging. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible one is resumed.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Setting the adapter does not fire onPageSelected for page 0, so the first title is
        // coloured here.
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < titles.length; i++) {
            // The selected title is blue and all others dark grey.
            titles[i].setTextColor(i == position ? Color.parseColor("#2D8CF0") : Color.parseColor("#333333"));
        }
    }

    void setCurrent(int position) {
        viewPager.setCurrentItem(position);
    }

    void showOrHideRedDot(boolean show, int position) {
        // Positions outside the tab range are ignored rather than throwing.
        if (position >= 0 && position < dots.length) {
            dots[position].setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
