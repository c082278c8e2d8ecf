/*
 * Binds the classify dialog's cancel and confirm views and its RecyclerView list into the dialog's
 * fields, and routes taps on the two buttons to onViewClicked. The cancel view is stored in the
 * unbinder's view slot and confirm in view2, so unbind can clear exactly those two listeners.
 * unbind then nulls the three fields and may be called only once.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class ClassifyDialog$$ViewBinder<T extends ClassifyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing tv_cancle id makes findRequiredView throw, with a message naming both the field
    // and the handler.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound without a listener, so it needs no slot in the unbinder.
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ClassifyDialog> implements Unbinder {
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
      // Listeners are cleared through the stored slots rather than the target's fields, so the
      // views stop calling back into the released target.
      view.setOnClickListener(null);
      target.tvCancle = null;
      view2.setOnClickListener(null);
      target.tvConfirm = null;
      target.rvList = null;
    }
  }
}
