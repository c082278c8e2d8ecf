// Stand-in for the TwinklingRefreshLayout library's Footer.LoadingView: a "loading" text line.
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingView extends TextView {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("加载中…");
    }
}
