/*
 * Binds a shop-management fragment's layout views to its fields with ButterKnife and routes clicks
 * on its icon views to one handler. bind looks up each view by resource id in the given source,
 * casts it to the field's type and stores it on the target. For each clickable view it also
 * records the view in an InnerUnbinder and attaches a debouncing listener that calls
 * target.onViewClicked. The returned unbinder later clears those listeners and nulls every bound
 * field, and it may be used only once.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded to ShopManagerFragment so a subclass fragment can reuse these bindings while every
 * assignment stays typed.
 */
public class ShopManagerFragment$$ViewBinder<T extends ShopManagerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and its error message uses the
    // quoted description, so a missing view names the field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_turnover, "field 'tvTurnover'");
    // castView converts the found View to the declared field type; a layout whose view has a
    // different class fails here rather than at first use.
    target.tvTurnover = finder.castView(view, R.id.tv_turnover, "field 'tvTurnover'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
    // The description names both the field and the handler because this single lookup serves both
    // the field assignment and the click binding.
    view = finder.findRequiredView(source, R.id.iv_waimai, "field 'ivWaimai' and method 'onViewClicked'");
    target.ivWaimai = finder.castView(view, R.id.iv_waimai, "field 'ivWaimai'");
    // The view is kept on the unbinder as well as on the fragment, so its listener can still be
    // removed even if the fragment later reassigns or clears its own field.
    unbinder.waimaiView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // rapid double tap on this or another debounced view triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable icon calls this same method, so the fragment must tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tangshi, "field 'ivTangshi' and method 'onViewClicked'");
    target.ivTangshi = finder.castView(view, R.id.iv_tangshi, "field 'ivTangshi'");
    unbinder.tangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onViewClicked'");
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    unbinder.timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onViewClicked'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    unbinder.activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_evaluation, "field 'ivEvaluation' and method 'onViewClicked'");
    target.ivEvaluation = finder.castView(view, R.id.iv_evaluation, "field 'ivEvaluation'");
    unbinder.evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delivery, "field 'ivDelivery' and method 'onViewClicked'");
    target.ivDelivery = finder.castView(view, R.id.iv_delivery, "field 'ivDelivery'");
    unbinder.deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_duizhang, "field 'ivDuizhang' and method 'onViewClicked'");
    target.ivDuizhang = finder.castView(view, R.id.iv_duizhang, "field 'ivDuizhang'");
    unbinder.duizhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'onViewClicked'");
    target.ivHistory = finder.castView(view, R.id.iv_history, "field 'ivHistory'");
    unbinder.historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_setting, "field 'ivShopSetting' and method 'onViewClicked'");
    target.ivShopSetting = finder.castView(view, R.id.iv_shop_setting, "field 'ivShopSetting'");
    unbinder.shopSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout and the constraint group are bound only as fields; neither gets a
    // listener, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srl_refresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.group_tang_shi, "field 'groupTangShi'");
    target.groupTangShi = finder.castView(view, R.id.group_tang_shi, "field 'groupTangShi'");
    // bg1 is assigned without castView, so its field holds a plain View of whatever class the
    // layout declares.
    target.bg1 = finder.findRequiredView(source, R.id.bg1, "field 'bg1'");
    view = finder.findRequiredView(source, R.id.guideline1, "field 'guideline1'");
    target.guideline1 = finder.castView(view, R.id.guideline1, "field 'guideline1'");
    // These tag lookups are nested in one expression because no listener is attached and the found
    // view is not needed afterwards.
    target.tag1 = finder.castView(finder.findRequiredView(source, R.id.tag1, "field 'tag1'"), R.id.tag1, "field 'tag1'");
    target.tag2 = finder.castView(finder.findRequiredView(source, R.id.tag2, "field 'tag2'"), R.id.tag2, "field 'tag2'");
    target.tag3 = finder.castView(finder.findRequiredView(source, R.id.tag3, "field 'tag3'"), R.id.tag3, "field 'tag3'");
    view = finder.findRequiredView(source, R.id.guideline2, "field 'guideline2'");
    target.guideline2 = finder.castView(view, R.id.guideline2, "field 'guideline2'");
    view = finder.findRequiredView(source, R.id.guideline3, "field 'guideline3'");
    target.guideline3 = finder.castView(view, R.id.guideline3, "field 'guideline3'");
    target.tag4 = finder.castView(finder.findRequiredView(source, R.id.tag4, "field 'tag4'"), R.id.tag4, "field 'tag4'");
    target.tag12 = finder.castView(finder.findRequiredView(source, R.id.tag12, "field 'tag12'"), R.id.tag12, "field 'tag12'");
    target.tag5 = finder.castView(finder.findRequiredView(source, R.id.tag5, "field 'tag5'"), R.id.tag5, "field 'tag5'");
    target.tag6 = finder.castView(finder.findRequiredView(source, R.id.tag6, "field 'tag6'"), R.id.tag6, "field 'tag6'");
    target.tag7 = finder.castView(finder.findRequiredView(source, R.id.tag7, "field 'tag7'"), R.id.tag7, "field 'tag7'");
    target.tag8 = finder.castView(finder.findRequiredView(source, R.id.tag8, "field 'tag8'"), R.id.tag8, "field 'tag8'");
    target.tag9 = finder.castView(finder.findRequiredView(source, R.id.tag9, "field 'tag9'"), R.id.tag9, "field 'tag9'");
    target.tag10 = finder.castView(finder.findRequiredView(source, R.id.tag10, "field 'tag10'"), R.id.tag10, "field 'tag10'");
    target.tag11 = finder.castView(finder.findRequiredView(source, R.id.tag11, "field 'tag11'"), R.id.tag11, "field 'tag11'");
    // Like the earlier icons, this one is both a field and a click source, so its view is recorded
    // and given the shared handler.
    view = finder.findRequiredView(source, R.id.iv_yOrder, "field 'ivYOrder' and method 'onViewClicked'");
    target.ivYOrder = finder.castView(view, R.id.iv_yOrder, "field 'ivYOrder'");
    unbinder.yOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYOrder = finder.castView(finder.findRequiredView(source, R.id.tv_yOrder, "field 'tvYOrder'"), R.id.tv_yOrder, "field 'tvYOrder'");
    view = finder.findRequiredView(source, R.id.iv_yBills, "field 'ivYBills' and method 'onViewClicked'");
    target.ivYBills = finder.castView(view, R.id.iv_yBills, "field 'ivYBills'");
    unbinder.yBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYBills = finder.castView(finder.findRequiredView(source, R.id.tv_yBills, "field 'tvYBills'"), R.id.tv_yBills, "field 'tvYBills'");
    view = finder.findRequiredView(source, R.id.iv_yGoods, "field 'ivYGoods' and method 'onViewClicked'");
    target.ivYGoods = finder.castView(view, R.id.iv_yGoods, "field 'ivYGoods'");
    unbinder.yGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_live, "field 'ivLive' and method 'onViewClicked'");
    target.ivLive = finder.castView(view, R.id.iv_live, "field 'ivLive'");
    unbinder.liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYGoods = finder.castView(finder.findRequiredView(source, R.id.tv_yGoods, "field 'tvYGoods'"), R.id.tv_yGoods, "field 'tvYGoods'");
    target.tvLive = finder.castView(finder.findRequiredView(source, R.id.tv_live, "field 'tvLive'"), R.id.tv_live, "field 'tvLive'");
    // This view has no fragment field and is looked up only to bind the click; thirdPeiView on the
    // unbinder is its only stored reference.
    view = finder.findRequiredView(source, R.id.iv_third_pei, "method 'onViewClicked'");
    unbinder.thirdPeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller must keep this unbinder and call unbind once when the fragment's views are torn
    // down.
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder return its own InnerUnbinder subtype with extra
   * cleanup; bind assumes the result is non-null and writes the view fields straight into it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment plus each view that received a click listener, which is exactly the state
   * unbind needs to undo bind.
   */
  protected static class InnerUnbinder<T extends ShopManagerFragment> implements Unbinder {
    private T target;

    /**
     * Each view field below is written by bind and read only in unbind(T) to detach that view's
     * listener.
     */
    View waimaiView;

    View tangshiView;

    View timeView;

    View activityView;

    View evaluationView;

    View deliveryView;

    View duizhangView;

    View historyView;

    View shopSettingView;

    View yOrderView;

    View yBillsView;

    View yGoodsView;

    View liveView;

    View thirdPeiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-time guard cannot be bypassed; subclasses extend cleanup through unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently
      // repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after unbind(target) returns; if that cleanup throws, target stays
      // set and a later call can try again.
      this.target = null;
    }

    /**
     * Reverses bind for the given fragment by nulling every bound field and setting each recorded
     * view's listener to null, so the views no longer refer to the fragment through their
     * listeners.
     */
    protected void unbind(T target) {
      target.tvTurnover = null;
      target.tvOrderCount = null;
      // Listeners are removed through the unbinder's stored view, not the fragment field, which
      // works even if the fragment has already changed ivWaimai.
      waimaiView.setOnClickListener(null);
      target.ivWaimai = null;
      tangshiView.setOnClickListener(null);
      target.ivTangshi = null;
      timeView.setOnClickListener(null);
      target.ivTime = null;
      activityView.setOnClickListener(null);
      target.ivActivity = null;
      evaluationView.setOnClickListener(null);
      target.ivEvaluation = null;
      deliveryView.setOnClickListener(null);
      target.ivDelivery = null;
      duizhangView.setOnClickListener(null);
      target.ivDuizhang = null;
      historyView.setOnClickListener(null);
      target.ivHistory = null;
      shopSettingView.setOnClickListener(null);
      target.ivShopSetting = null;
      target.srlRefresh = null;
      target.groupTangShi = null;
      target.bg1 = null;
      target.guideline1 = null;
      target.tag1 = null;
      target.tag2 = null;
      target.tag3 = null;
      target.guideline2 = null;
      target.guideline3 = null;
      target.tag4 = null;
      target.tag12 = null;
      target.tag5 = null;
      target.tag6 = null;
      target.tag7 = null;
      target.tag8 = null;
      target.tag9 = null;
      target.tag10 = null;
      target.tag11 = null;
      yOrderView.setOnClickListener(null);
      target.ivYOrder = null;
      target.tvYOrder = null;
      yBillsView.setOnClickListener(null);
      target.ivYBills = null;
      target.tvYBills = null;
      yGoodsView.setOnClickListener(null);
      target.ivYGoods = null;
      liveView.setOnClickListener(null);
      target.ivLive = null;
      target.tvYGoods = null;
      target.tvLive = null;
      // This view has no fragment field to null, so detaching its listener is the only cleanup
      // needed for it.
      thirdPeiView.setOnClickListener(null);
    }
  }
}
