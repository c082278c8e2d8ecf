/*
 * Wires the add-tip dialog's views into its fields and routes clicks on confirm and cancel to its
 * onViewClicked handler. bind finds each view in the source by id and casts it into a field of the
 * target. It keeps the two clickable views in an InnerUnbinder so their listeners can be removed
 * later. unbind reverses this by clearing both listeners and nulling every bound field, and may
 * run only once per bind.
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

public class AddTipDialog$$ViewBinder<T extends AddTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etMsg = finder.castView(finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'"), R.id.et_msg, "field 'etMsg'");
    // findRequiredView throws if the id is absent from the layout, so a missing confirm view stops
    // binding here; the description names both the field and the click method for that error.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.view = view;
    // Both buttons share target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.yiludaojia.waimaibiz.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, com.yiludaojia.waimaibiz.R.id.tv_cancel, "field 'tvCancel'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_price is looked up after the listeners are set, but a missing id here still makes the
    // whole bind throw.
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AddTipDialog> implements Unbinder {
    private T target;

    View view;

    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a second unbind fail with IllegalStateException
      // instead of touching the views again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.etMsg = null;
      view.setOnClickListener(null);
      target.tvConfirm = null;
      view2.setOnClickListener(null);
      target.tvCancel = null;
      target.tvPrice = null;
    }
  }
}
