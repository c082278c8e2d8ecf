/*
 * Binds an AdvanceOrderActivity's title, tab layout and view pager fields by id and forwards
 * back-button clicks, debounced, to the activity's no-argument onClick. The returned unbinder
 * keeps the back view so that unbind can null the three fields and remove that listener. Each
 * lookup is required, so the layout must contain all four ids.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.yiludaojia.waimaibiz.R;

public class AdvanceOrderActivity$$ViewBinder<T extends AdvanceOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tabLayout, "field 'tabLayout'"), com.dorronor.waimaibiz.R.id.tabLayout, "field 'tabLayout'");
    target.viewPage = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'"), com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdvanceOrderActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only the activity's references and the listener are cleared; the views themselves are left
     * as they are.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.tabLayout = null;
      target.viewPage = null;
      titleBackView.setOnClickListener(null);
    }
  }
}
