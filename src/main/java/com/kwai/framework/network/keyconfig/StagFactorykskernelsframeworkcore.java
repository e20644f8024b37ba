package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eg.a_2;

import keyconfigmodel.KeyConfig;

import zf.m_2;

/**
 * Supplies the adapter for KeyConfig only.
 */
public final class StagFactorykskernelsframeworkcore implements m_2 {
    @Override
    public <T> TypeAdapter<T> a(Gson gson, a_2<T> typeToken2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken2, this, StagFactorykskernelsframeworkcore.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        // The match is on the exact raw type, so subclasses of KeyConfig get null.
        if (typeToken2.getRawType() == KeyConfig.class) {
            return (TypeAdapter<T>) new KeyConfig$TypeAdapter(gson);
        }
        // Every other type gets null from this factory.
        return null;
    }
}
