/*
 * Binds the privacy-protocol screen: it assigns the title and WebView to the activity and wires
 * five clickable views, the confirm and cancel buttons and three tab labels, to its onClick. Each
 * clickable view is both stored in a field on the target and kept on the InnerUnbinder, so its
 * listener can still be removed after the field is nulled. unbind works once and throws on any
 * later call.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The title and content views are not clickable, so they are only looked up, cast and
    // assigned.
    target.pTitle = finder.castView(finder.findRequiredView(source, R.id.p_title, "field 'pTitle'"), R.id.p_title, "field 'pTitle'");
    target.pContent = finder.castView(finder.findRequiredView(source, R.id.p_content, "field 'pContent'"), R.id.p_content, "field 'pContent'");
    View view;
    // findRequiredView throws if the view is absent, so a layout without any of these ids fails at
    // bind time rather than later on a null field.
    view = finder.findRequiredView(source, R.id.b_confirm, "field 'bConfirm' and method 'onClick'");
    target.bConfirm = finder.castView(view, R.id.b_confirm, "field 'bConfirm'");
    unbinder.bConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tab labels share onClick with the buttons; the activity tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_title_1, "field 'tv_title_1' and method 'onClick'");
    target.tv_title_1 = finder.castView(view, R.id.tv_title_1, "field 'tv_title_1'");
    unbinder.tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tv_title_2' and method 'onClick'");
    target.tv_title_2 = finder.castView(view, R.id.tv_title_2, "field 'tv_title_2'");
    unbinder.tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_3, "field 'tv_title_3' and method 'onClick'");
    target.tv_title_3 = finder.castView(view, R.id.tv_title_3, "field 'tv_title_3'");
    unbinder.tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_cancel, "field 'bCancel' and method 'onClick'");
    target.bCancel = finder.castView(view, R.id.b_cancel, "field 'bCancel'");
    unbinder.bCancelView = view;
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

  protected static class InnerUnbinder<T extends ProtocolActivity> implements Unbinder {
    private T target;

    View bConfirmView;

    View tvTitle1View;

    View tvTitle2View;

    View tvTitle3View;

    View bCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The stored target serves as the "still bound" flag and is cleared only after
      // unbind(target) finishes.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Nulls all seven fields and detaches all five click listeners that bind set up.
      target.pTitle = null;
      target.pContent = null;
      bConfirmView.setOnClickListener(null);
      target.bConfirm = null;
      tvTitle1View.setOnClickListener(null);
      target.tv_title_1 = null;
      tvTitle2View.setOnClickListener(null);
      target.tv_title_2 = null;
      tvTitle3View.setOnClickListener(null);
      target.tv_title_3 = null;
      bCancelView.setOnClickListener(null);
      target.bCancel = null;
    }
  }
}
