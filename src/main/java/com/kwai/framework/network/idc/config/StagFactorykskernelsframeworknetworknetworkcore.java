package com.kwai.framework.network.idc.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import idcconfig.IdcConfigModel;

public final class StagFactorykskernelsframeworknetworknetworkcore implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == IdcConfigModel.class) {
            return (TypeAdapter<T>) new IdcConfigModel$TypeAdapter(gson);
        }
        return null;
    }
}
