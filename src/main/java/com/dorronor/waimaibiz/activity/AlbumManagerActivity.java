/*
 * Menu screen that sets its title, opens EviAlbumActivity for either album and closes on back.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

public class AlbumManagerActivity extends BaseActivity {

    TextView titleName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ablum);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
       titleName.setText(R.string.相册管理);
    }

    public void onClick(View view) {
        // Built before the switch, so the back case leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_evi_album:  //证照相册
                intent.setClass(this, EviAlbumActivity.class);
                // Both rows open the same screen, and only the "type" extra, "1" here and "2"
                // below, tells them apart.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_product_album: //商品相册
                intent.setClass(this, EviAlbumActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            // This id comes from the com.yiludaojia R class, which matches the id the binder
            // listens on.
            case com.yiludaojia.waimaibiz.R.id.title_back: //返回
                finish();
                break;
        }
    }
}
