/*
 * Binds the set-tip dialog's title, delivery amount text, tip input and negative and positive
 * buttons to its fields, and routes both button clicks to onViewClicked(View). The negative button
 * is kept in the unbinder's view slot and the positive in view2, which is how unbind reaches them
 * to remove their listeners. unbind then nulls all six fields. The stored target is cleared
 * afterwards, so a repeat call throws IllegalStateException.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class SetTipDialog$$ViewBinder<T extends SetTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The three display and input views carry no handler and are bound in one step each; any
    // missing id makes binding throw before the buttons are wired.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tvDeliveryAmount = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_amount, "field 'tvDeliveryAmount'"), R.id.tv_delivery_amount, "field 'tvDeliveryAmount'");
    target.etAddTip = finder.castView(finder.findRequiredView(source, R.id.et_add_tip, "field 'etAddTip'"), R.id.et_add_tip, "field 'etAddTip'");
    // The shared view variable is reused for each clickable view, so it is copied into the
    // unbinder before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_negative, "field 'tvNegative' and method 'onViewClicked'");
    target.tvNegative = finder.castView(view, R.id.tv_negative, "field 'tvNegative'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'onViewClicked'");
    target.tvPositive = finder.castView(view, R.id.tv_positive, "field 'tvPositive'");
    unbinder.view2 = view;
    // The positive button shares the handler with the negative one; onViewClicked receives the
    // tapped view to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SetTipDialog> implements Unbinder {
    private T target;

    View view;

    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The check must come before unbind(target), since that method would otherwise dereference a
      // null target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.tvDeliveryAmount = null;
      target.etAddTip = null;
      view.setOnClickListener(null);
      target.tvNegative = null;
      view2.setOnClickListener(null);
      target.tvPositive = null;
    }
  }
}
