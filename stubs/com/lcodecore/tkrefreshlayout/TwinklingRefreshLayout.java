// Stand-in for the TwinklingRefreshLayout library's layout: wraps one list; startRefresh() shows
// the header view and calls onRefresh, scrolling the list to its end (auto load more) shows the
// bottom view and calls onLoadMore once until finishLoadmore(), and not while a refresh is out.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout implements AbsListView.OnScrollListener {

    private RefreshListenerAdapter listener;
    private View headerView;
    private View bottomView;
    private boolean autoLoadMore;
    private boolean loading;
    private boolean refreshing;
    private boolean atEnd;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildAt(0) instanceof AbsListView) {
            ((AbsListView) getChildAt(0)).setOnScrollListener(this);
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(View view) {
        headerView = addBusyView(headerView, view, Gravity.TOP);
    }

    public void setBottomView(View view) {
        bottomView = addBusyView(bottomView, view, Gravity.BOTTOM);
    }

    private View addBusyView(View old, View view, int gravity) {
        removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void startRefresh() {
        refreshing = true;
        setShown(headerView, true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        setShown(headerView, false);
    }

    public void finishLoadmore() {
        loading = false;
        setShown(bottomView, false);
    }

    private static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    // Fires when the end comes into view of a list scrolled away from its top, not on every layout.
    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        boolean end = total > 0 && first + visible >= total && view.canScrollVertically(-1);
        if (end && !atEnd && autoLoadMore && !loading && !refreshing && listener != null) {
            loading = true;
            setShown(bottomView, true);
            listener.onLoadMore(this);
        }
        atEnd = end;
    }
}
