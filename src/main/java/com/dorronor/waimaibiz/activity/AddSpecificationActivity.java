/*
 * Lets a user create a new specification for a product or edit an existing one, then submits it to
 * the server. initData reads the intent: type "add" needs only a product_id, and any other type
 * needs a serialized Item whose values prefill the form. The two stock buttons toggle which one is
 * disabled, and getStoreType reads that disabled state back when the done button validates the
 * fields and request builds the upload. A picked image is copied to a cache file whose path waits
 * in myPhotopath until request attaches it; on success a RefreshEvent is posted and the screen
 * closes.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增规格的界面
 */

@Deprecated
public class AddSpecificationActivity extends BaseActivity {

    TextView titleName;
    TextView titleRight;
    ImageView ivAddPhoto;
    EditText etProductName;
    EditText etKuNum;
    EditText etPrice;
    EditText etGroupPrice;
    TextView tvCustomerStore;
    TextView tvInfinityStore;

    /**
     * Holds at most one path, because onActivityResult clears the list before adding; an empty
     * list means no photo is sent.
     */
    List<String> myPhotopath = new ArrayList<>();
    static int REQUEST_IMAGE = 273;
    static int CAPTURE_IMAGE = 291; //拍照标记

    /**
     * Values of sale_type as read from the item and sent to the server: 0 for unlimited stock, 1
     * for a custom stock count.
     */
    private final static int INFINITY_STORE = 0;
    private final static int CUSTOM_STORE = 1;

    private String productId;
    private String speType;
    /**
     * Set only outside add mode; request reads its spec_id.
     */
    private Item item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_specification);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.添加新规格);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(R.string.完成);
        titleRight.setTextColor(ContextCompat.getColor(this, R.color.bg_orange));
        Intent intent = getIntent();
        // Any value other than "add", including a missing extra, takes the edit path and expects
        // an "item" extra.
        speType = intent.getStringExtra("type");
        if ("add".equals(speType)) {
            productId = intent.getStringExtra("product_id");
        } else {
            item = (Item) intent.getSerializableExtra("item");
            Utils.setImg(this, ivAddPhoto, "" + item.spec_photo);
            etProductName.setText(item.spec_name);
            // A sale_type that fails to parse keeps the default 0, so the form shows unlimited
            // stock; any other number, for example 1, selects custom stock and fills the stock
            // count.
            int sale_type = INFINITY_STORE;
            try {
                sale_type = Integer.parseInt(item.sale_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 用带对应 id 的临时 View 复用库存类型的切换逻辑
            View view = new View(AddSpecificationActivity.this);
            if (sale_type == INFINITY_STORE) {
                view.setId(R.id.tv_infinity_store);

            } else {
                view.setId(R.id.tv_customer_store);
                etKuNum.setText(item.sale_sku);
            }
            processTextViewState(view);
            etPrice.setText(item.price);
            etGroupPrice.setText(item.package_price);
        }
    }

    /**
     * Single handler for every bound click, dispatching on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.yiludaojia.waimaibiz.R.id.title_back: //返回按钮
                finish();
                break;
            case com.yiludaojia.waimaibiz.R.id.right_tv: //完成按钮
                String productName = etProductName.getText().toString().trim();
                String kuNum = etKuNum.getText().toString().trim();
                String price = etPrice.getText().toString().trim();
                String groupPrice = etGroupPrice.getText().toString().trim();
                // A stock count is required only for custom stock; with unlimited stock an empty
                // count passes and is not sent.
                if (getStoreType() == CUSTOM_STORE) {
                    if (TextUtils.isEmpty(kuNum)) {
                        ToastUtil.show(this, getString(R.string.请将信息补充完整));
                        return;
                    }
                }
                // Name, price and package price are required in both modes; the values are
                // trimmed, so whitespace-only input counts as empty.
                if (!TextUtils.isEmpty(productName) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(groupPrice)) {//如果信息完全, 则编辑商品
                    request(productName, groupPrice, kuNum, price);
                } else {
                    ToastUtil.show(this, getString(R.string.请将信息补充完整));
                }

                break;
            case R.id.tv_customer_store:
            case R.id.tv_infinity_store:
                processTextViewState(view);

                break;
            case R.id.iv_add_photo:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
                break;
        }
    }

    /**
     * The chosen button is disabled and the other enabled, so the disabled one marks the current
     * selection; the stock field is shown only for custom stock. Any other id changes nothing.
     */
    private void processTextViewState(View view) {
        if (view.getId() == R.id.tv_customer_store) {//自定义库存
            tvCustomerStore.setEnabled(false);
            tvInfinityStore.setEnabled(true);
            etKuNum.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_infinity_store) {//无限库存
            tvCustomerStore.setEnabled(true);
            tvInfinityStore.setEnabled(false);
            etKuNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image is copied to a cache file, whose path is what request uploads.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                File file = File.createTempFile("spec", ".jpg", getCacheDir());
                try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                myPhotopath.clear();
                myPhotopath.add(file.getPath());
                Utils.setImg(this, ivAddPhoto, Uri.fromFile(file).toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * An enabled custom button means unlimited stock is selected, and a disabled one means custom
     * stock.
     */
    private int getStoreType() {
        return tvCustomerStore.isEnabled() ? INFINITY_STORE : CUSTOM_STORE;
    }

    /**
     * Sends the form as a JSON string in the "data" part, plus the photo file when one was picked;
     * add mode sends product_id to the create path, and edit mode sends spec_id to the update
     * path.
     */
    public void request(String newName, String groupPrice, String kuNum, String price) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        try {
            if ("add".equals(speType)) {
                jsonObject.put("product_id", productId);
            } else {
                jsonObject.put("spec_id", item.spec_id);
            }
            jsonObject.put("package_price", groupPrice);
            jsonObject.put("spec_name", newName);
            jsonObject.put("sale_type", getStoreType());
            // sale_sku is sent only for custom stock, so unlimited-stock specs carry no count.
            if (getStoreType() == CUSTOM_STORE) {
                jsonObject.put("sale_sku", etKuNum.getText().toString());
            }
            jsonObject.put("price", price);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = jsonObject.toString();
        params.addFormDataPart("data", data);
        if (myPhotopath.size() != 0) {
            final String filepath = myPhotopath.get(0);
            Log.e("myPhotopath", "request: " + myPhotopath);
            File imgPath = new File(filepath);
            params.addFormDataPart("spec_photo", imgPath);
        }
        // The same speType test picks the endpoint, keeping it in step with the id key chosen
        // above.
        String url = "add".equals(speType) ? "biz/waimai/product/product/spec/create" : "biz/waimai/product/product/spec/update";
        ProgressDialogUtil.showProgressDialog(AddSpecificationActivity.this);
        HttpRequestUtil.requestFileData(url, params, data, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                // Notifies EventBus subscribers that a spec was saved before the screen finishes.
                EventBus.getDefault().post(new RefreshEvent("spe_ok"));
                if ("add".equals(speType)) {
                    ToastUtil.show(AddSpecificationActivity.this, getString(R.string.添加成功));
                } else {
                    ToastUtil.show(AddSpecificationActivity.this, getString(R.string.修改成功));
                }
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                Utils.goLogin(AddSpecificationActivity.this);
            }
        });

    }
}
