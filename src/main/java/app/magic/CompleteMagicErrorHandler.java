package app.magic;

import hm3.t_2;

import app.rx.o_2;

import app.magic.result.EvdeLiaResult;

import app.postlog.ClientLogger;

/**
 * Logs the fetch error and continues with an empty EvdeLiaResult, so the collector yields an
 * empty list.
 */
public final class CompleteMagicErrorHandler implements o_2 {
    public static final CompleteMagicErrorHandler INSTANCE = new CompleteMagicErrorHandler();

    public CompleteMagicErrorHandler() {
    }

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        ClientLogger.get().error(MagicVideoContextBuilder.TAG, "getCompleteMagics error ", e);
        return t_2.just(new EvdeLiaResult());
    }
}
