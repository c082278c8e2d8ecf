/*
 * Connects an AddSpecificationActivity to its layout: bind looks up each view by id, casts it into
 * the matching activity field and, for the five clickable views, installs a debouncing listener
 * that forwards to the activity's single onClick(View). Those clickable views are also kept on an
 * InnerUnbinder, which bind returns so that unbind can later null the activity's fields and detach
 * the listeners. Every lookup is required, so bind must run after the layout is set and fails if
 * any id is missing.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class AddSpecificationActivity$$ViewBinder<T extends AddSpecificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    // The description names both the field and the method, so an error for a missing view tells
    // which binding needed it; the same view is then reused for the cast and the listener.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.right_tv, "field 'titleRight'");
    unbinder.titleRightView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onClick'");
    target.ivAddPhoto = finder.castView(view, com.dorronor.waimaibiz.R.id.iv_add_photo, "field 'ivAddPhoto'");
    unbinder.ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProductName = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ed_product_name, "field 'etProductName'"), com.dorronor.waimaibiz.R.id.ed_product_name, "field 'etProductName'");
    target.etKuNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_ku_num, "field 'etKuNum'"), com.dorronor.waimaibiz.R.id.et_ku_num, "field 'etKuNum'");
    target.etPrice = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_price, "field 'etPrice'"), com.dorronor.waimaibiz.R.id.et_price, "field 'etPrice'");
    target.etGroupPrice = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_group_price, "field 'etGroupPrice'"), com.dorronor.waimaibiz.R.id.et_group_price, "field 'etGroupPrice'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_customer_store, "field 'tvCustomerStore' and method 'onClick'");
    target.tvCustomerStore = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_customer_store, "field 'tvCustomerStore'");
    unbinder.tvCustomerStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_infinity_store, "field 'tvInfinityStore' and method 'onClick'");
    target.tvInfinityStore = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_infinity_store, "field 'tvInfinityStore'");
    unbinder.tvInfinityStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is looked up only for its click handler; no activity field receives it, so
    // only the unbinder holds it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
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
   * Holds the target and each view that got a listener; a null target doubles as the
   * already-unbound mark.
   */
  protected static class InnerUnbinder<T extends AddSpecificationActivity> implements Unbinder {
    private T target;

    View titleRightView;

    View ivAddPhotoView;

    View tvCustomerStoreView;

    View tvInfinityStoreView;

    View titleBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds target null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears every field bind set and removes the listeners, whose anonymous classes capture the
     * activity, so the views stop referencing it.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.titleRight = null;
      titleRightView.setOnClickListener(null);
      target.ivAddPhoto = null;
      ivAddPhotoView.setOnClickListener(null);
      target.etProductName = null;
      target.etKuNum = null;
      target.etPrice = null;
      target.etGroupPrice = null;
      target.tvCustomerStore = null;
      tvCustomerStoreView.setOnClickListener(null);
      target.tvInfinityStore = null;
      tvInfinityStoreView.setOnClickListener(null);
      titleBackView.setOnClickListener(null);
    }
  }
}
