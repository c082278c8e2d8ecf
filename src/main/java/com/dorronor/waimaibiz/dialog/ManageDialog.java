package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Named only as a field type in ProductCategoryManagerActivity.
 */
public class ManageDialog extends Dialog {

    public ManageDialog(Context context) {
        super(context);
    }
}
