package app.views;

import android.view.View;

/**
 * The default bodies of TipViewListener, for listeners that leave a callback to the default.
 */
public final class TipViewListenerDefaults {
    private TipViewListenerDefaults() {
    }

    /**
     * By default a listener does nothing when the tip view is created.
     */
    public static void onTipViewCreated(TipViewListener listener, View view) {
    }
}
