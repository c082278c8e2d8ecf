/*
 * Decides on each start whether to open the agreement screen, the login screen or the tabs, based
 * on the is_first_enter flag and the token stored in Hawk. The four tab fragments are all added
 * once and switched by hiding and showing them. On each resume it asks the back end for order
 * counts, posts the count map on EventBus, and tells the order fragment to refresh when the
 * wait_jiedan count has grown.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.fragment.MineFragment;
import com.dorronor.waimaibiz.fragment.OrderListFragment;
import com.dorronor.waimaibiz.fragment.OrderMangerFragment;
import com.dorronor.waimaibiz.fragment.ShopManagerFragment;
import com.dorronor.waimaibiz.utils.Utils;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher: the agreement on the first start, the login without a token, else four tabs.
 */
public class MainActivity extends BaseActivity {

    private final int[] tabIds = {R.id.tab_order, R.id.tab_order_list, R.id.tab_shop, R.id.tab_mine};
    /**
     * Indexed like tabIds: tab i shows fragments[i].
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * Same object as fragments[0]; it stays null when onCreate redirected, which onResume checks.
     */
    private OrderMangerFragment orderMangerFragment;
    /**
     * Index of the fragment currently shown; it starts at 0, matching the tab selected in
     * onCreate.
     */
    private int current;
    /**
     * Stays -1 until the first count arrives, so the first reply only sets a baseline and triggers
     * no refresh.
     */
    private int waitJiedan = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Hawk.get("is_first_enter", true)) {
            startActivity(new Intent(this, ProtocolActivity.class));
            // Finishing after the redirect keeps the user from returning to a main screen that has
            // no content set.
            finish();
            return;
        }
        if (TextUtils.isEmpty(Hawk.get("token"))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        fragments[0] = orderMangerFragment = new OrderMangerFragment();
        fragments[1] = new OrderListFragment();
        fragments[2] = new ShopManagerFragment();
        fragments[3] = new MineFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added in one transaction and all but the first are hidden, so
        // later switches keep the same instances instead of recreating them.
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
            if (i != 0) {
                transaction.hide(fragments[i]);
            }
            findViewById(tabIds[i]).setOnClickListener(this::onTabClick);
        }
        transaction.commit();
        findViewById(tabIds[0]).setSelected(true);
    }

    private void onTabClick(View view) {
        for (int i = 0; i < tabIds.length; i++) {
            // Clicking the tab that is already shown does nothing.
            if (tabIds[i] == view.getId() && i != current) {
                getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[i]).commit();
                findViewById(tabIds[current]).setSelected(false);
                view.setSelected(true);
                current = i;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the count request when the tabs were never built.
        if (orderMangerFragment == null) {
            return;
        }
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/order/count", "{}", new HttpRequestCallbackWithGenericity<BaseResponse<HashMap<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<HashMap<String, String>> response) {
                // On this generic path error codes arrive here and are ignored; network failures
                // are also silent because onFailure is not overridden.
                if (!"0".equals(response.getError()) || response.getData() == null) {
                    return;
                }
                EventBus.getDefault().post(response.getData());
                // Example: baseline 2 and new count 3 refreshes; 3 followed by 3 does not; a drop
                // only lowers the baseline.
                int count = Utils.parseInt(response.getData().get("wait_jiedan"));
                if (waitJiedan >= 0 && count > waitJiedan) {
                    orderMangerFragment.refreshNewOrder();
                }
                waitJiedan = count;
            }
        });
    }
}
