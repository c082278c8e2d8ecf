/*
 * Shows the privacy and user agreements as three selectable tabs over a WebView, and asks the user
 * to confirm or cancel. Tab addresses come from a view model and are copied into static fields on
 * Api each time the observed value changes; after each copy the first tab is selected again.
 * Confirming records that the app has been entered, initializes third-party libraries and moves to
 * the login screen, while cancelling only closes this screen.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.model.MyProtocolViewModel;
import com.dorronor.waimaibiz.utils.CommonUtilsKt;
import com.orhanobut.hawk.Hawk;

public class ProtocolActivity extends BaseActivity {
    private static final String TAG = "jyw";

    TextView pTitle;
    WebView pContent;
    TextView bConfirm;
    TextView tv_title_1;
    TextView tv_title_2;
    TextView tv_title_3;
    TextView bCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        // Formats the title string with the app name inserted at its placeholder.
        pTitle.setText(String.format(getString(R.string.用户隐私协议),getString(R.string.app_name)));
        initData();
    }

    private void initData() {
        // The observer is tied to this activity's lifecycle, so it runs only while the activity is
        // active and is removed when it is destroyed.
        MyProtocolViewModel viewModel = ViewModelProviders.of(this).get(MyProtocolViewModel.class);
        viewModel.getContent().observe(this,myProtocolModel -> {
            Log.d(TAG, "initData: 数据发生变化了... "+myProtocolModel.getPrivacy_protocol());
            // Stores the three addresses in static Api fields, where check reads them; every
            // update then reloads the first tab.
            Api.privacy_protocol = myProtocolModel.getPrivacy_protocol();
            Api.privacy_policy = myProtocolModel.getPrivacy_policy();
            Api.protocol = myProtocolModel.getProtocol();
            check(0);
        });

    }

    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.b_confirm:
                // The flag is written before the libraries are initialized and the login screen is
                // opened; this screen then finishes so back does not return to it.
                Hawk.put("is_first_enter", false); // 标记已进入过
                CommonUtilsKt.initThirdLibrary(getApplication());
                intent.setClass(this, NewLoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.b_cancel:
                finish();
                break;
            case R.id.tv_title_1:
                // 隐私政策
                check(0);
                break;
            case R.id.tv_title_2:
                // 隐私协议
                check(1);
                break;
            case R.id.tv_title_3:
                // 用户协议
                check(2);
                break;
        }
    }

    /**
     * Marks exactly one tab as selected and loads its address: 0 loads privacy_policy, 1 loads
     * privacy_protocol, and any other index loads protocol.
     */
    private void check(int selectedIndex){
        tv_title_1.setSelected(selectedIndex == 0);
        tv_title_2.setSelected(selectedIndex == 1);
        tv_title_3.setSelected(selectedIndex == 2);
        pContent.loadUrl(selectedIndex == 0 ? Api.privacy_policy : selectedIndex == 1 ? Api.privacy_protocol : Api.protocol);
    }


}
