/*
 * Shows a full-width dialog with a title and an editable text field that can be prefilled, and
 * returns the edited text through a listener when confirmed. The setters only store title and
 * content, and onCreate applies them after ButterKnife.bind, so they must be set before the dialog
 * is first shown. Both buttons call onViewClicked, which dispatches on the view id.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

public class EditDialog extends Dialog {

    private OnButtonClickListener negativeListener, positiveListener;
    TextView tvTitle;
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;

    private String title;
    private String content;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public EditDialog(Context context) {
        this(context, 0);
    }

    /**
     * Resolves the string resource at once through the dialog's context, so the stored title is
     * plain text whichever overload is used.
     */
    public void setTitleText(int resTitle) {
        this.title = getContext().getString(resTitle);
    }

    public void setTitleText(String title) {
        this.title = title;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public EditDialog(Context context, int themeResId) {
        // Both constructors create the dialog with the custom_dialog2 style.
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view fields are null until this bind, so the text calls must follow it.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        // A null content leaves the field empty.
        etMsg.setText(content);
    }


    public void onViewClicked(View view) {


        switch (view.getId()) {
            // Cancel calls the negative listener with null and dismisses whether or not a listener
            // is set.
            case com.yiludaojia.waimaibiz.R.id.tv_cancel:
                if (negativeListener != null) {
                    negativeListener.onClick(view, null);
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // This local reads the current field text and shadows the prefilled content field;
                // for example, a prefill of "abc" edited to "abd" sends "abd".
                String content = etMsg.getText().toString();
                // Empty input shows a toast and keeps the dialog open without calling any
                // listener.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), R.string.请输入说明, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (positiveListener != null) {
                    positiveListener.onClick(view, content);
                    // The dialog is dismissed on confirm only when a positive listener is set.
                    dismiss();
                }

                break;
        }
    }

    public interface OnButtonClickListener {
        void onClick(View view, Object obj);
    }
}
