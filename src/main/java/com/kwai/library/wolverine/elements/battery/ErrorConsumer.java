/*
 * Records the failure of a battery update started by scheduleUpdate as an asyncUpdate trace error;
 * RxJava hands it the Throwable, which the cast recovers.
 */
package com.kwai.library.wolverine.elements.battery;

import io.reactivex.functions.Consumer;

import trace.TraceLogger;

public final class ErrorConsumer<T> implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        TraceLogger.INSTANCE.error("asyncUpdate", throwable);
    }
}
