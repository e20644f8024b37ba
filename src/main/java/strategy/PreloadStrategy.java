package strategy;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides for a RecyclerPreloader whether the last visible position counts as preloaded, and
 * whether a scroll step is worth recomputing the last visible position.
 */
public interface PreloadStrategy {
    boolean shouldIncludePosition(RecyclerView.LayoutManager layoutManager, int lastVisiblePosition);

    boolean shouldUpdateOnScroll(int dx, int dy);
}
