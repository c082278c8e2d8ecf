/*
 * Connects the advance-order fragment's layout to its fields and click handler. bind looks up four
 * required views by id and stores them on the target. Clicks on the refresh button and the no-data
 * panel go to the target's onClick through debouncing listeners. The returned InnerUnbinder keeps
 * those two views so that unbind can detach their listeners and clear all four fields, and it can
 * do this only once.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class AdvanceOrderFragment$$ViewBinder<T extends AdvanceOrderFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and method, so an error about a missing view
        // points to what needed it; findRequiredView fails instead of returning null.
        view = finder.findRequiredView(source, R.id.bt_refresh, "field 'btRefresh' and method 'onClick'");
        target.btRefresh = finder.castView(view, R.id.bt_refresh, "field 'btRefresh'");
        // The unbinder keeps its own reference because the listener must be removed from this
        // exact view, even though target.btRefresh is cleared in the same step.
        unbinder.btRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
        target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
        unbinder.llNoDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // listView and refreshLayout get fields but no listeners, so the unbinder keeps no
        // reference to them and later only nulls the fields.
        target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdvanceOrderFragment> implements Unbinder {
        private T target;
        View btRefreshView;
        View llNoDataView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // A null target means the bindings were already released, so a second unbind call
            // throws instead of touching views twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            this.btRefreshView.setOnClickListener(null);
            target.btRefresh = null;
            this.llNoDataView.setOnClickListener(null);
            target.llNoData = null;
            target.listView = null;
            target.refreshLayout = null;
        }
    }
}
