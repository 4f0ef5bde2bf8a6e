package com.selsanex.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh that can be switched off while a child takes the gesture. */
public class BCSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean scrollingEnabled = true;

    public BCSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    /** Hides the spinner now, without waiting for the load it stood for. */
    public void stopRefreshingImmediately() {
        setRefreshing(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }
}
