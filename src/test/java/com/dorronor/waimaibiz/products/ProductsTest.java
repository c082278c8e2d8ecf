/*
 * Covers the takeout product screens against the back end held in server. The tests filter
 * products by category through the ClassifyDialog and add a spec, edit a spec's stock mode and
 * photo, open both entries of the old product menu, and load the product album from the shop tab.
 * The products helper waits for the list to reach an exact row count, which keeps each test in
 * step with the list's asynchronous loads.
 */
package com.dorronor.waimaibiz.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.BackendTest;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AddSpecificationActivity;
import com.dorronor.waimaibiz.activity.AlbumManagerActivity;
import com.dorronor.waimaibiz.activity.EviAlbumActivity;
import com.dorronor.waimaibiz.activity.OutDeliverProductManagerActivity;
import com.dorronor.waimaibiz.activity.ProductCategoryManagerActivity;
import com.dorronor.waimaibiz.activity.ProductManagerActivity;
import com.dorronor.waimaibiz.dialog.ClassifyDialog;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProductsTest extends BackendTest {

    static ListView products(Activity a, int rows) {
        ListView lv = a.findViewById(R.id.lv_product);
        waitFor(() -> lv.getAdapter().getCount() == rows);
        return lv;
    }

    @Test
    public void takeoutProductsByCategoryThenAddSpec() {
        Activity main = main(R.id.tab_shop);
        click(main, R.id.iv_waimai);
        OutDeliverProductManagerActivity a = next(OutDeliverProductManagerActivity.class);
        // The unfiltered list must show seven rows before the category filter is tried.
        ListView lv = products(a, 7);

        click(a, R.id.right_second_tv);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ClassifyDialog);
        // Cancel must dismiss the dialog; opening it again comes next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.right_second_tv);
        // After cancel the latest dialog is still the old, dismissed ClassifyDialog, so the wait
        // must also require isShowing to catch the new one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ClassifyDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // The dialog's category list fills asynchronously; child 2 is the third category.
        waitFor(() -> rv.getChildCount() == 3);
        rv.getChildAt(2).performClick(); // 饮品
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming reloads the list with two rows, and the toolbar button then shows the chosen
        // category's name.
        products(a, 2);
        assertEquals("饮品", ((TextView) a.findViewById(R.id.right_second_tv)).getText().toString());

        // tv_add_spec on row 0 starts the spec screen in add mode for product 2.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_add_spec).performClick();
        // peekNextStartedActivity leaves the intent queued, so next(...) below can still take it.
        Intent intent = shadowOf(a).peekNextStartedActivity();
        assertEquals("add", intent.getStringExtra("type"));
        assertEquals("2", intent.getStringExtra("product_id"));
        AddSpecificationActivity add = next(AddSpecificationActivity.class);
        ((EditText) add.findViewById(R.id.ed_product_name)).setText("大杯");
        ((EditText) add.findViewById(R.id.et_price)).setText("5.00");
        ((EditText) add.findViewById(R.id.et_group_price)).setText("0.50");
        // In the spec screen, right_tv saves.
        click(add, R.id.right_tv);
        products(a, 3); // reloaded on spe_ok, still only 饮品
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Row 2 is now the new 大杯 spec; clicking it passes the row's Item as the serializable
        // extra item.
        lv.performItemClick(null, 2, 2);
        assertEquals("大杯", ((Item) shadowOf(a).getNextStartedActivity().getSerializableExtra("item")).spec_name);
        // In this list screen, right_tv opens category management.
        click(a, R.id.right_tv);
        next(ProductCategoryManagerActivity.class);
    }

    @Test
    public void editSpecCustomStockAndPhoto() {
        loggedIn();
        OutDeliverProductManagerActivity list = Robolectric.buildActivity(OutDeliverProductManagerActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv_product);
        // The test only needs row 2 to exist, so more than two rows is enough.
        waitFor(() -> lv.getAdapter().getCount() > 2);
        lv.performItemClick(null, 2, 2); // 小份
        AddSpecificationActivity a = next(AddSpecificationActivity.class);
        EditText ku = a.findViewById(R.id.et_ku_num);
        assertEquals("小份", ((EditText) a.findViewById(R.id.ed_product_name)).getText().toString());
        assertEquals("20", ku.getText().toString());
        // 小份 keeps a custom stock of 20, so its custom-stock button starts disabled and the count
        // field holds 20.
        assertFalse(a.findViewById(R.id.tv_customer_store).isEnabled());
        assertNotNull(((ImageView) a.findViewById(R.id.iv_add_photo)).getDrawable()); // no photo: the placeholder

        // Custom stock with an empty count is refused. Switching to unlimited stock hides the
        // count field, and switching back shows it again for the new value 5.
        ku.setText("");
        click(a, R.id.right_tv);
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_infinity_store);
        assertEquals(View.GONE, ku.getVisibility());
        click(a, R.id.tv_customer_store);
        assertEquals(View.VISIBLE, ku.getVisibility());
        ku.setText("5");

        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registers bytes for the content URI so the screen can read the picked photo through its
        // ContentResolver; the chooser's result is then delivered by hand.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        click(a, R.id.iv_add_photo);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        click(a, R.id.right_tv);
        waitFor(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        @SuppressWarnings("unchecked")
        Map<String, Object> spec = ((List<Map<String, Object>>) server.products.get(0).get("specs")).get(1);
        assertEquals("5", spec.get("sale_sku"));
        // After the upload, spec_photo points at an uploaded-image URL rather than the empty value
        // 小份 started with.
        assertTrue(((String) spec.get("spec_photo")).contains("img/upload/"));
    }

    @Test
    public void deprecatedProductMenuOpensBothScreens() {
        // Each of the old product menu's two entries starts one screen.
        ProductManagerActivity a = Robolectric.buildActivity(ProductManagerActivity.class).setup().get();
        click(a, R.id.ll_product_manager);
        assertOpened(OutDeliverProductManagerActivity.class);
        click(a, R.id.ll_product_category_manager);
        assertOpened(ProductCategoryManagerActivity.class);
    }

    @Test
    public void albumPhotosFromShopTab() {
        Activity main = main(R.id.tab_shop);
        click(main, R.id.iv_shop_setting);
        AlbumManagerActivity album = next(AlbumManagerActivity.class);
        click(album, R.id.ll_product_album);
        EviAlbumActivity a = next(EviAlbumActivity.class);
        assertEquals("商品相册", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        GridView gv = a.findViewById(R.id.gv_photo);
        // The album grid loads asynchronously; the product album must hold three photos.
        waitFor(() -> gv.getAdapter().getCount() == 3);
    }
}
