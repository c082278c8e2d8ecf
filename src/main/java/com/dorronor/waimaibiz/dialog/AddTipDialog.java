/*
 * Shows a full-width dialog that asks for a tip, displays a title and a price, and hands the typed
 * text to a caller-supplied listener on confirm. Callers set the title resource, price text and
 * listeners before the dialog is first shown, because onCreate reads titleRes and priceStr once,
 * right after ButterKnife.bind fills the view fields. Clicks from both buttons arrive in
 * onViewClicked, which picks the branch by view id.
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

public class AddTipDialog extends Dialog {

    private OnButtonClickListener negativeListener, positiveListener;
    TextView tvTitle;
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;
    TextView tvPrice;

    /**
     * Default title resource, used unless setTitleText replaces it before onCreate.
     */
    private int titleRes=R.string.追加小费2;
    private String priceStr;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public AddTipDialog(Context context) {
        this(context, 0);
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    /**
     * Both constructors open the dialog with the custom_dialog2 style.
     */
    public AddTipDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    public void setTitleText(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_tip_layout);
        // Setting MATCH_PARENT width after setContentView makes the dialog span the screen width
        // while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come before the setText calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        tvTitle.setText(titleRes);

        // A null priceStr leaves the price view empty.
        tvPrice.setText(priceStr);
    }


    public void onViewClicked(View view) {


        switch (view.getId()) {
            // Cancel notifies the negative listener with a null payload and dismisses whether or
            // not a listener is set.
            case com.yiludaojia.waimaibiz.R.id.tv_cancel:
                if (negativeListener != null) {
                    negativeListener.onClick(view, null);
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm passes the raw text, for example "5", as the listener's Object argument;
                // an empty field shows a toast and returns, so the dialog stays open.
                String content = etMsg.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed on confirm only when a positive listener is set.
                if (positiveListener != null) {
                    positiveListener.onClick(view, content);
                    dismiss();
                }

                break;
        }
    }

    /**
     * Callback for both buttons; obj carries the entered text on confirm and null on cancel.
     */
    public interface OnButtonClickListener {
        void onClick(View view, Object obj);
    }
}
