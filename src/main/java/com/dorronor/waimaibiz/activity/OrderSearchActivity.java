/*
 * Searches orders by keyword through a static helper that other screens can call too, and lists
 * the results in an OrderAdapter. Each search replaces the rows already shown. Tapping a row opens
 * OrderDetailActivity with the row's order_id and, as the type extra, its status parsed to an int.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.OrderAdapter;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders whose number contains the text entered; a row opens its detail.
 */
public class OrderSearchActivity extends BaseActivity {

    private OrderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.ol_订单搜索);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        EditText etKeyword = findViewById(R.id.et_keyword);
        ListView listView = findViewById(R.id.list_view);
        mAdapter = new OrderAdapter(this, 0);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Item item = mAdapter.getDatas().get(position);
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("type", Utils.parseInt(item.status));
            intent.putExtra("order_id", item.order_id);
            startActivity(intent);
        });
        // The field text is sent as typed, without trimming and possibly empty.
        findViewById(R.id.bt_confirm).setOnClickListener(v -> search(etKeyword.getText().toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // Replaces rather than appends, so each search shows only its own results; the
                // request is strict, so only error "0" gets here.
                mAdapter.setDatas(response.data.items);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(OrderSearchActivity.this, msg);
            }
        }));
    }

    /** The first page of orders whose number contains the keyword; the scan screen asks it too. */
    static void search(String keyword, HttpRequestCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("keyword", keyword);
            object.put("page", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Strict request: other numeric error codes reach the caller's onFailure with that code,
        // and "101" goes to goLogin instead.
        HttpRequestUtil.httpRequest("biz/waimai/order/items", object.toString(), callback);
    }
}
