/*
 * Gives Gson the QRCodeStartupCommonPojo adapter: create returns a new one when the requested raw
 * type is exactly that class, and null for any other type, subclasses included, so Gson moves on
 * to its other factories.
 */
package com.velbeno.plugin.qrcode.api.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

import pojo.QRCodeStartupCommonPojo;

import com.google.gson.reflect.TypeToken;

public final class StagFactoryksfeaturesftsearchqrcodeapi implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Object apply = PatchProxy.applyTwoRefs(gson, typeToken, this, StagFactoryksfeaturesftsearchqrcodeapi.class, "1");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapter) apply;
        }
        if (typeToken.getRawType() == QRCodeStartupCommonPojo.class) {
            return (TypeAdapter<T>) new QRCodeStartupCommonPojo$TypeAdapter(gson);
        }
        return null;
    }
}
