/*
 * Walks through the app's start-up and its two main tabs against the back end held in server. On
 * first start the agreement screen appears, and agreeing or refusing decides what the next start
 * shows. Login is tried with good and bad credentials, and an expired token must send the user
 * back to login. The shop tab is checked for its figures, refresh and shortcuts, the mine tab for
 * its open/resting switch, keep-screen-on toggle, protocol link and logout, and the print-copy
 * counter for its bounds. State that must last across starts within one test is kept in Hawk under
 * is_first_enter, token and print_num, so tests seed these keys first or read them afterwards.
 */
package com.dorronor.waimaibiz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.BackendTest;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.AlbumManagerActivity;
import com.dorronor.waimaibiz.activity.BluPrintSetActivity;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.NewLoginActivity;
import com.dorronor.waimaibiz.activity.OutDeliverProductManagerActivity;
import com.dorronor.waimaibiz.activity.ProtocolActivity;
import com.dorronor.waimaibiz.dialog.LiveTipDialog;
import com.dorronor.waimaibiz.fragment.MineFragment;
import com.dorronor.waimaibiz.fragment.ShopManagerFragment;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.utils.CommonUtilsKt;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ShopFlowTest extends BackendTest {

    private static Intent next() {
        // Takes the next intent recorded by the application's shadow, wherever in the app it was
        // started; it gives null when none is queued, which the polling on the protocol link
        // relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity start(Class<? extends Activity> type) {
        // Builds an activity and runs it through Robolectric's full setup to the resumed state.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void firstStartShowsTheAgreementsThenLogin() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = assertOpened(ProtocolActivity.class);
        // The agreement screen is rebuilt from the very intent MainActivity started, so it gets
        // the same extras.
        Activity root = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) root.findViewById(R.id.p_content));
        // The WebView's URL arrives asynchronously, so the test waits until something has loaded.
        waitFor(() -> web.getLastLoadedUrl() != null);
        assertEquals(server.url() + "page/privacy_policy", web.getLastLoadedUrl());
        assertEquals("外卖商家用户隐私协议", text(root, R.id.p_title));
        assertTrue(root.findViewById(R.id.tv_title_1).isSelected());
        // Tab 3 loads the user agreement and moves the selected state from tab 1 to itself.
        click(root, R.id.tv_title_3);
        assertEquals(server.url() + "page/protocol", web.getLastLoadedUrl());
        assertTrue(root.findViewById(R.id.tv_title_3).isSelected());
        assertFalse(root.findViewById(R.id.tv_title_1).isSelected());
        click(root, R.id.b_confirm);
        assertOpened(NewLoginActivity.class);
        // Agreed once: the next start goes to the login.
        start(MainActivity.class);
        assertOpened(NewLoginActivity.class);
    }

    @Test
    public void refusingTheAgreementAsksAgainOnTheNextStart() {
        Activity protocol = start(ProtocolActivity.class);
        click(protocol, R.id.b_cancel);
        // Cancel only closes the agreement, so the next start shows it again instead of the login.
        assertTrue(protocol.isFinishing());
        start(MainActivity.class);
        assertOpened(ProtocolActivity.class);
    }

    @Test
    public void loginKeepsTheTokenAndOpensTheMainScreen() {
        // is_first_enter set to false lets the start skip the agreement screen, as the
        // expired-token test also relies on.
        Hawk.put("is_first_enter", false);
        CommonUtilsKt.initThirdLibrary(RuntimeEnvironment.getApplication());
        Activity root = start(NewLoginActivity.class);
        ((EditText) root.findViewById(R.id.et_account)).setText("13800000000");
        ((EditText) root.findViewById(R.id.et_password)).setText("123456");
        click(root, R.id.b_login);
        waitFor(root::isFinishing);
        assertOpened(MainActivity.class);
        // The token is set on HttpRequestUtil for later requests and stored in Hawk, so a freshly
        // built MainActivity stays open.
        assertNotNull(HttpRequestUtil.getToken());
        assertEquals(HttpRequestUtil.getToken(), Hawk.get("token"));
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    @Test
    public void loginNeedsBothFieldsAndTheRightPassword() {
        Activity root = start(NewLoginActivity.class);
        ((EditText) root.findViewById(R.id.et_account)).setText("13800000000");
        // With only the account filled in, the screen refuses at once with a toast. A wrong
        // password gets the back end's error message, the screen stays open and no token is
        // stored.
        click(root, R.id.b_login);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_password)).setText("654321");
        click(root, R.id.b_login);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(root.isFinishing());
        assertNull(Hawk.get("token"));
    }

    @Test
    public void anExpiredLoginGoesBackToTheLogin() throws InterruptedException {
        Hawk.put("is_first_enter", false);
        // The same unknown token goes into both Hawk and HttpRequestUtil. When the back end
        // refuses it, the app must clear the stored token and open the login.
        Hawk.put("token", "expired");
        HttpRequestUtil.setToken("expired");
        start(MainActivity.class);
        waitFor(() -> Hawk.get("token") == null);
        assertOpened(NewLoginActivity.class);
        // Lets the other tabs' refused requests end within this test.
        Thread.sleep(300);
        // Idling after the pause runs whatever those replies posted to the main thread before the
        // next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shopTabShowsTheDayAndOpensItsScreens() {
        View root = find(main(R.id.tab_shop), ShopManagerFragment.class).getView();
        // Waits for the first shop-info load; the test then changes the back end's shop data and
        // pulls to refresh, so the new turnover and the hidden group_tang_shi prove the tab
        // re-reads the data.
        waitFor(() -> "1288.50".equals(text(root, R.id.tv_turnover)));
        assertEquals("36", text(root, R.id.tv_order_count));
        assertEquals(View.VISIBLE, root.findViewById(R.id.group_tang_shi).getVisibility());
        server.shop.put("turnover", "99.00");
        server.shop.put("have_tangshi", "0");
        ((SmartRefreshLayout) root.findViewById(R.id.srl_refresh)).autoRefresh();
        waitFor(() -> "99.00".equals(text(root, R.id.tv_turnover)));
        assertEquals(View.GONE, root.findViewById(R.id.group_tang_shi).getVisibility());

        // Each shortcut starts its own screen; iv_live only shows a tip dialog, which its positive
        // button closes.
        click(root, R.id.iv_waimai);
        assertOpened(OutDeliverProductManagerActivity.class);
        click(root, R.id.iv_yOrder);
        assertOpened(AdvanceOrderActivity.class);
        click(root, R.id.iv_shop_setting);
        assertOpened(AlbumManagerActivity.class);
        click(root, R.id.iv_live);
        Dialog live = ShadowDialog.getLatestDialog();
        assertTrue(live instanceof LiveTipDialog);
        click(live, R.id.tip_positive);
        assertFalse(live.isShowing());

        // This dialog shows the shop's delivery amount. Confirming without a tip is refused, while
        // a tip of 3 closes the dialog and is sent to the back end.
        click(root, R.id.iv_third_pei);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("配送费：5.00元", text(tip, R.id.tv_delivery_amount));
        click(tip, R.id.tv_positive);
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        ((EditText) tip.findViewById(R.id.et_add_tip)).setText("3");
        click(tip, R.id.tv_positive);
        waitFor(() -> !tip.isShowing());
        assertEquals("3", server.shop.get("tip"));
    }

    @Test
    public void mineTabTogglesTheShopKeepsTheScreenOnAndLogsOut() {
        MineFragment mine = find(main(R.id.tab_mine), MineFragment.class);
        View root = mine.getView();
        waitFor(() -> "小鹿外卖店".equals(text(root, R.id.tv_shop_name)));
        assertEquals("营业中", text(root, R.id.tv_status));
        // Tapping the status row switches the shop from 营业中 to 休息中 and sets the back end's
        // yy_status to 0.
        click(root, R.id.ll_work_status);
        waitFor(() -> "休息中".equals(text(root, R.id.tv_status)));
        assertEquals("0", server.shop.get("yy_status"));

        // The toggle sets FLAG_KEEP_SCREEN_ON on the window. A freshly built main screen must show
        // the toggle still checked and set the flag again, so the choice is kept.
        click(root, R.id.tb_sereen_long_light);
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertNotEquals(0, mine.getActivity().getWindow().getAttributes().flags & keepOn);
        MineFragment again = find(main(R.id.tab_mine), MineFragment.class);
        assertTrue(((ToggleButton) again.getView().findViewById(R.id.tb_sereen_long_light)).isChecked());
        assertNotEquals(0, again.getActivity().getWindow().getAttributes().flags & keepOn);

        click(root, R.id.ll_print_set);
        assertOpened(BluPrintSetActivity.class);
        // Api.protocol is reset before the click, and the view intent is polled for rather than
        // read once, since it may come only after a load.
        Api.protocol = null;
        click(root, R.id.l_protocol);
        // A one-element array lets the lambda hand out the intent, because next() removes it from
        // the queue and the first non-null read is the only one.
        Intent[] view = new Intent[1];
        waitFor(() -> (view[0] = next()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals(server.url() + "page/protocol", view[0].getDataString());

        // Logout asks for confirmation. Confirming opens the login and removes the stored token.
        click(root, R.id.bt_back);
        click(ShadowDialog.getLatestDialog(), R.id.tip_positive);
        assertOpened(NewLoginActivity.class);
        assertNull(Hawk.get("token"));
    }

    @Test
    public void printCopiesStayWithinOneToNinetyNineAndAreKept() {
        Activity root = start(BluPrintSetActivity.class);
        assertEquals("1", text(root, R.id.printer_num));
        // The count starts at 1. Subtracting at 1 toasts and leaves 1, and one add is stored,
        // since a new screen then shows 2.
        click(root, R.id.printer_sub);
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(root, R.id.printer_num));
        click(root, R.id.printer_add);
        assertEquals("2", text(start(BluPrintSetActivity.class), R.id.printer_num));
        // print_num seeded at 99 in Hawk tests the upper bound: adding there toasts and keeps 99.
        Hawk.put("print_num", 99);
        root = start(BluPrintSetActivity.class);
        click(root, R.id.printer_add);
        assertEquals("不能再加啦", ShadowToast.getTextOfLatestToast());
        assertEquals("99", text(root, R.id.printer_num));
    }
}
