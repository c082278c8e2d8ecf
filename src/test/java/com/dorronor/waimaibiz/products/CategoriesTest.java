/*
 * Drives the product-category screens against the back end held in server. One test turns on batch
 * mode, deletes two categories and edits the one left. The other creates a category and checks its
 * validation toasts and how a chosen start time limits the end-time choices. The static helpers do
 * three things: build a view from a list row, read which icon the select-all image shows, and pick
 * one option in the latest list dialog, draining the main looper so the choice lands before the
 * test asserts.
 */
package com.dorronor.waimaibiz.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.waimaibiz.BackendTest;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AddOrModifyClassify;
import com.dorronor.waimaibiz.activity.ProductCategoryManagerActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CategoriesTest extends BackendTest {

    static int icon(Activity a) {
        // Asks Robolectric which resource the select-all ImageView's drawable was created from, so
        // the test can tell the checkbox_on_bg and checkbox_off_bg icons apart.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_select_bg)).getDrawable()).getCreatedFromResId();
    }

    static View row(ListView lv, int position, int id) {
        // Builds a fresh row from the adapter, with convertView null, instead of reading the
        // ListView's children, so the lookup does not depend on the list having laid out its rows.
        return lv.getAdapter().getView(position, null, lv).findViewById(id);
    }

    @Test
    public void batchDeleteAndEdit() {
        loggedIn();
        ProductCategoryManagerActivity a = Robolectric.buildActivity(ProductCategoryManagerActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_message);
        // The list fills asynchronously; waiting until it has one row per back-end category makes
        // the row lookups below valid.
        waitFor(() -> lv.getAdapter().getCount() == server.categories.size());
        assertEquals(View.GONE, row(lv, 0, R.id.iv_check).getVisibility());

        // right_tv switches to batch mode: the bottom bar appears, the add button hides and each
        // row shows its checkbox.
        click(a, R.id.right_tv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.fm_add).getVisibility());
        assertEquals(View.VISIBLE, row(lv, 0, R.id.iv_check).getVisibility());
        // With nothing checked, delete is refused with a toast.
        click(a, R.id.tv_delete);
        assertEquals("你还没有选中", ShadowToast.getTextOfLatestToast());

        // After select-all, unchecking any row must turn the select-all icon off, and checking it
        // again must turn it back on.
        a.findViewById(R.id.ll_all_select).performClick();
        assertEquals(R.mipmap.checkbox_on_bg, icon(a));
        row(lv, 1, R.id.iv_check).performClick(); // 主食 off
        assertEquals(R.mipmap.checkbox_off_bg, icon(a));
        row(lv, 1, R.id.iv_check).performClick();
        assertEquals(R.mipmap.checkbox_on_bg, icon(a));
        // This third click leaves row 1 unchecked, so only rows 0 and 2 are deleted and category 2
        // is the one left; batch mode then ends, hiding the bottom bar.
        row(lv, 1, R.id.iv_check).performClick();
        click(a, R.id.tv_delete); // "1,3"
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertEquals("2", server.categories.get(0).get("cate_id"));
        assertEquals(1, server.categories.size());
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());

        row(lv, 0, R.id.tv_edit).performClick();
        // The edit screen is filled from the row's category: its name, its sort number, a disabled
        // custom-display button and its settime window.
        AddOrModifyClassify edit = next(AddOrModifyClassify.class);
        EditText name = edit.findViewById(R.id.et_classfy_name);
        assertEquals("主食", name.getText().toString());
        assertEquals("2", ((EditText) edit.findViewById(R.id.et_sort_num)).getText().toString());
        assertFalse(edit.findViewById(R.id.tv_custom_display).isEnabled());
        assertEquals("08:00", ((TextView) edit.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("20:00", ((TextView) edit.findViewById(R.id.tv_end_time)).getText().toString());
        name.setText("米饭");
        click(edit, R.id.bt_save);
        waitFor(edit::isFinishing);
        // The edit screen was started for a result; handing RESULT_OK back to the list here lets
        // it reload and show the new title.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "米饭".equals(((ClassifyModel) lv.getAdapter().getItem(0)).getTitle()));
    }

    static ListAdapter pick(Activity a, int id, int option) {
        click(a, id);
        // Keeps the dialog's adapter so the caller can inspect the options, then clicks an option
        // by position, with a null view and the position as the id.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter options = dialog.getListView().getAdapter();
        dialog.getListView().performItemClick(null, option, option);
        // Idling the main looper runs any work the click posted before the caller asserts on the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return options;
    }

    @Test
    public void addCategoryChecksAndTimes() {
        loggedIn();
        ProductCategoryManagerActivity list = Robolectric.buildActivity(ProductCategoryManagerActivity.class).setup().get();
        click(list, R.id.fm_add);
        AddOrModifyClassify a = next(AddOrModifyClassify.class);
        // Saving with empty fields only toasts; the screen stays open.
        click(a, R.id.bt_save);
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_classfy_name)).setText("小吃");
        ((EditText) a.findViewById(R.id.et_sort_num)).setText("9");
        // Custom display shows the time block, and saving then still fails until both times are
        // chosen.
        click(a, R.id.tv_custom_display);
        assertEquals(View.VISIBLE, a.findViewById(R.id.constraintLayout).getVisibility());
        click(a, R.id.bt_save);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        // The start options step 15 minutes from 00:00, so index 36 is 36 × 15 = 540 minutes,
        // 09:00. The end list then begins one step later at 09:15 and has 59 entries, which run up
        // to 23:45.
        pick(a, R.id.tv_start_time, 36);
        assertEquals("09:00", text(a, R.id.tv_start_time));
        ListAdapter ends = pick(a, R.id.tv_end_time, 0);
        assertEquals(59, ends.getCount());
        assertEquals("09:15", ends.getItem(0).toString());
        assertEquals("09:15", text(a, R.id.tv_end_time));
        // A start that is no longer before the end makes the screen clear the end time rather than
        // keep a bad window.
        pick(a, R.id.tv_start_time, 37); // 09:15, not before the end
        assertEquals("", text(a, R.id.tv_end_time));
        // With start 09:15 the end list begins at 09:30, so option 3 is 09:30 + 3 × 15 min =
        // 10:15, which the saved settime must contain.
        pick(a, R.id.tv_end_time, 3);
        click(a, R.id.bt_save);
        waitFor(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new category is appended, so it is the last one in the back end's list.
        Map<String, Object> created = server.categories.get(server.categories.size() - 1);
        assertEquals("小吃", created.get("title"));
        assertTrue(created.get("settime").toString().contains("10:15"));
    }
}
