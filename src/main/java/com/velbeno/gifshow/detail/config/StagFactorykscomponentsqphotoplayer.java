/*
 * Gson type adapter factory that serves QPhotoPlayerStartupCommonPojo$TypeAdapter for exactly that
 * raw type and for nothing else.
 */
package com.velbeno.gifshow.detail.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

import playerconfig.QPhotoPlayerStartupCommonPojo;

import com.google.gson.reflect.TypeToken;

public final class StagFactorykscomponentsqphotoplayer implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson KwaiGson, TypeToken<T> typeToken) {
        final Object applyTwoRefs =
                PatchProxy.applyTwoRefs(KwaiGson, typeToken, this,
                        StagFactorykscomponentsqphotoplayer.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((TypeAdapter<T>) applyTwoRefs);
        }

        // Only an exact class match counts, so subclasses are not handled. Each call builds a new
        // adapter bound to the given Gson.
        if (typeToken.getRawType() == QPhotoPlayerStartupCommonPojo.class) {
            return (TypeAdapter<T>) new QPhotoPlayerStartupCommonPojo$TypeAdapter(KwaiGson);
        }
        // Returning null tells Gson that this factory does not handle the type, so Gson tries its
        // next factory.
        return null;
    }


}
