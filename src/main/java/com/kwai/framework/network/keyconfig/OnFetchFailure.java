/*
 * Shared error consumer for the key config request started by FetchKeyConfigTask; it logs the
 * received Throwable at error level under the KeyConfigInitModule tag, whichever timing started
 * the request.
 */
package com.kwai.framework.network.keyconfig;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class OnFetchFailure<T> implements Consumer {
    public static final OnFetchFailure INSTANCE = new OnFetchFailure<>();

    public OnFetchFailure() {
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(th, this, OnFetchFailure.class, "1")) {
            Logger2.getLogger().error("KeyConfigInitModule", "onLoginFinished triggered keyconfig failed.", th);
        }
    }
}
