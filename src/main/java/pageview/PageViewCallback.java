package pageview;

import android.view.View;
import android.view.ViewGroup;

/** Lets the host of a KRN page shape the page's state view: header and footer, dragging, pending launch. */
public interface PageViewCallback {
    boolean isDraggable();

    boolean isLaunchPending();

    View createHeaderView(ViewGroup parent, View fallback);

    View createFooterView(ViewGroup parent, View fallback);

    /** The page's own header and footer, kept as they are. */
    final class Defaults {
        public static View createHeaderView(PageViewCallback callback, ViewGroup parent, View fallback) {
            return fallback;
        }

        public static View createFooterView(PageViewCallback callback, ViewGroup parent, View fallback) {
            return fallback;
        }
    }
}
