// Stand-in for the Android-PickerView library's OptionsPickerView: the options are shown as a
// single-choice list dialog; picking row i calls onOptionsSelect(i, 0, 0) and closes it.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> options = new ArrayList<>();
    private OnOptionsSelectListener listener;
    private String title;
    private int selected;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> options) {
        this.options = options;
    }

    // A list has no wrap-around.
    public void setCyclic(boolean cyclic) {
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectOptions(int option) {
        selected = option;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        // Unlike the library's picker, this dialog has no confirm or cancel button; back or a tap
        // outside closes it without calling the listener.
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionsSelect(which, 0, 0);
                    }
                }).show();
    }
}
