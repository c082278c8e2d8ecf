package com.dorronor.waimaibiz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorronor.waimaibiz.R;

/**
 * A notice about live streaming; only tip_positive is wired, and it closes the dialog.
 */
public class LiveTipDialog extends TipDialog {

    public LiveTipDialog(Context context) {
        super(context, R.string.sh_直播提示);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipNegative.setVisibility(View.GONE);
    }
}
