/*
 * Acts as a Gson TypeAdapterFactory that supplies Music$TypeAdapter for the Music class. It
 * returns null for every other type, which tells Gson to ask its other factories.
 */
package com.kuaishou.android.model.music;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapterFactory;

public final class StagFactorykskernelsframeworkmodel implements TypeAdapterFactory {
    @Override // com.google.gson.TypeAdapterFactory
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // If the PatchProxy hook returns anything other than the PatchProxyResult.class sentinel,
        // that value replaces the normal result.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, type, this, StagFactorykskernelsframeworkmodel.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        if (type.getRawType() == Music.class) {
            return (TypeAdapter<T>) new Music$TypeAdapter(gson);
        }
        return null;
    }
}
