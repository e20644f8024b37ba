/*
 * RxJava error consumer, shared through a singleton, that logs the received throwable as a warning
 * under the "Evmero" tag with a connection-failure message.
 */
package com.kwai.evmero.report;

import app.velvara.AppEnvironment;

import io.reactivex.functions.Consumer;

public final class LoggerErrorHandler implements Consumer {
    public static final LoggerErrorHandler INSTANCE;

    static {
        INSTANCE = new LoggerErrorHandler();
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        AppEnvironment.INSTANCE.getLogger().w("Evmero", "Failed to connect to logger.com: ", th);
    }
}
