/*
 * Shows a menu screen with a back button and two entries: one opens the product list screen and
 * the other opens the category management screen. Both are launched with a plain intent and no
 * result is expected.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

@Deprecated
public class ProductManagerActivity extends BaseActivity {

    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_manager);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.商品管理);
    }

    /**
     * A single Intent is built for every click, but only the two menu entries give it a target
     * class; back simply finishes.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case com.yiludaojia.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.ll_product_manager:
                intent.setClass(ProductManagerActivity.this, OutDeliverProductManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_product_category_manager:
                intent.setClass(ProductManagerActivity.this, ProductCategoryManagerActivity.class);
                startActivity(intent);
                break;
        }
    }
}
