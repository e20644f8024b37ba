/*
 * Shared error consumer that casts each error to Throwable and logs it through the app logger;
 * ConfigRefreshTask passes it as the lifecycle stream's error handler.
 */
package app.sdkconfig;

import io.reactivex.functions.Consumer;

import app.velvara.AppEnvironment;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger instance = new ErrorLogger<>();

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        AppEnvironment.INSTANCE.getLogger().errorThrowable(throwable);
    }
}
