/*
 * Binds the product-manager menu screen: it assigns the title TextView to the activity and sends
 * clicks on the back button and on the two menu rows to its onClick. Only the title is stored as a
 * field. The three clickable views are kept on the InnerUnbinder so their listeners can be
 * removed, and unbind may run only once.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class ProductManagerActivity$$ViewBinder<T extends ProductManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The title is the only view assigned to a field; it throws if it is missing from the layout.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    View view;
    // The three clickable views are bound for their click method only, so they are kept on the
    // unbinder and no field on the target is assigned.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_product_manager, "method 'onClick'");
    unbinder.llProductManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_product_category_manager, "method 'onClick'");
    unbinder.llProductCategoryManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProductManagerActivity> implements Unbinder {
    private T target;

    View llProductCategoryManagerView;

    View titleBackView;

    View llProductManagerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call throws instead of failing
      // on cleared state.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Reverses bind: nulls the title field and detaches the three listeners.
     */
    protected void unbind(T target) {
      target.titleName = null;
      titleBackView.setOnClickListener(null);
      llProductManagerView.setOnClickListener(null);
      llProductCategoryManagerView.setOnClickListener(null);
    }
  }
}
