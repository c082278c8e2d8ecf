/*
 * Hosts the order tabs: a ViewPager with three child fragments under a fixed TabLayout, built in
 * onActivityCreated after ButterKnife has bound the views. Each time the fragment is shown again,
 * it posts a RefreshEvent keyed by the selected tab, and the page with that key reloads. The
 * filter view opens FilterActivity for a result and hands the chosen date range to every page; the
 * order-number view opens order search.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.FilterActivity;
import com.dorronor.waimaibiz.activity.OrderSearchActivity;
import com.dorronor.waimaibiz.adapter.OrderListFragmentAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListFragment extends BaseFragment {

    /**
     * Pages in tab order. A page's index is its tab position, which onHiddenChanged turns into the
     * RefreshEvent key.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    TabLayout tableLayout;
    ViewPager viewPager;

    private OrderListFragmentAdapter mAdapter;

    /**
     * One title for each page in mFragmentList, in the same order.
     */
    CharSequence[] titles = new CharSequence[]{"进行中", "已退款", "已取消"};
    /**
     * Matched in onActivityResult so that only the filter screen's result applies a range.
     */
    private static final int REQUEST_CODE_FILTER = 18;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    int year, month, day;

    private void initData() {
        // A recreated view keeps the pages that the child fragment manager still holds.
        if (mFragmentList.isEmpty()) {
            mFragmentList.add(new ToOrderFragment());
            mFragmentList.add(new CompletedFragment());
            mFragmentList.add(new CancelFragment());
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new OrderListFragmentAdapter(getChildFragmentManager(), titles, mFragmentList);

        viewPager.setAdapter(mAdapter);
        // With three pages and a limit of 2, every page stays alive whichever tab is selected.
        viewPager.setOffscreenPageLimit(2);
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Example: with the second tab selected the index is 1, so the key is "l1", which
            // CompletedFragment checks for.
            int index = tableLayout.getSelectedTabPosition();
            EventBus.getDefault().post(new RefreshEvent("l" + index));
        }
    }

    /** FilterActivity's date range goes to the three pages, which reload with it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled filter screen leaves the current ranges unchanged.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == android.app.Activity.RESULT_OK) {
            for (Fragment fragment : mFragmentList) {
                ((CompletedFragment) fragment).setRange(data.getStringExtra("stime"), data.getStringExtra("ltime"));
            }
        }
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        // The filter screen is opened for a result so that onActivityResult receives the range;
        // order search is started without one.
        if (id == com.yiludaojia.waimaibiz.R.id.tv_filter) {
            startActivityForResult(new Intent(getContext(), FilterActivity.class), REQUEST_CODE_FILTER);
        } else if (id == com.yiludaojia.waimaibiz.R.id.tv_order_num) {
            intent.setClass(getActivity(), OrderSearchActivity.class);
            startActivity(intent);
        }
    }
}
