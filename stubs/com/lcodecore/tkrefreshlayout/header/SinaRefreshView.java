// Stand-in for the TwinklingRefreshLayout library's SinaRefreshView: an arrow and a text line.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {

    private final ImageView arrow;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        text = new TextView(context);
        // The text stays fixed; the library's view changes it as the pull goes on.
        text.setText("正在刷新…");
        addView(arrow);
        addView(text);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }
}
