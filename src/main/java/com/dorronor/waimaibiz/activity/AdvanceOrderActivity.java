/*
 * Shows advance orders in two tabs, each an AdvanceOrderFragment created for one status code, "18"
 * or "19". The pages sit in a ViewPager, and the TabLayout is attached to it.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.OrderListFragmentAdapter;
import com.dorronor.waimaibiz.fragment.AdvanceOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

/**
 * Advance orders, one tab per status.
 */
public class AdvanceOrderActivity extends BaseActivity {

    TextView titleName;
    TabLayout tabLayout;
    ViewPager viewPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_order);
        ButterKnife.bind(this);
        titleName.setText(R.string.预订单);
        // Titles and fragments are passed in matching order: the 待接单 title goes with "18" and the
        // od_已接单 title with "19".
        viewPage.setAdapter(new OrderListFragmentAdapter(getSupportFragmentManager(),
                new CharSequence[]{getString(R.string.待接单), getString(R.string.od_已接单)},
                Arrays.asList(AdvanceOrderFragment.newInstance("18"), AdvanceOrderFragment.newInstance("19"))));
        tabLayout.setupWithViewPager(viewPage);
    }

    public void onClick() {
        finish();
    }
}
