/*
 * Binds the live tip dialog's message text, message container and both buttons to its fields, but
 * wires a click handler only on the positive button. Because just one view takes a listener, the
 * unbinder has a single view slot. unbind uses that slot to clear the listener before nulling the
 * four fields. The bound target is released on the first unbind, and a second call throws.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class LiveTipDialog$$ViewBinder<T extends LiveTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.tipMessage = finder.castView(finder.findRequiredView(source, R.id.tip_message, "field 'tipMessage'"), R.id.tip_message, "field 'tipMessage'");
    target.tipTipMessage = finder.castView(finder.findRequiredView(source, R.id.ll_tip_message, "field 'tipTipMessage'"), R.id.ll_tip_message, "field 'tipTipMessage'");
    // The negative button is bound as a field only and gets no listener here.
    target.tipNegative = finder.castView(finder.findRequiredView(source, R.id.tip_negative, "field 'tipNegative'"), R.id.tip_negative, "field 'tipNegative'");
    view = finder.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = finder.castView(view, R.id.tip_positive, "field 'tipPositive'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps on the positive button reach the dialog's onClick(View) through a debouncing
        // listener.
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LiveTipDialog> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tipMessage = null;
      target.tipTipMessage = null;
      target.tipNegative = null;
      // Only the positive view's listener is cleared, matching the single listener set in bind.
      view.setOnClickListener(null);
      target.tipPositive = null;
    }
  }
}
