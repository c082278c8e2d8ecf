/*
 * Backs the category manager list: ArrayAdapter holds the rows, and the selected list tracks the
 * checked ones in batch mode. setDatas, setCheckboxStatus, deleteSelectedItem and a checkbox tap
 * all clear or change the selection and go through selectionChanged, which reports the select-all
 * state and redraws. allSelecteOrNot only redraws. The select-all listener must be set before any
 * of those calls, because selectionChanged calls it without a check.
 */
package com.dorronor.waimaibiz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.biz.httputils.mode.ClassifyModel;
import com.dorronor.waimaibiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Category rows with an edit action and, in batch mode, a checkbox. Every change of the checked
 * rows reports whether all rows are checked.
 */
public class ProductCategoryManagerAdapter extends ArrayAdapter<ClassifyModel> {

    /**
     * Rows checked in batch mode. Each entry is one of the adapter's rows, matched through
     * contains and remove.
     */
    private final List<ClassifyModel> selected = new ArrayList<>();
    private boolean showCheckbox;
    private OnChangeListener changeListener;
    private OnSelectAllChangedListener selectAllListener;

    public ProductCategoryManagerAdapter(Context context) {
        super(context, R.layout.item_product_category, R.id.tv_title);
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnSelectAllChangedListener(OnSelectAllChangedListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    public void setDatas(List<ClassifyModel> datas) {
        clear();
        addAll(datas);
        selected.clear();
        selectionChanged();
    }

    public boolean isSelecedAll() {
        // An empty list is never all selected. For example, 3 rows with 3 checked gives true, and
        // 3 rows with 2 checked gives false.
        return getCount() > 0 && selected.size() == getCount();
    }

    public void allSelecteOrNot(boolean all) {
        selected.clear();
        for (int i = 0; all && i < getCount(); i++) {
            selected.add(getItem(i));
        }
        // Unlike selectionChanged, this does not call the select-all listener, so the caller
        // updates its own select-all state.
        notifyDataSetChanged();
    }

    public List<ClassifyModel> getSelectedItem() {
        // Returns a copy, so the caller can pass it back to deleteSelectedItem while that method
        // changes selected.
        return new ArrayList<>(selected);
    }

    public void setCheckboxStatus(boolean show) {
        showCheckbox = show;
        // Turning batch mode on or off starts with nothing checked.
        selected.clear();
        selectionChanged();
    }

    public void deleteSelectedItem(List<ClassifyModel> items) {
        for (ClassifyModel item : items) {
            remove(item);
        }
        selected.removeAll(items);
        selectionChanged();
    }

    private void selectionChanged() {
        selectAllListener.onSelectAllChanged(isSelecedAll());
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ClassifyModel model = getItem(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getContext().getString(R.string.分类行, model.getTitle(), model.getOrderby()));
        ImageView ivCheck = view.findViewById(R.id.iv_check);
        ivCheck.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        ivCheck.setImageResource(selected.contains(model) ? R.mipmap.checkbox_on_bg : R.mipmap.checkbox_off_bg);
        ivCheck.setOnClickListener(v -> {
            // remove returns false when the row was not checked, so one tap toggles: a checked row
            // is removed and any other row is added.
            if (!selected.remove(model)) {
                selected.add(model);
            }
            selectionChanged();
        });
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> changeListener.change("edit", position, model));
        return view;
    }

    public interface OnChangeListener {
        void change(String name, int position, ClassifyModel model);
    }

    public interface OnSelectAllChangedListener {
        void onSelectAllChanged(boolean selected);
    }
}
