package com.dorronor.waimaibiz.fragment;

/**
 * An order management page: orders of one status (18 to 22), reloaded by the RefreshEvent of its
 * page index ("0" for 18) and by refreshNewOrder. a and b are the stime/ltime filters, or null.
 */
public class WaiMaiOrderListFragment extends CompletedFragment {

    public static WaiMaiOrderListFragment newInstance(int type, String a, String b) {
        WaiMaiOrderListFragment fragment = new WaiMaiOrderListFragment();
        fragment.status = type;
        fragment.key = type - 18 + "";
        fragment.stime = a;
        fragment.ltime = b;
        return fragment;
    }

    public void refreshNewOrder() {
        refreshLayout.startRefresh();
    }
}
