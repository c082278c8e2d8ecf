/*
 * Base for the small message dialogs: onCreate sets dialog_tip to full width, binds the view
 * fields and shows the message resource given to the constructor. The fields are package-visible,
 * so subclasses can change them after super.onCreate, as LiveTipDialog hides tipNegative. onClick
 * only dismisses unless a subclass overrides it, as ExitTipDialog does.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/**
 * The tip layout that ExitTipDialog and LiveTipDialog share; their binders fill these fields.
 */
public abstract class TipDialog extends Dialog {

    TextView tipMessage;
    LinearLayout tipTipMessage;
    TextView tipNegative;
    TextView tipPositive;

    private final int messageRes;

    public TipDialog(Context context, int messageRes) {
        super(context, R.style.custom_dialog2);
        this.messageRes = messageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tipMessage.setText(messageRes);
    }

    public void onClick(View view) {
        dismiss();
    }
}
