/*
 * Binds the exit tip dialog's message text, message container and its negative and positive
 * buttons to fields of the dialog, and routes clicks on both buttons to the dialog's
 * onClick(View). The negative view goes in the unbinder's view slot and the positive one in view2.
 * unbind uses those slots to remove the listeners, then nulls the four fields. A second unbind
 * throws, because the first sets the stored target to null.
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

public class ExitTipDialog$$ViewBinder<T extends ExitTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // tipMessage and tipTipMessage have no click handler, so they are assigned directly without
    // passing through the shared view variable.
    target.tipMessage = finder.castView(finder.findRequiredView(source, R.id.tip_message, "field 'tipMessage'"), R.id.tip_message, "field 'tipMessage'");
    // The ll_tip_message container is bound to the tipTipMessage field; findRequiredView throws if
    // the id is absent, and castView throws if the view is not the field's type.
    target.tipTipMessage = finder.castView(finder.findRequiredView(source, R.id.ll_tip_message, "field 'tipTipMessage'"), R.id.ll_tip_message, "field 'tipTipMessage'");
    view = finder.findRequiredView(source, R.id.tip_negative, "field 'tipNegative' and method 'onClick'");
    target.tipNegative = finder.castView(view, R.id.tip_negative, "field 'tipNegative'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons end in the same onClick, which has to tell them apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = finder.castView(view, R.id.tip_positive, "field 'tipPositive'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ExitTipDialog> implements Unbinder {
    private T target;

    View view;

    View view2;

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
      // Clearing the listener keeps a later tap from calling onClick on a dialog whose fields are
      // already null.
      view.setOnClickListener(null);
      target.tipNegative = null;
      view2.setOnClickListener(null);
      target.tipPositive = null;
    }
  }
}
