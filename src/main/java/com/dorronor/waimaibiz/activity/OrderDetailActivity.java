/*
 * Requests one order by the order_id extra and, when error "0" arrives, fills an info line and an
 * amount line from the returned Item. OrderAdapter.statusName turns the status code into text.
 * Tapping the amount passes the whole Item to PriceDescDialog.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.OrderAdapter;
import com.dorronor.waimaibiz.dialog.PriceDescDialog;
import com.dorronor.waimaibiz.utils.ToastUtil;

import org.json.JSONObject;

import java.util.Collections;

/**
 * An order's details, loaded by the "order_id" extra; the amount opens its price lines.
 */
public class OrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.od_订单详情);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // singletonMap makes a one-key JSON body such as {"order_id":"123"}.
        String json = new JSONObject(Collections.singletonMap("order_id", getIntent().getStringExtra("order_id"))).toString();
        // This uses the generic path, so the error code is checked in onSuccess; onFailure only
        // sees code -1 for network, HTTP-status or parse errors.
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/order/detail", json, new HttpRequestCallbackWithGenericity<BaseResponse<Item>>() {
            @Override
            public void onSuccess(BaseResponse<Item> response) {
                if (!"0".equals(response.getError())) {
                    ToastUtil.show(OrderDetailActivity.this, response.getMessage());
                    return;
                }
                Item item = response.getData();
                ((TextView) findViewById(R.id.tv_info)).setText(getString(R.string.od_订单信息,
                        item.order_number, OrderAdapter.statusName(OrderDetailActivity.this, item.status), item.contact, item.addr, item.products));
                TextView tvAmount = findViewById(R.id.tv_amount);
                tvAmount.setText(getString(R.string.od_金额, item.amount));
                // The listener is attached only after a successful load, so taps before then do
                // nothing.
                tvAmount.setOnClickListener(v -> new PriceDescDialog(OrderDetailActivity.this, item).show());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(OrderDetailActivity.this, msg);
            }
        });
    }
}
