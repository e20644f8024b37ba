package zalnedex.bundle;

import io.reactivex.functions.Consumer;

/**
 * Logs a background bundle load that failed.
 */
public final class AsyncLoadErrorConsumer implements Consumer<Throwable> {
    public static final AsyncLoadErrorConsumer INSTANCE = new AsyncLoadErrorConsumer();

    @Override
    public void accept(Throwable error) {
        TkBundleService.logError("kxb load bundle async fail", error);
    }
}
