/*
 * Wires the views of an AddOrModifyClassify screen into its fields and click handling, and later
 * undoes that wiring. bind looks up each view by id in source, casts it to the field's type and
 * stores it on the target. Eight of these views also get a click listener that forwards to
 * target.onViewClicked, and those same eight views are recorded in an InnerUnbinder. The unbinder
 * that bind returns is the one that must be used to release the screen, because it alone holds the
 * views whose listeners need removing.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yiludaojia.waimaibiz.R;

public class AddOrModifyClassify$$ViewBinder<T extends AddOrModifyClassify> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when source has no view with this id. A
    // layout missing any of these ids therefore makes bind fail instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener folds rapid repeated taps into a single call. Every clickable view
    // shares target.onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    unbinder.rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression. They are not recorded on
    // the unbinder, since there is no listener to clear for them.
    target.etClassfyName = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_classfy_name, "field 'etClassfyName'"), com.dorronor.waimaibiz.R.id.et_classfy_name, "field 'etClassfyName'");
    target.etSortNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_sort_num, "field 'etSortNum'"), com.dorronor.waimaibiz.R.id.et_sort_num, "field 'etSortNum'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_custom_display, "field 'tvCustomDisplay' and method 'onViewClicked'");
    target.tvCustomDisplay = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_custom_display, "field 'tvCustomDisplay'");
    unbinder.tvCustomDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_no_display, "field 'tvNoDisplay' and method 'onViewClicked'");
    target.tvNoDisplay = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_no_display, "field 'tvNoDisplay'");
    unbinder.tvNoDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_all_display, "field 'tvAllDisplay' and method 'onViewClicked'");
    target.tvAllDisplay = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_all_display, "field 'tvAllDisplay'");
    unbinder.tvAllDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_start_time, "field 'tvStartTime'");
    unbinder.tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, com.dorronor.waimaibiz.R.id.tv_end_time, "field 'tvEndTime'");
    unbinder.tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = finder.castView(view, com.dorronor.waimaibiz.R.id.bt_save, "field 'bt_save'");
    unbinder.btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView17 = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.textView17, "field 'textView17'"), com.dorronor.waimaibiz.R.id.textView17, "field 'textView17'");
    target.constraintLayout = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.constraintLayout, "field 'constraintLayout'"), com.dorronor.waimaibiz.R.id.constraintLayout, "field 'constraintLayout'");
    // The title_back, right_tv and title_name ids resolve through the imported com.yiludaojia R
    // class, while the form ids use com.dorronor R. Both classes must contain their ids for these
    // lookups to succeed.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the clickable views until unbind runs. A non-null target is also the sign
   * that the bindings are still live.
   */
  protected static class InnerUnbinder<T extends AddOrModifyClassify> implements Unbinder {
    private T target;

    View titleBackView;

    View rightTvView;

    View tvCustomDisplayView;

    View tvNoDisplayView;

    View tvAllDisplayView;

    View tvStartTimeView;

    View tvEndTimeView;

    View btSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the bindings only once. A second call finds target null and throws, because target is
     * set to null only after unbind(target) has finished.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes each click listener before dropping the matching field, so that after release no
     * view can reach the activity through onViewClicked. A subclass may extend this method, and
     * the once-only check in unbind() still applies to it.
     */
    protected void unbind(final T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      rightTvView.setOnClickListener(null);
      target.rightTv = null;
      target.etClassfyName = null;
      target.etSortNum = null;
      tvCustomDisplayView.setOnClickListener(null);
      target.tvCustomDisplay = null;
      tvNoDisplayView.setOnClickListener(null);
      target.tvNoDisplay = null;
      tvAllDisplayView.setOnClickListener(null);
      target.tvAllDisplay = null;
      tvStartTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      tvEndTimeView.setOnClickListener(null);
      target.tvEndTime = null;
      btSaveView.setOnClickListener(null);
      target.bt_save = null;
      target.textView17 = null;
      target.constraintLayout = null;
      target.titleName = null;
    }
  }
}
