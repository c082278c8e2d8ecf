package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

/**
 * Asks for a date range (yyyy-MM-dd) and returns it as the extras "stime" and "ltime"; an empty
 * field leaves that end open (null).
 */
public class FilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.ol_筛选);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        EditText etStime = findViewById(R.id.et_stime);
        EditText etLtime = findViewById(R.id.et_ltime);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("stime", text(etStime)).putExtra("ltime", text(etLtime)));
            finish();
        });
    }

    private static String text(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }
}
