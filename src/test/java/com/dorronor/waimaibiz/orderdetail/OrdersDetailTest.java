/*
 * Drives the order detail, comment reply, code lookup and advance-order screens against
 * BackendServer, after a login before each test. Each screen is started directly with the intent
 * its caller would build, and results are awaited with waitFor. Orders are read from and changed
 * in server.orders while holding the server object's lock. Any orders a test adds or removes are
 * put back, so later tests see the seeded set.
 */
package com.dorronor.waimaibiz.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronor.waimaibiz.BackendTest;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.EvaluationReplyActivity;
import com.dorronor.waimaibiz.activity.OrderDetailActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.dorronor.waimaibiz.dialog.EditDialog;
import com.dorronor.waimaibiz.dialog.PriceDescDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrdersDetailTest extends BackendTest {

    @Before
    public void setUp() {
        loggedIn();
    }

    /**
     * setClass makes the given intent explicit for the activity under test while keeping its
     * extras.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Returns the first seeded order with this status and yuding flag; get() throws if there is
     * none, so a missing seed fails at once. The map returned is the server's own, so later
     * server-side changes show through it.
     */
    private static Map<String, Object> order(String status, String yuding) {
        synchronized (server) {
            return server.orders.stream().filter(o -> o.get("status").equals(status) && o.get("yuding").equals(yuding))
                    .findFirst().get();
        }
    }

    @Test
    public void detailShowsOrderAndPriceLinesUntilClosed() {
        Map<String, Object> order = order("7", "0");
        // as CompletedFragment opens it
        Activity a = start(OrderDetailActivity.class, new Intent().putExtra("type", 7).putExtra("order_id", (String) order.get("order_id")));
        // The amount is filled only after the detail response arrives, so waiting on it means the
        // whole screen is loaded.
        waitFor(() -> text(a, R.id.tv_amount).contains((String) order.get("amount")));
        String info = text(a, R.id.tv_info);
        assertTrue(info, info.contains((String) order.get("order_number")) && info.contains((String) order.get("addr")));
        click(a.findViewById(R.id.tv_amount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PriceDescDialog);
        LinearLayout rows = dialog.findViewById(R.id.ll_container_vertical);
        // The price dialog has five rows; index 2 is the delivery fee and index 4 the total.
        assertEquals(5, rows.getChildCount());
        assertEquals("配送费：¥" + order.get("freight"), ((TextView) rows.getChildAt(2)).getText().toString());
        assertEquals("合计：¥" + order.get("total_price"), ((TextView) rows.getChildAt(4)).getText().toString());
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownOrderSaysSoAndShowsNoPrice() {
        Activity a = start(OrderDetailActivity.class, new Intent().putExtra("type", 7).putExtra("order_id", "999"));
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With an unknown order, the amount field stays empty.
        assertEquals("", text(a, R.id.tv_amount));
    }

    @Test
    public void replyGoesThroughEditDialogToBackEnd() {
        // The comment map of a completed order; the test checks that the reply is written into it
        // on the server.
        Map<String, Object> comment = (Map<String, Object>) order("7", "0").get("comment_info");
        Activity a = start(EvaluationReplyActivity.class, new Intent().putExtra("comment_id", "1"));
        waitFor(() -> "味道很好".equals(text(a, R.id.tv_content)));
        click(a.findViewById(R.id.bt_reply));
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        // Confirming with empty input shows a prompt and leaves the dialog open.
        assertEquals("请输入说明", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("谢谢惠顾");
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        waitFor(() -> text(a, R.id.tv_reply).contains("谢谢惠顾"));
        // Read under the server's lock, the same as the other accesses to server state.
        synchronized (server) {
            assertEquals("谢谢惠顾", comment.get("reply"));
        }
    }

    @Test
    public void cancelClosesEditDialog() {
        Activity a = start(EvaluationReplyActivity.class, new Intent().putExtra("comment_id", "1"));
        click(a.findViewById(R.id.bt_reply));
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scannedCodeOpensItsOrderDetail() {
        // A status 19 order that is not an advance order.
        Map<String, Object> order = order("19", "0");
        // as OrderMangerFragment opens it
        Activity a = start(ScanOrderActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.et_code)).setText((String) order.get("order_number"));
        click(a.findViewById(R.id.bt_confirm));
        // The scan screen finishes itself once the code matches an order.
        waitFor(a::isFinishing);
        Intent next = assertOpened(OrderDetailActivity.class);
        assertEquals(order.get("order_id"), next.getStringExtra("order_id"));
        // The detail is opened with the order's status as its type, here 19.
        assertEquals(19, next.getIntExtra("type", 0));
    }

    @Test
    public void unknownPartOrEmptyCodeSaysNoSuchOrder() {
        Activity a = start(ScanOrderActivity.class, new Intent());
        // no match, part of every order number, every order
        for (String code : new String[]{"99999999", "20261215", ""}) {
            // The toast count is recorded so that waitFor waits for a new toast, because the same
            // text repeats in every round.
            int shown = ShadowToast.shownToastCount();
            ((EditText) a.findViewById(R.id.et_code)).setText(code);
            click(a.findViewById(R.id.bt_confirm));
            waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("没有该订单", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            // No detail screen was started for a code that does not match.
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        }
    }

    private static View page(AdvanceOrderActivity a, int index) {
        // Index 0 and index 1 of the fragment manager's list are the two advance-order pages.
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static int rows(View page) {
        return ((ListView) page.findViewById(R.id.list_view)).getCount();
    }

    @Test
    public void advanceOrdersTabsReloadFromEmptyPanelAndClose() {
        // All waiting advance orders (status 18) are taken out, so page 0 loads empty while page 1
        // still has its one order.
        List<Map<String, Object>> waiting = new ArrayList<>();
        synchronized (server) {
            server.orders.stream().filter(o -> o.get("yuding").equals("1") && o.get("status").equals("18")).forEach(waiting::add);
            server.orders.removeAll(waiting);
        }
        // as OrderMangerFragment opens it
        AdvanceOrderActivity a = start(AdvanceOrderActivity.class, new Intent());
        // Waits until both pages are attached, page 1 shows its single row and page 0 shows the
        // empty panel.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2 && rows(page(a, 1)) == 1
                && page(a, 0).findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        synchronized (server) {
            server.orders.addAll(waiting);
        }
        // The refresh button on the empty panel reloads page 0, which now finds the two orders
        // that were put back.
        click(page(a, 0).findViewById(R.id.bt_refresh));
        waitFor(() -> rows(page(a, 0)) == 2);
        assertEquals(View.GONE, page(a, 0).findViewById(R.id.ll_no_data).getVisibility());
        click(a.findViewById(R.id.title_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void advancePageOneReplacesAndLoadMoreAppends() {
        List<Map<String, Object>> extra = new ArrayList<>();
        synchronized (server) {
            for (int i = 0; i < 10; i++) {
                // Ten copies of the status 19 advance order get ids 90 to 99, which makes 11 such
                // orders with the seeded one.
                Map<String, Object> copy = new LinkedHashMap<>(order("19", "1"));
                copy.put("order_id", "9" + i);
                extra.add(copy);
            }
            server.orders.addAll(extra);
        }
        try {
            AdvanceOrderActivity a = start(AdvanceOrderActivity.class, new Intent());
            // Only the first ten of the 11 orders load, since a page holds ten rows.
            waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2 && rows(page(a, 1)) == 10);
            ListView list = page(a, 1).findViewById(R.id.list_view);
            for (int i = 0; i < 20; i++) {
                // Scrolling past the end triggers load-more, which appends the eleventh row.
                list.scrollListBy(300);
            }
            waitFor(() -> rows(page(a, 1)) == 11);
            ((TwinklingRefreshLayout) page(a, 1).findViewById(R.id.refresh)).startRefresh();
            waitFor(() -> rows(page(a, 1)) == 10);
        } finally {
            synchronized (server) {
                // The copies are removed even when the test fails, so other tests see the seeded
                // orders.
                server.orders.removeAll(extra);
            }
        }
    }
}
