package com.kwai.framework.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.kwai.framework.network.keyconfig.StagFactorykskernelsframeworkcore;

/** Stag adapters of this module: the generated KeyConfig adapter, through the module's per-package factory. */
public final class Stag {

    public static final class Factory implements TypeAdapterFactory {
        private final TypeAdapterFactory generated = new StagFactorykskernelsframeworkcore();

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return generated.create(gson, type);
        }
    }
}
