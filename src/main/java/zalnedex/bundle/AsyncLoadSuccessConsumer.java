package zalnedex.bundle;

import app.jsbridge.BundleInfo;
import io.reactivex.functions.Consumer;
import logging.TkLogger;

/**
 * Logs a bundle that a background load read into the script cache.
 */
public final class AsyncLoadSuccessConsumer implements Consumer<BundleInfo> {
    public static final AsyncLoadSuccessConsumer INSTANCE = new AsyncLoadSuccessConsumer();

    @Override
    public void accept(BundleInfo bundleInfo) {
        TkLogger.info("zalnedex", "kxb load bundle async success: " + bundleInfo.bundleVersion);
    }
}
