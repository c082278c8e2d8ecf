/*
 * CompletedFragment's list for cancelled orders: status -1, key "l2".
 */
package com.dorronor.waimaibiz.fragment;

//已取消
public class CancelFragment extends CompletedFragment {

    public CancelFragment() {
        status = -1;
        key = "l2";
    }
}
