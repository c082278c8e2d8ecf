/*
 * Binds the views of the order-management fragment's layout to its fields and sends taps on seven
 * of them to the fragment's single onClick method. bind looks up each view by id in the source
 * through the Finder, casts it to the field's type and stores it on the target. Each clickable
 * view is also saved on an InnerUnbinder. The returned unbinder must be called once when the views
 * go away: it removes those listeners and nulls every bound field, and a second call throws.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class OrderMangerFragment$$ViewBinder<T extends OrderMangerFragment> implements ViewBinder<T> {
  /**
   * The quoted strings name the field or method in the Finder's failure message when a required
   * view is missing or has the wrong type; they do not affect binding.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it
    // right after its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each clickable view is copied into its own unbinder
    // field before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_receive_order, "field 'llReceiveOrder' and method 'onClick'");
    target.llReceiveOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_receive_order, "field 'llReceiveOrder'");
    // Kept here because unbind removes the listener through this reference after the target's own
    // fields have been nulled.
    unbinder.receiveView = view;
    // The debouncing listener drops rapid repeat taps; every handler passes the tapped view, so
    // onClick can tell the tabs apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_send_order, "field 'llSendOrder' and method 'onClick'");
    target.llSendOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_send_order, "field 'llSendOrder'");
    unbinder.sendView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_take_order, "field 'llTakeOrder' and method 'onClick'");
    target.llTakeOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_take_order, "field 'llTakeOrder'");
    unbinder.takeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_reminder_order, "field 'llReminderOrder' and method 'onClick'");
    target.llReminderOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_reminder_order, "field 'llReminderOrder'");
    unbinder.reminderView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_back_order, "field 'llBackOrder' and method 'onClick'");
    target.llBackOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_back_order, "field 'llBackOrder'");
    unbinder.backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager gets no listener, so nothing about it is stored on the unbinder.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'");
    target.viewPage = finder.castView(view, com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'");
    // The view with id title_back is stored in ivScan, and onClick branches on title_back to
    // handle its taps.
    view = finder.findRequiredView(source, R.id.title_back, "field 'ivScan' and method 'onClick'");
    target.ivScan = finder.castView(view, R.id.title_back, "field 'ivScan'");
    unbinder.scanView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_tv is bound without a listener, so taps on it never reach onClick.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.right_second_tv, "field 'rightSecondTv' and method 'onClick'");
    target.rightSecondTv = finder.castView(view, com.dorronor.waimaibiz.R.id.right_second_tv, "field 'rightSecondTv'");
    unbinder.rightSecondView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five count labels and the read point are display-only and need only the field
    // assignment.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_receive_num, "field 'tvReceiveNum'");
    target.tvReceiveNum = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_receive_num, "field 'tvReceiveNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_send_order_num, "field 'tvSendOrderNum'");
    target.tvSendOrderNum = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_send_order_num, "field 'tvSendOrderNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_take_order_num, "field 'tvTakeOrderNum'");
    target.tvTakeOrderNum = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_take_order_num, "field 'tvTakeOrderNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_reminder_order_num, "field 'tvReminderOrderNum'");
    target.tvReminderOrderNum = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_reminder_order_num, "field 'tvReminderOrderNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_back_order_num, "field 'tvBackOrderNum'");
    target.tvBackOrderNum = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_back_order_num, "field 'tvBackOrderNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_read_point, "field 'ivReadPoint'");
    target.ivReadPoint = finder.castView(view, com.dorronor.waimaibiz.R.id.iv_read_point, "field 'ivReadPoint'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding, plus the seven views whose listeners it must clear; its
   * field names differ from the target's.
   */
  protected static class InnerUnbinder<T extends com.dorronor.waimaibiz.fragment.OrderMangerFragment> implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as already cleared.
     */
    private T target;

    View receiveView;

    View sendView;

    View takeView;

    View reminderView;

    View backView;

    View scanView;

    View rightSecondView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the order of check, clear and null cannot be overridden; any second call fails
     * with IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the saved view, and the target's fields are nulled in the
     * order they were bound; a subclass that overrides this must call it to keep that cleanup.
     */
    protected void unbind(T target) {
      target.titleName = null;
      receiveView.setOnClickListener(null);
      target.llReceiveOrder = null;
      sendView.setOnClickListener(null);
      target.llSendOrder = null;
      takeView.setOnClickListener(null);
      target.llTakeOrder = null;
      reminderView.setOnClickListener(null);
      target.llReminderOrder = null;
      backView.setOnClickListener(null);
      target.llBackOrder = null;
      target.viewPage = null;
      scanView.setOnClickListener(null);
      target.ivScan = null;
      target.rightTv = null;
      rightSecondView.setOnClickListener(null);
      target.rightSecondTv = null;
      target.tvReceiveNum = null;
      target.tvSendOrderNum = null;
      target.tvTakeOrderNum = null;
      target.tvReminderOrderNum = null;
      target.tvBackOrderNum = null;
      target.ivReadPoint = null;
    }
  }
}
