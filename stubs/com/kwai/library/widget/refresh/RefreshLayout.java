// Stand-in for the Kwai widget library's pull-to-refresh layout: holds its content and an optional state view over it.
package com.kwai.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class RefreshLayout extends FrameLayout {
    public boolean refreshing;
    public OnRefreshListener onRefreshListener;
    public View stateView;
    /** Where the pull handed on by a pager started; -1 while none is going on. */
    public float pullStartY = -1f;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void showStateView(View view) {
        hideStateView();
        stateView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hideStateView() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
    }

    public int getTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public float getPointerY(MotionEvent event, int pointerId) {
        int index = event.findPointerIndex(pointerId);
        return index < 0 ? -1f : event.getY(index);
    }

    /** A down touch handed on by a pager that intercepts it: a pull may start here. */
    public void B(MotionEvent event) {
        pullStartY = event.getY();
    }

    /** The up touch handed on by a pager: a pull down past the touch slop starts a refresh. */
    public void C(MotionEvent event) {
        boolean pulled = pullStartY >= 0 && event.getY() - pullStartY > getTouchSlop();
        pullStartY = -1f;
        if (pulled && isEnabled() && !refreshing) {
            setRefreshing(true);
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
