/*
 * Drives the order tabs of MainActivity against BackendServer. It covers the order manager's
 * counts, page switching and reload on returning to the tab, and paged order lists with a failed
 * page that is asked for again. It also checks opening detail, reply and tip from rows, the date
 * filter and number search, RefreshEvent keys, and count events with missing keys. The expected
 * counts come from the server's seeded orders.
 */
package com.dorronor.waimaibiz.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.BackendTest;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.EvaluationReplyActivity;
import com.dorronor.waimaibiz.activity.FilterActivity;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.OrderDetailActivity;
import com.dorronor.waimaibiz.activity.OrderSearchActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.dorronor.waimaibiz.dialog.AddTipDialog;
import com.dorronor.waimaibiz.fragment.CancelFragment;
import com.dorronor.waimaibiz.fragment.CompletedFragment;
import com.dorronor.waimaibiz.fragment.OrderMangerFragment;
import com.dorronor.waimaibiz.fragment.ToOrderFragment;
import com.dorronor.waimaibiz.model.RefreshEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrdersListTest extends BackendTest {

    /**
     * Waits until the page's list adapter holds exactly the given number of rows, then returns the
     * list.
     */
    static ListView list(Fragment page, int rows) {
        ListView lv = page.getView().findViewById(R.id.list_view);
        waitFor(() -> lv.getAdapter().getCount() == rows);
        return lv;
    }

    @Test
    public void orderManagementPagesTabsBadgesAndReturn() {
        MainActivity main = main(R.id.tab_order);
        OrderMangerFragment f = find(main, OrderMangerFragment.class);
        View root = f.getView();
        // A receive count of 3 means the count response has arrived.
        waitFor(() -> "3".equals(text(root, R.id.tv_receive_num)));
        assertEquals("2", text(root, R.id.tv_send_order_num));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_read_point).getVisibility());
        // The first page of the order manager lists the three waiting orders.
        list(f.getmFragmentList().get(0), 3);

        // The send tab moves the pager to page 1 and swaps the selected state of the two tabs.
        click(root.findViewById(R.id.ll_send_order));
        assertEquals(1, f.getViewPage().getCurrentItem());
        assertTrue(root.findViewById(R.id.ll_send_order).isSelected());
        assertFalse(root.findViewById(R.id.ll_receive_order).isSelected());
        list(f.getmFragmentList().get(1), 2);

        // A copy of the seeded order at index 18 with a new id adds one order to page 1.
        Map<String, Object> added = new HashMap<>(server.orders.get(18));
        added.put("order_id", "99");
        server.orders.add(added);
        try {
            // Leaving the order tab and coming back reloads page 1, which grows from two rows to
            // three.
            click(main.findViewById(R.id.tab_order_list));
            click(main.findViewById(R.id.tab_order));
            list(f.getmFragmentList().get(1), 3);
        } finally {
            // The copy is removed even if the reload check fails.
            server.orders.remove(added);
        }

        // right_second_tv opens the advance-order screen.
        click(root.findViewById(R.id.right_second_tv));
        assertOpened(AdvanceOrderActivity.class);
        // In this fragment, the title back view opens the scan screen.
        click(root.findViewById(R.id.title_back));
        assertOpened(ScanOrderActivity.class);
    }

    @Test
    public void orderListsPageOpenDetailReplyAndTip() {
        MainActivity main = main(R.id.tab_order_list);
        ListView toOrder = list(find(main, ToOrderFragment.class), 10);
        ViewGroup refresh = (ViewGroup) toOrder.getParent();
        // Requests now go to a base URL with a down/ prefix, so the next page load fails; the
        // finally puts back the real base URL.
        HttpRequestUtil.init(server.url() + "down/");
        try {
            toOrder.setSelection(9); // page 2 fails, and the next try asks for it again
            // The last child of the refresh layout, its footer, hides once the failed load is
            // over.
            waitFor(() -> refresh.getChildAt(refresh.getChildCount() - 1).getVisibility() == View.GONE);
        } finally {
            HttpRequestUtil.init(server.url());
        }
        // Going back to the top and then to row 9 again asks for page 2 once more, which now
        // brings two rows, 12 in all.
        toOrder.setSelection(0);
        list(find(main, ToOrderFragment.class), 10);
        toOrder.setSelection(9);
        list(find(main, ToOrderFragment.class), 12);
        // Row 11, the twelfth, opens the detail of order 12.
        toOrder.performItemClick(null, 11, 11);
        assertEquals("12", assertOpened(OrderDetailActivity.class).getExtras().get("order_id"));

        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tableLayout)).getTabAt(1).select();
        ListView refunded = list(find(main, CompletedFragment.class), 2);
        // A null convertView makes the adapter build a fresh row, so its views can be checked and
        // clicked.
        View row = refunded.getAdapter().getView(0, null, refunded);
        assertEquals(View.GONE, refunded.getAdapter().getView(1, null, refunded).findViewById(R.id.tv_reply).getVisibility());
        click(row.findViewById(R.id.tv_reply));
        assertEquals("1", assertOpened(EvaluationReplyActivity.class).getExtras().get("comment_id"));

        click(main.findViewById(R.id.tab_order));
        ListView waiting = list(find(main, OrderMangerFragment.class).getmFragmentList().get(0), 3);
        click(waiting.getAdapter().getView(0, null, waiting).findViewById(R.id.tv_add_tip));
        AddTipDialog dialog = (AddTipDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        // An empty tip is rejected with a prompt.
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("2");
        click(dialog.findViewById(R.id.tv_confirm));
        // A tip of 2 is stored with two decimals in the row's item and in the server order at
        // index 15, which is the first waiting row.
        waitFor(() -> "2.00".equals(((Item) waiting.getAdapter().getItem(0)).tip));
        assertEquals("2.00", server.orders.get(15).get("tip"));
    }

    @Test
    public void filterRangeReachesThePagesAndSearchFindsByNumber() {
        MainActivity main = main(R.id.tab_order_list);
        ListView toOrder = list(find(main, ToOrderFragment.class), 10);
        click(main.findViewById(R.id.tv_filter));
        // The filter screen is opened for a result; the intent is taken from main and the filter
        // is built from it.
        Intent request = shadowOf(main).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request).setup().get();
        ((EditText) filter.findViewById(R.id.et_stime)).setText("2026-12-02");
        ((EditText) filter.findViewById(R.id.et_ltime)).setText("2026-12-04");
        click(filter.findViewById(R.id.bt_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The filter's result is handed back to main by hand, because the two activities were
        // built separately.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Three orders of the in-progress page fall within the chosen range.
        waitFor(() -> toOrder.getAdapter().getCount() == 3);
        assertEquals("2026-12-02 12:00", ((Item) toOrder.getAdapter().getItem(0)).dateline);
        View cancelled = find(main, CancelFragment.class).getView();
        // The cancelled page shows its empty panel for that range while the in-progress page does
        // not, which shows that the range reached every page.
        waitFor(() -> cancelled.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(main, ToOrderFragment.class).getView().findViewById(R.id.ll_no_data).getVisibility());

        click(main.findViewById(R.id.tv_order_num));
        Intent intent = shadowOf(main).getNextStartedActivity();
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("0016");
        click(search.findViewById(R.id.bt_confirm));
        ListView found = search.findViewById(R.id.list_view);
        waitFor(() -> found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("16", detail.getStringExtra("order_id"));
        // The search opens order 16 with its status 18 as the type.
        assertEquals(18, detail.getIntExtra("type", 0));
    }

    @Test
    public void pageOneReplacesAndRefreshKeysPickThePage() {
        MainActivity main = main(R.id.tab_order_list);
        ListView toOrder = list(find(main, ToOrderFragment.class), 10);
        // Moving to row 9 loads page 2, so the list holds 12 rows.
        toOrder.setSelection(9);
        list(find(main, ToOrderFragment.class), 12);
        // "l2" reloads the cancelled page and "l0" the in-progress page, each from page 1.
        EventBus.getDefault().post(new RefreshEvent("l2"));
        EventBus.getDefault().post(new RefreshEvent("l0"));
        for (int i = 0; i < 20; i++) {
            toOrder.scrollListBy(300); // reaching the end while page 1 is out loads no more
        }
        // The reload replaced the 12 rows with page 1's ten instead of appending to them.
        list(find(main, ToOrderFragment.class), 10);
        list(find(main, CancelFragment.class), 1);
    }

    @Test
    public void missingCountsShowZero() {
        MainActivity main = main(R.id.tab_order);
        View root = find(main, OrderMangerFragment.class).getView();
        waitFor(() -> "3".equals(text(root, R.id.tv_receive_num)));
        // A count map that has only "cui" is posted; the count keys it lacks show "0" and the read
        // dot is hidden.
        HashMap<String, String> counts = new HashMap<>();
        counts.put("cui", "3");
        EventBus.getDefault().post(counts);
        assertEquals("3", text(root, R.id.tv_reminder_order_num));
        assertEquals("0", text(root, R.id.tv_receive_num));
        assertEquals(View.GONE, root.findViewById(R.id.iv_read_point).getVisibility());
    }
}
