/*
 * Takes an order number typed or scanned into et_code, runs OrderSearchActivity.search on it and
 * opens OrderDetailActivity for the exact match. The confirm tap starts the request and onSuccess
 * filters the returned items. The screen closes itself once the detail screen is started. A miss
 * or a failure only shows a toast and leaves the screen open for another try.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

/**
 * Looks an order up by the code a scanner hands over; the field stands in for the camera.
 */
public class ScanOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.od_扫码查单);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        EditText etCode = findViewById(R.id.et_code);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            String code = etCode.getText().toString();
            OrderSearchActivity.search(code, new HttpRequestCallback() {
                @Override
                public void onSuccess(BizResponse response) {
                    // A scanned code is a whole order number; the search also finds orders that only contain it.
                    Item item = null;
                    if (response.data.items != null) {
                        for (Item found : response.data.items) {
                            // There is no break, so if several items carry the same number the
                            // last one wins. code is the typed text, compared as it is.
                            if (code.equals(found.order_number)) {
                                item = found;
                            }
                        }
                    }
                    if (item == null) {
                        ToastUtil.show(ScanOrderActivity.this, getString(R.string.od_没有该订单));
                        return;
                    }
                    Intent intent = new Intent(ScanOrderActivity.this, OrderDetailActivity.class);
                    // The detail screen gets the order's status as its type, the same extra
                    // AdvanceOrderFragment fills from its status argument.
                    intent.putExtra("type", Utils.parseInt(item.status));
                    intent.putExtra("order_id", item.order_id);
                    startActivity(intent);
                    // Closing here means back from the detail screen returns to the screen before
                    // the scan, not to the scan itself.
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.show(ScanOrderActivity.this, msg);
                }
            });
        });
    }
}
