/*
 * A CompletedFragment page for orders of status 1; a RefreshEvent carrying "l0" reloads it.
 */
package com.dorronor.waimaibiz.fragment;

//进行中
public class ToOrderFragment extends CompletedFragment {

    public ToOrderFragment() {
        status = 1;
        key = "l0";
    }
}
