package app.viewpager;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Inspects the children of a LinearLayoutManager. It checks whether they tile the scroll axis edge
 * to edge, and whether any of them is inside a changing layout transition.
 */
public final class AlignmentChecker {
    /** Empty margin layout params, to use when child isn't a ViewGroup.MarginLayoutParams */
    public static final ViewGroup.MarginLayoutParams sEmptyMarginParams =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        // Zero margins let children without margin params be measured by their own edges.
        sEmptyMarginParams.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager linearLayoutManager;

    public AlignmentChecker(@NonNull LinearLayoutManager layoutManager) {
        linearLayoutManager = layoutManager;
    }

    /**
     * True when the children are not laid out contiguously (or there is at most one child)
     * and some child has a running changing layout transition.
     */
    public boolean isSettledLayout() {
        // && binds tighter than ?:, so two or more contiguous children give false without checking
        // transitions.
        return areChildrenContiguous() && linearLayoutManager.getChildCount() > 1
                ? false : isAnyChildTransitioning();
    }

    public final boolean isAnyChildTransitioning() {
        for (int i = 0, count = linearLayoutManager.getChildCount(); i < count; i++) {
            if (isViewTransitioning(linearLayoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public final boolean areChildrenContiguous() {
        final int count = linearLayoutManager.getChildCount();
        // No children counts as contiguous.
        if (count == 0) {
            return true;
        }
        final boolean horizontal = linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        ViewGroup.MarginLayoutParams layoutParams;

        // RV children are not guaranteed to be sorted based on their position on
        // screen, so we assign bounds for each one and then sort them out for comparison.
        final int[][] bounds = new int[count][2];
        for (int i = 0; i < count; i++) {
            final View child = linearLayoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) lp;
            } else {
                layoutParams = sEmptyMarginParams;
            }

            // Bounds include margins. A child from left 0 to right 100 with right margin 8 spans
            // 0..108, so the next child's left edge minus its left margin must be 108.
            bounds[i][0] = horizontal
                    ? child.getLeft() - layoutParams.leftMargin
                    : child.getTop() - layoutParams.topMargin;
            bounds[i][1] = horizontal
                    ? child.getRight() + layoutParams.rightMargin
                    : child.getBottom() + layoutParams.bottomMargin;
        }

        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });
        // After sorting by start, any gap or overlap between neighbours fails the check.
        for (int i = 1; i < count; i++) {
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        // The first child must start at or before 0 and the last must reach at least the first child's size.
        final int rvSize = bounds[0][1] - bounds[0][0];
        // Example: a first child spanning -40..960 gives a size of 1000, so the last child must
        // end at 1000 or beyond.
        return bounds[0][0] <= 0 && bounds[count - 1][1] >= rvSize;
    }

    /**
     * Searches the whole subtree. A plain View is never transitioning.
     */
    public static boolean isViewTransitioning(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }

            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                if (isViewTransitioning(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
