/*
 * Binds a BluPrintSetActivity: the title and copy-count text views go into its fields, and the
 * back, minus and plus buttons get debounced listeners that forward to onClick(View). Those three
 * views are stored on the returned unbinder, whose unbind nulls both fields and detaches the
 * listeners, and unbind can run only once. All five ids are required lookups.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class BluPrintSetActivity$$ViewBinder<T extends BluPrintSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.printerNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.printer_num, "field 'printerNum'"), com.dorronor.waimaibiz.R.id.printer_num, "field 'printerNum'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The minus and plus buttons have no activity fields; onClick tells them apart by id.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.printer_sub, "method 'onClick'");
    unbinder.printerSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.printer_add, "method 'onClick'");
    unbinder.printerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind and uses null as the already-unbound mark.
   */
  protected static class InnerUnbinder<T extends BluPrintSetActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View printerSubView;

    View printerAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against a second unbind after target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaching the listeners drops the anonymous classes that hold the activity, so the views no
     * longer keep it reachable.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.printerNum = null;
      titleBackView.setOnClickListener(null);
      printerSubView.setOnClickListener(null);
      printerAddView.setOnClickListener(null);
    }
  }
}
