/*
 * A Gson TypeAdapterFactory that returns a new EmotionEditorStartupCommonPojo$TypeAdapter, built
 * with the requesting Gson, only when the requested raw type is exactly
 * EmotionEditorStartupCommonPojo. For every other type it returns null, which tells Gson to try
 * its other factories. Subclasses do not match, because the check uses ==.
 */
package com.velbeno.plugin.emotion.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import emotionstartup.EmotionEditorStartupCommonPojo;

public final class StagFactorykscomponentsemotionfloateditor implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // If the PatchProxy hook produces a value, that value is returned as the adapter.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactorykscomponentsemotionfloateditor.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        if (typeToken.getRawType() == EmotionEditorStartupCommonPojo.class) {
            return (TypeAdapter<T>) new EmotionEditorStartupCommonPojo$TypeAdapter(gson);
        }
        return null;
    }
}
