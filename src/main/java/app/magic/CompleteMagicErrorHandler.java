package app.magic;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import app.magic.result.EvdeLiaResult;

import logging.ClientLogger;

/**
 * Logs the fetch error and continues with an empty EvdeLiaResult, so the collector yields an
 * empty list.
 */
public final class CompleteMagicErrorHandler implements Function {
    public static final CompleteMagicErrorHandler INSTANCE = new CompleteMagicErrorHandler();

    public CompleteMagicErrorHandler() {
    }

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        ClientLogger.get().error(MagicVideoContextBuilder.TAG, "getCompleteMagics error ", e);
        return Observable.just(new EvdeLiaResult());
    }
}
