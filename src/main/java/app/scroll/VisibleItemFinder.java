/*
 * Finds the adapter positions of the first and last RecyclerView children that overlap the visible
 * area. Both searches go through findOneVisibleChild. It picks a vertical or horizontal
 * OrientationHelper from the layout manager and compares each child's decorated bounds with the
 * area inside the padding. The layout manager is captured once at construction, so the view must
 * already have one then.
 */
package app.scroll;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class VisibleItemFinder {
    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;

    public int findFirstVisibleItemPosition() {
        View child = this.findOneVisibleChild(0, this.layoutManager.getChildCount(), false, true);
        return child == null ? -1 : this.recyclerView.getChildAdapterPosition(child);
    }

    public int findLastVisibleItemPosition() {
        // Walks from the last child down to index 0. With no children, fromIndex is -1, equal to
        // toIndex, so the loop is skipped and -1 is returned.
        View child = this.findOneVisibleChild(this.layoutManager.getChildCount() - 1, -1, false, true);
        return child != null ? this.recyclerView.getChildAdapterPosition(child) : -1;
    }

    public VisibleItemFinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static VisibleItemFinder create(RecyclerView recyclerView) {
        return new VisibleItemFinder(Objects.requireNonNull(recyclerView, "Recycler View is null"));
    }

    // Walks children from fromIndex towards toIndex; falls back to the first partially visible child if asked to.
    public final View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper;

        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;

        for (int i = fromIndex; i != toIndex; i += next) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            // Overlap test: with start 0 and end 1000, a child spanning 950 to 1100 counts as
            // visible but not completely.
            if (childStart < end && childEnd > start) {
                // Without completelyVisible the first overlapping child wins, and
                // acceptPartiallyVisible has no effect.
                if (!completelyVisible) {
                    return child;
                }

                if (childStart >= start && childEnd <= end) {
                    return child;
                }

                if (acceptPartiallyVisible && partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }

        return partiallyVisible;
    }
}
