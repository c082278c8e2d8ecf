package com.dorronor.waimaibiz.fragment;

/**
 * An order management page: orders of one status (18 to 22), reloaded by the RefreshEvent of its
 * page index ("0" for 18) and by refreshNewOrder.
 */
public class WaiMaiOrderListFragment extends CompletedFragment {

    public static WaiMaiOrderListFragment newInstance(int type, String stime, String ltime) {
        WaiMaiOrderListFragment fragment = new WaiMaiOrderListFragment();
        fragment.status = type;
        fragment.key = type - 18 + "";
        fragment.stime = stime;
        fragment.ltime = ltime;
        return fragment;
    }

    public void refreshNewOrder() {
        refreshLayout.startRefresh();
    }
}
