/*
 * Adds tab titles to OrderFragmentAdapter's pages. titles[i] labels fragments[i], so the titles
 * array needs at least as many entries as there are fragments.
 */
package com.dorronor.waimaibiz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages with titles for a TabLayout, paired by position.
 */
public class OrderListFragmentAdapter extends OrderFragmentAdapter {

    private CharSequence[] titles;

    public OrderListFragmentAdapter(FragmentManager fm, CharSequence[] titles, List<Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
