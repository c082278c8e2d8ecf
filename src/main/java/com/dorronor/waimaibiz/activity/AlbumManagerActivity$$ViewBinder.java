/*
 * Binds an AlbumManagerActivity: the title view goes into its field, while the back button and the
 * two album rows get debounced listeners that pass the clicked view to onClick(View), which tells
 * them apart by id. The three clickable views are kept on the returned unbinder so that unbind can
 * remove their listeners and clear the title field. Every lookup is required, so a layout missing
 * any of the four ids fails at bind time.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class AlbumManagerActivity$$ViewBinder<T extends AlbumManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The album rows have no fields on the activity; they are bound only for clicks.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_evi_album, "method 'onClick'");
    unbinder.llEviAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_product_album, "method 'onClick'");
    unbinder.llProductAlbumView = view;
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

  protected static class InnerUnbinder<T extends AlbumManagerActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View llEviAlbumView;

    View llProductAlbumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws rather than repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The listeners are removed so the rows stop referring to the activity.
     */
    protected void unbind(T target) {
      target.titleName = null;
      titleBackView.setOnClickListener(null);
      llEviAlbumView.setOnClickListener(null);
      llProductAlbumView.setOnClickListener(null);
    }
  }
}
