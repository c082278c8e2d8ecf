/*
 * Shows and edits the number of print copies, stored in Hawk under "print_num". The count loads
 * with a default of 1, and the minus and plus buttons change it by one, each change being saved
 * and redisplayed at once.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.orhanobut.hawk.Hawk;

public class BluPrintSetActivity extends BaseActivity {


    TextView titleName;
    TextView printerNum;


    /**
     * Mirrors the stored count; onClick updates this field, the store and the text together.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blu_print_set);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText("打印机设置");
        num = Hawk.get("print_num", 1);
        printerNum.setText(num + "");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case com.yiludaojia.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.printer_sub://减少打印份数
                // At 1 the decrement is refused with a toast, so the minus button never takes the
                // count below 1; from 5, one tap stores 4.
                if (num == 1) {
                    Toast.makeText(this, getString(R.string.不能再减啦), Toast.LENGTH_SHORT).show();
                } else {
                    num--;
                    Hawk.put("print_num", num);
                    printerNum.setText(num + "");
                }
                break;
            case R.id.printer_add://增加打印份数
                // The same limit applies at the top: 99 is refused and 98 becomes 99.
                if (num == 99) {
                    Toast.makeText(this, getString(R.string.不能再加啦), Toast.LENGTH_SHORT).show();
                } else {
                    num++;
                    Hawk.put("print_num", num);
                    printerNum.setText(num + "");
                }
                break;
        }
    }
}
