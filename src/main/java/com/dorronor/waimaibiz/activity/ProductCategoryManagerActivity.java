/*
 * Shows the shop's product categories fetched from the server and lets the user edit one, add one,
 * or switch to a batch mode to select several and delete them. onCreate binds the views, then
 * initData wires the adapter callbacks and the select-all button, styles the right-hand title text
 * and loads the list through requestData. The right title's label acts as the mode flag: while it
 * reads the 批量管理 string the screen is in normal mode, and any other label means batch mode. A
 * successful delete leaves batch mode and reloads the list, and so does an OK result from the
 * add/modify screen.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseDataModel;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.ProductCategoryManagerAdapter;
import com.dorronor.waimaibiz.dialog.ManageDialog;
import com.dorronor.waimaibiz.dialog.TipDialog;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryManagerActivity extends BaseActivity {

    ImageView titleBack;
    TextView titleName;
    ListView lvMessage;
    private List<Item> items = new ArrayList<Item>();
    public static final String TAG = ProductCategoryManagerActivity.class.getSimpleName();
    private ProductCategoryManagerAdapter adapter;
    /**
     * A result with this request code triggers a reload only when its intent carries repair=true.
     */
    public static int REQUEST_SUB_CATE_CODE = 180;
    private TipDialog tipDialog;
    LinearLayout llAllSelect;
    ImageView ivSelectBg;
    LinearLayout llBottom;
    private ManageDialog addProudctDialog;

    private boolean isEditorShow = true; // 编辑
    boolean isAllselected = false;
    TextView rightTv;
    FrameLayout fmAdd;
    /**
     * Shared by both the add and the modify launches, so any OK result from either one reloads the
     * whole list.
     */
    private static final int REQUEST_CODE_ADD_OR_MODITY_CLASSIFY = 0x123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_category_manager);
        // Must run before initData, which dereferences titleName, lvMessage, rightTv and
        // llAllSelect; they stay null until bound.
        ButterKnife.bind(this);
        initData();

    }

    /**
     * Adapter callbacks: a row edit opens the modify screen, and a change in the all-selected
     * state (for example, ticking the last unticked row by hand) updates the select-all icon.
     */
    private void initData() {
        titleName.setText(R.string.商品分类管理);
        adapter = new ProductCategoryManagerAdapter(this);
        lvMessage.setAdapter(adapter);

        // 设置编辑变化监听
        adapter.setChangeListener((name, position, model) -> editClassify(name, position, model));

        // 全部勾选变化了
        adapter.setOnSelectAllChangedListener(selected -> changeSelectAllBtnState(selected));

        // 全选按钮
        llAllSelect.setOnClickListener(v -> {
            // The state is read before the toggle. If every row is selected, a click clears all
            // rows and shows the off icon; otherwise it selects all rows and shows the on icon.
            boolean selecedAll = adapter.isSelecedAll();
            adapter.allSelecteOrNot(!selecedAll);
            changeSelectAllBtnState(!selecedAll);
        });

        rightTv.setVisibility(View.VISIBLE);
        // Converts 8dp to pixels for the current screen density; at density 2.0 this gives 16px.
        rightTv.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics()));
        rightTv.setTextColor(Color.parseColor("#14C0CC"));
        // Starts in normal mode by setting the 批量管理 label, which changViewsSteteOnRightClick later
        // reads to decide which mode to switch to.
        changeRightTextVeiwState(getString(R.string.批量管理));

        // 请求数据
        requestData(true);

    }

    private void changeRightTextVeiwState(String text) {

        // 14dp converted to pixels, for example 42px at density 3.0. setCompoundDrawables draws a
        // drawable only within the bounds already set on it, so the square bounds are set before
        // it is attached.
        int measure = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics());
        Rect rect = new Rect(0, 0, measure, measure);
        Drawable drawable;
        // The 批量管理 label gets the batch icon; every other label, such as 取消, gets the close icon.
        if (getString(R.string.批量管理).equals(text)) {
            drawable = getResources().getDrawable(R.mipmap.btn_piliang);
        } else {
            drawable = getResources().getDrawable(R.mipmap.btn_close_blue);
        }
        drawable.setBounds(rect);
        rightTv.setText(text);
        rightTv.setCompoundDrawables(drawable, null, null, null);
    }

    private void changeSelectAllBtnState(boolean selected) {
        if (selected) {
            ivSelectBg.setImageResource(R.mipmap.checkbox_on_bg);
        } else {
            ivSelectBg.setImageResource(R.mipmap.checkbox_off_bg);
        }
    }

    /**
     * Only the model is used. A null model is ignored, and a non-null one opens the modify screen
     * under the shared request code, so saving there reloads the list.
     */
    private void editClassify(String name, int position, ClassifyModel model) {
        if (model == null) {
            return;
        }
        startActivityForResult(AddOrModifyClassify.getModifyIntent(this, model), REQUEST_CODE_ADD_OR_MODITY_CLASSIFY);
    }

    /**
     * Posts an empty JSON object to fetch every category. The progress dialog is shown only when
     * needShowProgress is true, but both callbacks dismiss it in either case.
     */
    public void requestData(boolean needShowProgress) {
        String jsonObject = new JSONObject().toString();
        if (needShowProgress)
            ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/product/cate/all", jsonObject, new HttpRequestCallbackWithGenericity<BaseResponse<BaseDataModel<ClassifyModel>>>() {

            @Override
            public void onSuccess(BaseResponse<BaseDataModel<ClassifyModel>> baseResponse) {
                ProgressDialogUtil.dismiss();
                super.onSuccess(baseResponse);
                List<ClassifyModel> itemList = baseResponse.getData().getItems();
                // Only a non-empty list replaces the adapter data; a null or empty result leaves
                // the rows already shown unchanged.
                if (itemList != null && itemList.size() != 0) {
                    adapter.setDatas(itemList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the message is logged and the dialog closed; the list keeps whatever
                // it showed before.
                super.onFailure(code, msg);
                Log.e(TAG, "onFailure: " + msg);
                ProgressDialogUtil.dismiss();
            }
        }
        );
    }

    /**
     * Every click bound by the view binder arrives here and is dispatched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case com.yiludaojia.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.tv_delete:
                deleteSelectedItems();
                break;
            case com.yiludaojia.waimaibiz.R.id.right_tv:
                changViewsSteteOnRightClick();
                break;
            case R.id.fm_add:
                startActivityForResult(AddOrModifyClassify.getAddNewIntent(this), REQUEST_CODE_ADD_OR_MODITY_CLASSIFY);
                break;
            default:
                break;
        }
    }

    /**
     * Collects the selected categories; with none selected it shows a toast and sends no request.
     */
    private void deleteSelectedItems() {
        List<ClassifyModel> checkedIds = adapter.getSelectedItem();
        if (checkedIds.size() == 0) {
            Toast.makeText(ProductCategoryManagerActivity.this, R.string.你还没有选中, Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder builder = new StringBuilder("");
        // Joins the cate_ids with a comma placed only between entries: ids 3, 7 and 9 give
        // "3,7,9", and a single id 7 gives "7".
        for (int i = 0; i < checkedIds.size(); i++) {
            builder.append(checkedIds.get(i).getCate_id());
            if (i != checkedIds.size() - 1) {
                builder.append(",");
            }
        }
        requestdelete(builder.toString(), checkedIds);
    }

    /**
     * 右上角点击
     */
    private void changViewsSteteOnRightClick() {
        // An empty label matches neither mode, so it is reported with an error toast instead of
        // being toggled.
        String text = rightTv.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(ProductCategoryManagerActivity.this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
            return;
        }
        // Entering batch mode shows the bottom bar and the row checkboxes, hides the add button
        // and changes the label to 取消. Any other label reverses all four changes.
        if (getString(R.string.批量管理).equals(text)) {
            llBottom.setVisibility(View.VISIBLE);
            fmAdd.setVisibility(View.GONE);
            changeRightTextVeiwState(getString(R.string.取消));
            adapter.setCheckboxStatus(true);
        } else {
            llBottom.setVisibility(View.GONE);
            fmAdd.setVisibility(View.VISIBLE);
            changeRightTextVeiwState(getString(R.string.批量管理));
            adapter.setCheckboxStatus(false);
        }
    }

    /**
     * 删除分类，ids 为逗号分隔的 cate_id
     */
    public void requestdelete(String ids, List<ClassifyModel> deleteItems) {
        // If put fails, the exception is only printed, and the request is still sent with whatever
        // the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cate_id", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/product/cate/delete", jsonObject.toString(), new HttpRequestCallbackWithGenericity<BaseResponse<String>>() {

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(ProductCategoryManagerActivity.this, getString(R.string.删除成功));
                // After a successful delete the ListView's checked state is cleared and the mode
                // is toggled, which returns to normal mode when the delete was made in batch mode.
                // The deleted rows are then removed from the adapter and the list is fetched
                // again.
                lvMessage.clearChoices();
                changViewsSteteOnRightClick();
                adapter.deleteSelectedItem(deleteItems);
                requestData(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed delete only closes the dialog; the selection and batch mode stay as
                // they were.
                ProgressDialogUtil.dismiss();
            }
        }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-category result reloads only when its intent is present and carries repair=true; a
        // null intent or a missing extra counts as no change.
        if (requestCode == REQUEST_SUB_CATE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                boolean isRepair = data.getBooleanExtra("repair", false);
                if (isRepair) {
                    requestData(true);
                }
            }
        }
        if (requestCode == REQUEST_CODE_ADD_OR_MODITY_CLASSIFY && resultCode == RESULT_OK) {
            requestData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
