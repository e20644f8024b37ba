package viewcount;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * On-screen view counts of the TK engine's views, per bundle and view key: the root views that the
 * engine's view containers put on screen for a key, in creation order. The containers that add
 * them are not part of this app, so no key has any and every count is 0.
 */
public final class ViewCountTracker {
    private static final ViewCountTracker INSTANCE = new ViewCountTracker();

    private final Map<String, List<View>> rootViews = new HashMap<>();

    public static ViewCountTracker getInstance() {
        return INSTANCE;
    }

    /** The number of shown views under the index-th root view of that bundle and key. */
    public synchronized int getOnScreenViewCount(String bundleId, String viewKey, int index) {
        List<View> roots = rootViews.get(bundleId + "_" + viewKey);
        if (roots == null || index < 0 || index >= roots.size()) {
            return 0;
        }
        return countShown(roots.get(index));
    }

    private static int countShown(View view) {
        if (view == null || !view.isShown()) {
            return 0;
        }
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countShown(group.getChildAt(i));
            }
        }
        return count;
    }
}
