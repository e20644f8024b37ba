package zalnedex.bundle;

import app.bridge11.BundleLoadListener;
import app.jsbridge.BundleInfo;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Tells the listener, when there is one, that a bundle loaded through the manager has finished
 * loading, and hands the bundle on.
 */
public final class BundleLoadCallback implements Function<BundleInfo, SingleSource<BundleInfo>> {
    public final BundleLoadListener listener;

    public BundleLoadCallback(BundleLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public SingleSource<BundleInfo> apply(BundleInfo bundleInfo) {
        if (listener != null) {
            listener.onBundleLoadFinish(bundleInfo);
        }
        return Single.just(bundleInfo);
    }
}
