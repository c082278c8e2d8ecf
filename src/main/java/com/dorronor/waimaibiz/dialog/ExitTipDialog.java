/*
 * Logout confirmation built on TipDialog's layout, showing the sh_确定退出登录 message.
 */
package com.dorronor.waimaibiz.dialog;

import android.content.Context;
import android.view.View;

import com.dorronor.waimaibiz.R;

/**
 * Asks before logging out: tip_negative closes, tip_positive closes and calls the listener.
 */
public class ExitTipDialog extends TipDialog {

    private final View.OnClickListener positiveListener;

    public ExitTipDialog(Context context, View.OnClickListener positiveListener) {
        super(context, R.string.sh_确定退出登录);
        this.positiveListener = positiveListener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the dialog before the listener runs, whatever the listener does
        // next, such as going to login.
        dismiss();
        if (view.getId() == R.id.tip_positive) {
            positiveListener.onClick(view);
        }
    }
}
