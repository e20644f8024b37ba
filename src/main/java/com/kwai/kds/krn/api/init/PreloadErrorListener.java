/*
 * Logs a failed KRN feature preload as an error, with its throwable, under the shared KRN tag; the
 * single INSTANCE is the error consumer in preloadKrnFeatures.
 */
package com.kwai.kds.krn.api.init;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import app.krn4.CallerContextConstants;

import krn.bridge.KrnApiService;

public final class PreloadErrorListener<T> implements Consumer2<Throwable> {
    public static final PreloadErrorListener INSTANCE = new PreloadErrorListener();

    @Override
    public final void accept(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, PreloadErrorListener.class, "1")) {
            return;
        }
        KrnApiService.INSTANCE.logError(CallerContextConstants.TAG, "preload krn feature failed", throwable);
    }
}
