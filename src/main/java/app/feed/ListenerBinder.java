/*
 * Declares a static entry point taking a ClickableView and a click listener.
 */
package app.feed;

import android.view.View;

public final class ListenerBinder {

    public static void bindClickListener(final ClickableView view, final View.OnClickListener listener) {
    }
}
