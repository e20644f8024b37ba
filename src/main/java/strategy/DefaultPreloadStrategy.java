package strategy;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The preloader's default: the last visible item is preloaded too, and the position is recomputed
 * whenever the list moves forward (right or down).
 */
public class DefaultPreloadStrategy implements PreloadStrategy {
    @Override
    public boolean shouldIncludePosition(RecyclerView.LayoutManager layoutManager, int lastVisiblePosition) {
        return true;
    }

    @Override
    public boolean shouldUpdateOnScroll(int dx, int dy) {
        return dx > 0 || dy > 0;
    }
}
