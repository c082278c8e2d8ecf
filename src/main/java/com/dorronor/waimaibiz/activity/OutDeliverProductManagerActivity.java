/*
 * Lists takeout products in one flat ArrayAdapter in which each product row is followed by rows
 * for its specs; a row counts as a spec when spec_id is set. Every load sends the current cateId
 * and replaces all rows. A load runs on create, after a category is picked in the dialog, and when
 * a RefreshEvent carrying "spe_ok" arrives. The EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseDataModel;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.dialog.ClassifyDialog;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takeout products, each row followed by its specs; a category chosen in ClassifyDialog narrows the
 * list. Reloads on RefreshEvent("spe_ok").
 */
public class OutDeliverProductManagerActivity extends BaseActivity {

    /**
     * Holds products and their specs interleaved in one list.
     */
    private ArrayAdapter<Item> adapter;
    private TextView tvClassify;
    /**
     * Null until a category is picked; after that every load sends this cate_id.
     */
    private String cateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_deliver_product);
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.外卖商品管理);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView rightTv = findViewById(R.id.right_tv);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(R.string.分类管理);
        rightTv.setOnClickListener(v -> startActivity(new Intent(this, ProductCategoryManagerActivity.class)));
        tvClassify = findViewById(R.id.right_second_tv);
        tvClassify.setVisibility(View.VISIBLE);
        tvClassify.setText(R.string.全部分类);
        tvClassify.setOnClickListener(v -> showClassifyDialog());
        ListView lvProduct = findViewById(R.id.lv_product);
        // Inflates item_product_row and lets super write toString into tv_name; getView then
        // overwrites that text.
        adapter = new ArrayAdapter<Item>(this, R.layout.item_product_row, R.id.tv_name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Item item = getItem(position);
                // Spec rows show spec_name and price through the 规格行 format, and any row without
                // spec_id shows its title.
                boolean isSpec = item.spec_id != null;
                ((TextView) view.findViewById(R.id.tv_name)).setText(isSpec ? getString(R.string.规格行, item.spec_name, item.price) : item.title);
                View tvAddSpec = view.findViewById(R.id.tv_add_spec);
                tvAddSpec.setVisibility(isSpec ? View.GONE : View.VISIBLE);
                // Set on every bind because rows are recycled; the add-spec button shows only on
                // product rows and opens AddSpecificationActivity in add mode for that product.
                tvAddSpec.setOnClickListener(v -> startActivity(new Intent(getContext(), AddSpecificationActivity.class)
                        .putExtra("type", "add").putExtra("product_id", item.product_id)));
                return view;
            }
        };
        lvProduct.setAdapter(adapter);
        lvProduct.setOnItemClickListener((parent, view, position, id) -> {
            // Only spec rows respond to a tap, and the whole spec Item goes along as a
            // Serializable extra.
            if (adapter.getItem(position).spec_id != null) {
                startActivity(new Intent(this, AddSpecificationActivity.class).putExtra("item", adapter.getItem(position)));
            }
        });
        request();
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        // RefreshEvents with any other message are ignored.
        if ("spe_ok".equals(event.getmMsg())) {
            request();
        }
    }

    private void request() {
        JSONObject jsonObject = new JSONObject();
        try {
            // While cateId is null, JSONObject.put drops the key, so no cate_id is sent.
            jsonObject.put("cate_id", cateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest("biz/waimai/product/product/items", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                // clear and then add rebuild the flat list: product A with two specs gives rows A,
                // A1, A2, followed by the next product.
                adapter.clear();
                for (Item product : bizResponse.data.items) {
                    adapter.add(product);
                    // A product without specs adds only its own row.
                    if (product.specs != null) {
                        adapter.addAll(product.specs);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(OutDeliverProductManagerActivity.this, msg);
            }
        });
    }

    private void showClassifyDialog() {
        // Categories are fetched anew on each tap of the filter; the dialog opens only on error
        // "0", and failures are silent because onFailure is not overridden.
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/product/cate/all", new JSONObject().toString(), new HttpRequestCallbackWithGenericity<BaseResponse<BaseDataModel<ClassifyModel>>>() {
            @Override
            public void onSuccess(BaseResponse<BaseDataModel<ClassifyModel>> baseResponse) {
                if ("0".equals(baseResponse.getError())) {
                    new ClassifyDialog(OutDeliverProductManagerActivity.this, baseResponse.getData().getItems(), model -> {
                        // Picking a category stores it, relabels the filter and reloads the list
                        // with that cate_id.
                        cateId = model.getCate_id();
                        tvClassify.setText(model.getTitle());
                        request();
                    }).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
