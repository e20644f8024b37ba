package zalnedex.bundle;

import app.bridge11.BundleLoadListener;
import app.jsbridge.BundleInfo;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Reports a failed manager load to the listener, when there is one, with code 3008 and passes the
 * error on.
 */
public final class BundleErrorHandler implements Function<Throwable, SingleSource<BundleInfo>> {
    public final BundleLoadListener listener;

    public BundleErrorHandler(BundleLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public SingleSource<BundleInfo> apply(Throwable error) {
        TkBundleService.reportLoadError(listener, 3008, "bundle load error", String.valueOf(error.getMessage()));
        return Single.error(error);
    }
}
