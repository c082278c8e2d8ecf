/*
 * Shows orders on five tabs over a paging view that holds five order-list pages, plus two header
 * actions that open other screens. onCreateView binds the views and registers with the default
 * EventBus, and onDestroyView reverses both, so binding and registration last exactly as long as
 * the view. initData, run from onActivityCreated, fills the header and pager. Tab taps and page
 * changes both use checked to mark the selected tab. Posted count maps update the tab badges, and
 * currentPage is sent in a refresh event whenever the fragment is shown again.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.dorronor.waimaibiz.adapter.OrderFragmentAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.Utils;
import com.dorronor.waimaibiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderMangerFragment extends BaseFragment {

    /**
     * Unbinder returned by ButterKnife.bind; it must be released in onDestroyView.
     */
    private Unbinder bind;
    ImageView ivReadPoint;
    TextView titleName;
    LinearLayout llReceiveOrder;
    LinearLayout llSendOrder;
    LinearLayout llTakeOrder;
    LinearLayout llReminderOrder;
    LinearLayout llBackOrder;
    NoSlideViewPager viewPage;
    TextView rightTv;
    TextView tvReceiveNum;
    TextView tvSendOrderNum;
    TextView tvTakeOrderNum;
    TextView tvReminderOrderNum;
    TextView tvBackOrderNum;
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Returns the field itself, so callers see and can change the same list the pager was built
     * from.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    ImageView ivScan;
    TextView rightSecondTv;
    private OrderFragmentAdapter mFragmentAdapter;

    public NoSlideViewPager getViewPage() {
        return viewPage;
    }

    /**
     * Only replaces the field; the adapter and page listener set in initData stay on the old
     * pager.
     */
    public void setViewPage(NoSlideViewPager viewPage) {
        this.viewPage = viewPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout's root layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_order_manager, null);
        bind = ButterKnife.bind(this, view);
        // Must be paired with the unregister in onDestroyView; EventBus rejects registering the
        // same object twice.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * EventBus routes every posted HashMap here by type. For example, {"wait_jiedan":"3"} sets the
     * receive badge to "3", and each badge whose key is absent shows "0".
     */
    @Subscribe
    public void onOrderCountChange(HashMap<String, String> map) {
        tvReceiveNum.setText(validateOrderCount(map.get("wait_jiedan")));
        tvSendOrderNum.setText(validateOrderCount(map.get("wait_pei")));
        tvTakeOrderNum.setText(validateOrderCount(map.get("wait_ziti")));
        tvReminderOrderNum.setText(validateOrderCount(map.get("cui")));
        tvBackOrderNum.setText(validateOrderCount(map.get("refund")));
        // Only a parsed value above zero shows the read point; any other value hides it completely
        // with GONE.
        int readPointIsShow = Utils.parseInt(map.get("yuding"));
        ivReadPoint.setVisibility(readPointIsShow > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty gives "0"; any other string passes through unchecked, so "abc" would be shown
     * as is.
     */
    private String validateOrderCount(String orderCount) {
        return TextUtils.isEmpty(orderCount) ? "0" : orderCount;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views are available to initData.
        initData();
    }

    private void initData() {
        ivScan.setImageResource(R.mipmap.ic_scan);
        rightTv.setText(R.string.录单);
        titleName.setText(R.string.订单管理);
        rightSecondTv.setText("预订单");
        rightSecondTv.setVisibility(View.VISIBLE);
        // The page order must match the indices 0 to 4 used by checked() and onClick. A recreated
        // view keeps the pages that the child fragment manager still holds.
        if (mFragmentList.isEmpty()) {
            // Each page gets a distinct first argument, 18 to 22, in tab order.
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(18, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(19, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(20, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(21, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(22, null, null));
        }

        // A new adapter and a new page listener are attached every time initData runs on a freshly
        // created view.
        mFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPage.setAdapter(mFragmentAdapter);
        // A limit of 4 keeps all four other pages alive, so none of the five is rebuilt when
        // switching tabs.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place currentPage changes; onHiddenChanged reads it.
                currentPage = position;
                checked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // checked(0) is called directly because the pager does not report a page change when it is
        // already on item 0.
        viewPage.setCurrentItem(0, false);
        checked(0);
    }

    /**
     * Marks exactly one tab for positions 0 to 4; any other value leaves every tab unselected.
     */
    public void checked(int position) {
        llReceiveOrder.setSelected(position == 0);
        llSendOrder.setSelected(position == 1);
        llTakeOrder.setSelected(position == 2);
        llReminderOrder.setSelected(position == 3);
        llBackOrder.setSelected(position == 4);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Sends the last selected page as text, for example "2" for the third tab; hiding the
            // fragment posts nothing.
            EventBus.getDefault().post(new RefreshEvent(currentPage+""));
        }
    }

    /**
     * Tab taps jump the pager without animation and mark the tab; the intent is used only by the
     * two action cases, and an unknown id does nothing.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_receive_order:
                viewPage.setCurrentItem(0, false);
                checked(0);
                return;
            case R.id.ll_send_order:
                viewPage.setCurrentItem(1, false);
                checked(1);
                return;
            case R.id.ll_take_order:
                viewPage.setCurrentItem(2, false);
                checked(2);
                return;
            case R.id.ll_reminder_order:
                viewPage.setCurrentItem(3, false);
                checked(3);
                return;
            case R.id.ll_back_order:
                viewPage.setCurrentItem(4, false);
                checked(4);
                return;
            case R.id.right_second_tv:
                intent.setClass(getActivity(), AdvanceOrderActivity.class);
                startActivity(intent);
                return;
            // title_back is the view bound to ivScan, so this case opens the scan screen.
            case com.yiludaojia.waimaibiz.R.id.title_back:
                intent.setClass(getActivity(), ScanOrderActivity.class);
                startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops count events from reaching onOrderCountChange after
        // its views are nulled.
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }

    /**
     * Refreshes only the first page; the list must already have been filled by initData, or get(0)
     * throws.
     */
    public void refreshNewOrder() {
        Fragment fragment = mFragmentList.get(0);
        if (fragment != null && fragment instanceof WaiMaiOrderListFragment){
            ((WaiMaiOrderListFragment) fragment).refreshNewOrder();
        }
    }

    /**
     * Starts at 0 and is updated by onPageSelected.
     */
    int currentPage = 0;
}
