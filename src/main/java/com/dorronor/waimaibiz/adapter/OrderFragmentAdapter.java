/*
 * Serves the given fragments to a ViewPager, one page per list entry in list order. It keeps the
 * caller's list rather than a copy.
 */
package com.dorronor.waimaibiz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments. The pager's visibility hint reaches each page (CustomerBaseFragment).
 */
public class OrderFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public OrderFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly, so it stays below getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
