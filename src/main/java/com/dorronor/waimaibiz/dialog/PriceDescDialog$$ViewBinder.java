/*
 * Binds the price description dialog's vertical container to its field and sends taps on the close
 * icon to onViewClicked, which takes no argument. The close icon is not stored in a field, so the
 * unbinder's view slot is the only reference kept for clearing its listener.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class PriceDescDialog$$ViewBinder<T extends PriceDescDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.llContainerVertical = finder.castView(finder.findRequiredView(source, R.id.ll_container_vertical, "field 'llContainerVertical'"), R.id.ll_container_vertical, "field 'llContainerVertical'");
    // The description names only the method because iv_close has no matching field;
    // findRequiredView still throws if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since there is only one clickable view to handle.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PriceDescDialog> implements Unbinder {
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
      target.llContainerVertical = null;
      // The container field is nulled and the close listener removed; the icon itself was never
      // assigned to the target.
      view.setOnClickListener(null);
    }
  }
}
