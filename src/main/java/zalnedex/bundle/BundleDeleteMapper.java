package zalnedex.bundle;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import logging.TkLogger;

/**
 * Logs the outcome of deleting one bundle from the bundle manager and hands it on.
 */
public final class BundleDeleteMapper implements Function<Boolean, SingleSource<Boolean>> {
    public final String bundleId;

    public BundleDeleteMapper(String bundleId) {
        this.bundleId = bundleId;
    }

    @Override
    public SingleSource<Boolean> apply(Boolean deleted) {
        TkLogger.info("zalnedex", "delete bundle " + bundleId + ": " + deleted);
        return Single.just(deleted);
    }
}
