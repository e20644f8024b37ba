package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.view.layout.Config;

/**
 * AppBarLayout behavior whose scroll range is set from outside (M) instead of taken from the
 * children, with the typed offset entry point (L) that subclasses override.
 */
public class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public int scrollRange;
    public int minHeaderHeight;

    public CustomAppBarLayoutBehavior(Config config) {
        super();
    }

    public CustomAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int G() {
        return scrollRange;
    }

    public void M(int scrollRange) {
        this.scrollRange = scrollRange;
    }

    public void J(int minHeaderHeight) {
        this.minHeaderHeight = minHeaderHeight;
    }

    public boolean l0() {
        return isOffsetAnimatorRunning();
    }

    @Override
    int getScrollRangeForDragFling(AppBarLayout view) {
        return G();
    }

    @Override
    int getMaxDragOffset(AppBarLayout view) {
        return -G();
    }

    public int L(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int newOffset, int minOffset, int maxOffset, int type) {
        return super.setHeaderTopBottomOffset(coordinatorLayout, appBarLayout, newOffset, minOffset, maxOffset);
    }

    /** The offset after the scroll interpolator of the child under it, as AppBarLayout applies it. */
    public int p(AppBarLayout layout, int offset) {
        int absOffset = Math.abs(offset);
        for (int i = 0, count = layout.getChildCount(); i < count; i++) {
            View child = layout.getChildAt(i);
            AppBarLayout.LayoutParams childLp = (AppBarLayout.LayoutParams) child.getLayoutParams();
            Interpolator interpolator = childLp.getScrollInterpolator();
            if (absOffset >= child.getTop() && absOffset <= child.getBottom()) {
                if (interpolator != null) {
                    int childScrollableHeight = 0;
                    int flags = childLp.getScrollFlags();
                    if ((flags & AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) != 0) {
                        childScrollableHeight += child.getHeight() + childLp.topMargin + childLp.bottomMargin;
                        if ((flags & AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                            childScrollableHeight -= ViewCompat.getMinimumHeight(child);
                        }
                    }
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        childScrollableHeight -= layout.getTopInset();
                    }
                    if (childScrollableHeight > 0) {
                        int offsetForView = absOffset - child.getTop();
                        int interpolatedDiff = Math.round(childScrollableHeight
                                * interpolator.getInterpolation(offsetForView / (float) childScrollableHeight));
                        return Integer.signum(offset) * (child.getTop() + interpolatedDiff);
                    }
                }
                break;
            }
        }
        return offset;
    }

    /** Lifts the app bar once the child at the offset has collapsed to its minimum height. */
    public void D(CoordinatorLayout parent, AppBarLayout layout, int offset, int direction, boolean forceJump) {
        View child = null;
        int absOffset = Math.abs(offset);
        for (int i = 0, count = layout.getChildCount(); i < count; i++) {
            View candidate = layout.getChildAt(i);
            if (absOffset >= candidate.getTop() && absOffset <= candidate.getBottom()) {
                child = candidate;
                break;
            }
        }
        if (child == null) {
            return;
        }
        int flags = ((AppBarLayout.LayoutParams) child.getLayoutParams()).getScrollFlags();
        boolean lifted = false;
        if ((flags & AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) != 0) {
            int minHeight = ViewCompat.getMinimumHeight(child);
            boolean enterAlways = (flags & (AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED)) != 0;
            if ((direction > 0 && enterAlways) || (flags & AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                lifted = -offset >= child.getBottom() - minHeight - layout.getTopInset();
            }
        }
        boolean changed = layout.setLiftedState(lifted);
        if (forceJump || changed) {
            layout.jumpDrawablesToCurrentState();
        }
    }
}
