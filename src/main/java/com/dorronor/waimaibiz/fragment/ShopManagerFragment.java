/*
 * Loads the shop summary from "biz/shop/info" each time the pull-to-refresh layout refreshes, and
 * starts one refresh as soon as the view is built. A response whose error is "0" fills the
 * turnover and order count, shows or hides the dine-in group, and keeps delivery_amount.
 * onViewClicked maps a tapped view's id to an activity or a dialog. deliveryAmount is the only
 * state that the response and the taps share.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.AlbumManagerActivity;
import com.dorronor.waimaibiz.activity.OutDeliverProductManagerActivity;
import com.dorronor.waimaibiz.dialog.LiveTipDialog;
import com.dorronor.waimaibiz.dialog.SetTipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * The shop tab: turnover and order count from the back end, and the entries to the shop's screens.
 */
public class ShopManagerFragment extends BaseFragment {

    TextView tvTurnover;
    TextView tvOrderCount;
    ImageView ivWaimai;
    ImageView ivTangshi;
    ImageView ivTime;
    ImageView ivActivity;
    ImageView ivEvaluation;
    ImageView ivDelivery;
    ImageView ivDuizhang;
    ImageView ivHistory;
    ImageView ivShopSetting;
    SmartRefreshLayout srlRefresh;
    Group groupTangShi;
    View bg1;
    Guideline guideline1;
    Guideline guideline2;
    Guideline guideline3;
    TextView tag1, tag2, tag3, tag4, tag5, tag6, tag7, tag8, tag9, tag10, tag11, tag12;
    ImageView ivYOrder;
    TextView tvYOrder;
    ImageView ivYBills;
    TextView tvYBills;
    ImageView ivYGoods;
    ImageView ivLive;
    TextView tvYGoods;
    TextView tvLive;

    /**
     * Holds delivery_amount from the last successful shop response. It stays null until then, and
     * a tap on iv_third_pei passes it to SetTipDialog as it is.
     */
    private String deliveryAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_manager, container, false);
        ButterKnife.bind(this, view);
        // The listener is set before autoRefresh so that the first automatic refresh already runs
        // requestShop.
        srlRefresh.setOnRefreshListener(refreshLayout -> requestShop());
        srlRefresh.autoRefresh();
        return view;
    }

    private void requestShop() {
        HttpRequestUtil.httpRequestWithGenericity("biz/shop/info", "{}", new HttpRequestCallbackWithGenericity<BaseResponse<HashMap<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                // The spinner is stopped before the error check so that it also stops when the
                // back end reports an error.
                srlRefresh.finishRefresh();
                // Any error other than "0", including a null one, leaves the previously shown
                // values in place.
                if (!"0".equals(response.getError())) {
                    return;
                }
                HashMap<String, String> shop = response.getData();
                tvTurnover.setText(shop.get("turnover"));
                tvOrderCount.setText(shop.get("order_count"));
                // Only the exact string "1" shows the group; a missing key, "0" or anything else
                // hides it with GONE.
                groupTangShi.setVisibility("1".equals(shop.get("have_tangshi")) ? View.VISIBLE : View.GONE);
                deliveryAmount = shop.get("delivery_amount");
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only stops the spinner, so the last values stay on screen.
                srlRefresh.finishRefresh();
            }
        });
    }

    public void onViewClicked(View view) {
        // Ids not listed here fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_waimai:
                startActivity(new Intent(getActivity(), OutDeliverProductManagerActivity.class));
                break;
            case R.id.iv_yOrder:
                startActivity(new Intent(getActivity(), AdvanceOrderActivity.class));
                break;
            case R.id.iv_shop_setting:
                startActivity(new Intent(getActivity(), AlbumManagerActivity.class));
                break;
            case R.id.iv_live:
                new LiveTipDialog(getActivity()).show();
                break;
            case R.id.iv_third_pei:
                new SetTipDialog(getActivity(), deliveryAmount).show();
                break;
        }
    }
}
