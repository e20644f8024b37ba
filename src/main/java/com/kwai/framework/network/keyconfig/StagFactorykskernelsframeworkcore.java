/*
 * Gson TypeAdapterFactory that builds a KeyConfig$TypeAdapter bound to the given Gson when asked
 * for KeyConfig, and returns null for every other type so Gson moves on to its next factory.
 */
package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;

import keyconfigmodel.KeyConfig;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykskernelsframeworkcore implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykskernelsframeworkcore.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        // Raw class equality, so a subclass of KeyConfig is not matched and falls through to null.
        if (type.getRawType() == KeyConfig.class) {
            return (TypeAdapter<T>) new KeyConfig$TypeAdapter(gson);
        }
        return null;
    }
}
