/*
 * Shows the shop's album photos in a grid, and the type extra picks both the title and the album
 * requested from biz/shop/album. The adapter starts empty and is filled once the request succeeds.
 * A progress dialog covers the request and is dismissed on success and on failure.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Photos of one album: "type" extra "1" 证照相册, "2" 商品相册.
 */
public class EviAlbumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evi_album);
        String type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.title_name)).setText("1".equals(type) ? R.string.证照相册 : R.string.商品相册);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        GridView gvPhoto = findViewById(R.id.gv_photo);
        // A resource id of 0 is acceptable because getView is overridden and never inflates; each
        // cell is an ImageView built in code.
        ArrayAdapter<Item> adapter = new ArrayAdapter<Item>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(EviAlbumActivity.this);
                    // Cell height is 100 dp converted to pixels, e.g. 300 px at density 3.0; the
                    // width fills the column.
                    imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * getResources().getDisplayMetrics().density)));
                }
                // Recycled cells keep their old image, so the photo is set on every bind, not only
                // when the view is created.
                Utils.setImg(EviAlbumActivity.this, imageView, getItem(position).photo);
                return imageView;
            }
        };
        gvPhoto.setAdapter(adapter);

        JSONObject jsonObject = new JSONObject();
        try {
            // With a null type extra, JSONObject.put drops the key, so no type is sent.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialogUtil.showProgressDialog(this);
        // httpRequest is strict, so onSuccess only sees error "0"; other codes come to onFailure.
        HttpRequestUtil.httpRequest("biz/shop/album", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                // ArrayAdapter notifies the grid on addAll, so no explicit refresh is needed.
                adapter.addAll(bizResponse.data.items);
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(EviAlbumActivity.this, msg);
            }
        });
    }
}
