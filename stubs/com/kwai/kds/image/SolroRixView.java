// Stand-in for the KDS (Kwai dynamic React Native) framework's image view: an ImageView that
// redraws once when a refresh is pending.
package com.kwai.kds.image;

import android.content.Context;
import android.widget.ImageView;

public class SolroRixView extends ImageView {
    /** Set when a redraw was asked for and not yet done. */
    public boolean refreshPending;

    public SolroRixView(Context context) {
        super(context);
    }

    /** Redraws the view if a refresh is pending. */
    public void refresh() {
        if (refreshPending) {
            refreshPending = false;
            invalidate();
        }
    }

    /** The view's callback for a new image: it names the view to refresh. */
    public static class RefreshCallback {
        public final SolroRixView imageView;

        public RefreshCallback(SolroRixView imageView) {
            this.imageView = imageView;
        }
    }
}
