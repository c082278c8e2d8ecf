/*
 * Connects the product-category screen's views to fields on the activity and sends clicks on four
 * of them to its onClick, returning an unbinder that reverses both. bind looks up each required
 * view by id and casts it into the matching field. For each clickable view it keeps the view on
 * the InnerUnbinder, so the listener can still be removed after the field has been nulled. The
 * returned unbinder works only once: a second unbind throws, because the first one clears its
 * stored target.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class ProductCategoryManagerActivity$$ViewBinder<T extends ProductCategoryManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Butter Knife throws if the id has no view in the layout, and uses the description string in
    // its error message; the string names both the field and the click method bound to this view.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept on the unbinder rather than read back from target.titleBack, because unbind
    // nulls the field and still has to remove the listener.
    unbinder.titleBackView = view;
    // A debouncing listener ignores a second click that arrives before the first has been
    // dispatched. All four listeners call the same target.onClick, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.ivSelectBg = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_select_bg, "field 'ivSelectBg'"), com.dorronor.waimaibiz.R.id.iv_select_bg, "field 'ivSelectBg'");
    target.llAllSelect = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_all_select, "field 'llAllSelect'"), com.dorronor.waimaibiz.R.id.ll_all_select, "field 'llAllSelect'");
    target.llBottom = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_bottom, "field 'llBottom'"), com.dorronor.waimaibiz.R.id.ll_bottom, "field 'llBottom'");
    target.lvMessage = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.lv_message, "field 'lvMessage'"), com.dorronor.waimaibiz.R.id.lv_message, "field 'lvMessage'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    unbinder.rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.fm_add, "field 'fmAdd' and method 'onClick'");
    target.fmAdd = finder.castView(view, com.dorronor.waimaibiz.R.id.fm_add, "field 'fmAdd'");
    unbinder.fmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_delete is bound only for its click and has no field, so its view is stored on the
    // unbinder and nothing on the target is assigned.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_delete, "method 'onClick'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overriding point: a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views that need their listeners removed; the other
   * bound views only need their fields nulled.
   */
  protected static class InnerUnbinder<T extends ProductCategoryManagerActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rightTvView;

    View fmAddView;

    View tvDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag; it is null only after a successful unbind.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Clears every field that bind assigned and detaches every listener it attached, so the
      // destroyed activity no longer holds views and the views no longer call into it.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.ivSelectBg = null;
      target.llAllSelect = null;
      target.llBottom = null;
      target.lvMessage = null;
      rightTvView.setOnClickListener(null);
      target.rightTv = null;
      fmAddView.setOnClickListener(null);
      target.fmAdd = null;
      tvDeleteView.setOnClickListener(null);
    }
  }
}
