/*
 * Binds the mine fragment's layout to its fields and handlers. bind looks up every view as
 * required. Most views are stored on the target. The screen-on toggle is wired to onCheckChanged,
 * and clicks on twelve views go to the target's shared onClick through debouncing listeners. The
 * InnerUnbinder holds each view that received a listener, so unbind can detach all thirteen
 * listeners and null the target's fields; it can do this only once.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Views that only fill fields: each is found, cast and assigned, but the unbinder does not
        // keep it because nothing must be detached from it later.
        target.tvConnect = finder.castView(finder.findRequiredView(source, R.id.tv_connect, "field 'tvConnect'"), R.id.tv_connect, "field 'tvConnect'");
        target.tbSet = finder.castView(finder.findRequiredView(source, R.id.tb_set, "field 'tbSet'"), R.id.tb_set, "field 'tbSet'");
        target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
        target.tvShopName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        target.ivMessageShow = finder.castView(finder.findRequiredView(source, R.id.iv_message_show, "field 'ivMessageShow'"), R.id.iv_message_show, "field 'ivMessageShow'");
        target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tbAutoReceive = finder.castView(finder.findRequiredView(source, R.id.tb_auto_receive, "field 'tbAutoReceive'"), R.id.tb_auto_receive, "field 'tbAutoReceive'");
        View view;
        view = finder.findRequiredView(source, R.id.tb_sereen_long_light, "field 'tbScreenLongLight' and method 'onCheckChanged'");
        target.tbScreenLongLight = finder.castView(view, R.id.tb_sereen_long_light, "field 'tbScreenLongLight'");
        unbinder.tbScreenLongLightView = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckChanged(p0, p1);
            }
        });
        target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
        // Views bound both to a field and to onClick: the field is set, and the view is also kept
        // on the unbinder so its listener can be removed after the field is cleared.
        view = finder.findRequiredView(source, R.id.l_protocol, "field 'lProtocol' and method 'onClick'");
        target.lProtocol = finder.castView(view, R.id.l_protocol, "field 'lProtocol'");
        unbinder.lProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.l_yinsi, "field 'lYinsi' and method 'onClick'");
        target.lYinsi = finder.castView(view, R.id.l_yinsi, "field 'lYinsi'");
        unbinder.lYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onClick'");
        target.llLive = finder.castView(view, R.id.ll_live, "field 'llLive'");
        unbinder.llLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
        target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
        unbinder.llServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are click sources only. No target field is set, so the unbinder
        // holds the only reference used to detach them.
        view = finder.findRequiredView(source, R.id.ll_base_info, "method 'onClick'");
        unbinder.llBaseInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_print_set, "method 'onClick'");
        unbinder.llPrintSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_message_set, "method 'onClick'");
        unbinder.llMessageSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_message, "method 'onClick'");
        unbinder.llMyMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_use_desc, "method 'onClick'");
        unbinder.llUseDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_version, "method 'onClick'");
        unbinder.llVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Every click handler here calls the same target.onClick with the clicked view, so telling
        // the views apart is left to the view passed in.
        view = finder.findRequiredView(source, R.id.bt_back, "method 'onClick'");
        unbinder.btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_work_status, "method 'onClick'");
        unbinder.llWorkStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The returned unbinder is the only object that can remove these listeners again.
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
        /**
         * Set until the first unbind; non-null means the bindings are still live.
         */
        private T target;
        /**
         * One field for each view that received a listener, filled during bind.
         */
        View tbScreenLongLightView;
        View lProtocolView;
        View lYinsiView;
        View llLiveView;
        View llServiceView;
        View llBaseInfoView;
        View llPrintSetView;
        View llMessageSetView;
        View llMyMessageView;
        View llUseDescView;
        View llVersionView;
        View btBackView;
        View llWorkStatusView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // A second unbind throws instead of clearing the bindings twice.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * For a view bound both ways, its listener is removed through the stored view before the
         * target's field is nulled, so clearing the field cannot lose the reference.
         */
        protected void unbind(T target) {
            target.tvConnect = null;
            target.tbSet = null;
            target.ivHead = null;
            target.tvShopName = null;
            target.ivMessageShow = null;
            target.tvStatus = null;
            target.tbAutoReceive = null;
            ((CompoundButton)this.tbScreenLongLightView).setOnCheckedChangeListener(null);
            target.tbScreenLongLight = null;
            target.tvVersion = null;
            this.lProtocolView.setOnClickListener(null);
            target.lProtocol = null;
            this.lYinsiView.setOnClickListener(null);
            target.lYinsi = null;
            this.llLiveView.setOnClickListener(null);
            target.llLive = null;
            this.llServiceView.setOnClickListener(null);
            target.llService = null;
            // These views have no target field, so only their click listeners are removed.
            this.llBaseInfoView.setOnClickListener(null);
            this.llPrintSetView.setOnClickListener(null);
            this.llMessageSetView.setOnClickListener(null);
            this.llMyMessageView.setOnClickListener(null);
            this.llUseDescView.setOnClickListener(null);
            this.llVersionView.setOnClickListener(null);
            this.btBackView.setOnClickListener(null);
            this.llWorkStatusView.setOnClickListener(null);
        }
    }
}
