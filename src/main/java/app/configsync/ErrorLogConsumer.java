package app.configsync;

import app.logging3.LogHelper;

import io.reactivex.functions.Consumer;

/** Logs an error that ends a sync. */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) {
        LogHelper.logThrowable(throwable);
    }
}
