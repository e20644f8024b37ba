package com.kwai.framework.network.keyconfig.degrade;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import degradeconfig.DegradeConfigModel;

public final class StagFactorykskernelsframeworknetworknetworkcore implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == DegradeConfigModel.class) {
            return (TypeAdapter<T>) new DegradeConfigModel$TypeAdapter(gson);
        }
        return null;
    }
}
