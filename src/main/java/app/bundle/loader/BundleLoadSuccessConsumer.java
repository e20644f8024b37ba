/*
 * Forwards each BundleInfo emitted by a bundle-load stream to the listener's onBundleLoadStart,
 * and does nothing when the listener is null.
 */
package app.bundle.loader;

import app.jsbridge.BundleInfo;
import app.jsbridge.BundleLoadListener;
import app.rx.Consumer2;

public final class BundleLoadSuccessConsumer implements Consumer2 {
    public final BundleLoadListener callback;

    public BundleLoadSuccessConsumer(BundleLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        if (this.callback != null) {
            this.callback.onBundleLoadStart((BundleInfo) obj);
        }
    }

}
