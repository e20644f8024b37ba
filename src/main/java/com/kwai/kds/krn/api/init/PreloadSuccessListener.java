/*
 * Logs KRN feature preload success under the shared KRN tag; the single INSTANCE is the success
 * consumer in preloadKrnFeatures, and the Boolean value is not checked, so any emitted value is
 * logged as success.
 */
package com.kwai.kds.krn.api.init;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

import app.krn4.CallerContextConstants;

import krn.bridge.KrnApiService;

public final class PreloadSuccessListener<T> implements Consumer2<Boolean> {
    public static final PreloadSuccessListener INSTANCE = new PreloadSuccessListener();

    @Override
    public final void accept(Boolean success) {
        if (PatchProxy.applyVoidOneRefs(success, this, PreloadSuccessListener.class, "1")) {
            return;
        }
        KrnApiService.INSTANCE.logInfo(CallerContextConstants.TAG, "preload krn feature success");
    }
}
