/*
 * Keeps at most one progress dialog in a static field. Each show dismisses any earlier dialog
 * first, then creates a new one for the given context that the user cannot cancel.
 */
package com.dorronor.waimaibiz.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared, non-cancelable progress dialog.
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        // Closes any earlier dialog first so that it is not left on screen with nothing still
        // holding it.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Back and outside taps cannot close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // The activity may already be gone.
            }
        }
        // The field is cleared even when the dialog was not showing, so a dead dialog and its
        // context are not kept.
        dialog = null;
    }
}
