/*
 * Static helpers: image display through the global image loader, logout to the login screen, and
 * integer parsing that returns 0 on bad input.
 */
package com.dorronor.waimaibiz.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.activity.NewLoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.hawk.Hawk;

public class Utils {

    public static void setImg(Context context, ImageView imageView, String url) {
        // The context is not used; the loader must have been set up through
        // CommonUtilsKt.initThirdLibrary before this is called.
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /**
     * Drops the saved token and opens the login screen as a new task.
     */
    public static void goLogin(Context context) {
        // Both the stored token and the HTTP client's token are cleared, so later requests and the
        // next launch start logged out.
        Hawk.delete("token");
        HttpRequestUtil.setToken(null);
        Intent intent = new Intent(context, NewLoginActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes the old
        // back stack so Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            // Null, "", "1.5" and "3000000000" (beyond int range) all give 0 here.
            return 0;
        }
    }
}
