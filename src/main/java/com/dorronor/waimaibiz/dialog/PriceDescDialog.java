/*
 * Fills a full-width dialog in onCreate from the Item passed in. onViewClicked only closes it.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;

/**
 * An order's price lines, one row each, in the vertical container.
 */
public class PriceDescDialog extends Dialog {

    LinearLayout llContainerVertical;

    private final Item item;

    public PriceDescDialog(Context context, Item item) {
        super(context, R.style.custom_dialog2);
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_desc);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // names[i] labels values[i], so adding a price line means adding to both arrays at the
        // same index.
        int[] names = {R.string.od_商品, R.string.od_包装费, R.string.od_配送费, R.string.od_小费, R.string.od_合计};
        String[] values = {item.product_price, item.package_price, item.freight, item.tip, item.total_price};
        for (int i = 0; i < names.length; i++) {
            TextView row = new TextView(getContext());
            // Padding values are in pixels, not dp.
            row.setPadding(0, 12, 0, 12);
            // Each row is od_价格行 formatted with the label text and the value string taken from the
            // item as it is.
            row.setText(getContext().getString(R.string.od_价格行, getContext().getString(names[i]), values[i]));
            llContainerVertical.addView(row);
        }
    }

    public void onViewClicked() {
        dismiss();
    }
}
