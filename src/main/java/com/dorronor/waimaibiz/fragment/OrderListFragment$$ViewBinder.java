/*
 * Binds the order list fragment's tab layout and view pager to its fields. Clicks on the
 * order-number and filter views go to its onClick through debouncing listeners. The unbinder keeps
 * those two views so it can detach their listeners and clear both fields, and it can do this only
 * once.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tableLayout = finder.castView(finder.findRequiredView(source, R.id.tableLayout, "field 'tableLayout'"), R.id.tableLayout, "field 'tableLayout'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        View view;
        // tv_order_num and tv_filter get no target field; the unbinder's references are the only
        // ones kept, and unbind uses them to remove the listeners.
        view = finder.findRequiredView(source, R.id.tv_order_num, "method 'onClick'");
        unbinder.tvOrderNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_filter, "method 'onClick'");
        unbinder.tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends OrderListFragment> implements Unbinder {
        private T target;
        View tvOrderNumView;
        View tvFilterView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // A null target means unbind already ran, so calling it again throws.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * tableLayout and viewPager never had listeners, so only their fields are nulled.
         */
        protected void unbind(T target) {
            target.tableLayout = null;
            target.viewPager = null;
            this.tvOrderNumView.setOnClickListener(null);
            this.tvFilterView.setOnClickListener(null);
        }
    }
}
