package com.example.innovation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the host's fragments in list order. The list is shared by reference: the hosts
 * append to it and then call notifyDataSetChanged.
 */
public class DistributeManageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public DistributeManageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * FragmentPagerAdapter keeps each fragment it creates under its position and asks getItem only
     * for positions it has not created yet.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
