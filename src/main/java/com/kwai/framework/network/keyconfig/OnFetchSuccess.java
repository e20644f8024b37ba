/*
 * Shared success consumer for the key config request started by FetchKeyConfigTask; the received
 * KeyConfig is cast and passed only to the hook, and a fixed success message is reported under the
 * KeyConfigInitModule tag.
 */
package com.kwai.framework.network.keyconfig;

import com.kwai.robust.PatchProxy;

import keyconfigmodel.KeyConfig;

import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class OnFetchSuccess<T> implements Consumer {
    public static final OnFetchSuccess INSTANCE = new OnFetchSuccess<>();

    public OnFetchSuccess() {
    }

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((KeyConfig) o, this, OnFetchSuccess.class, "1")) {
            Logger2.getLogger().report("KeyConfigInitModule", "onLoginFinished triggered keyconfig success.");
        }
    }
}
