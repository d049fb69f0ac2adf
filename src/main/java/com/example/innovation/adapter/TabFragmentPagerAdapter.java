package com.example.innovation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The tab pages of a stepped form; pages its fragments as DistributeManageAdapter does.
 */
public class TabFragmentPagerAdapter extends DistributeManageAdapter {

    /**
     * Takes the fragments in tab order. All paging is inherited unchanged from
     * DistributeManageAdapter.
     */
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
