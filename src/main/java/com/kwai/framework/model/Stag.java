package com.kwai.framework.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.kuaishou.android.model.music.StagFactorykskernelsframeworkmodel;

/** Stag adapters of this module: the generated Music adapter, through the module's per-package factory. */
public final class Stag {

    public static final class Factory implements TypeAdapterFactory {
        private final TypeAdapterFactory generated = new StagFactorykskernelsframeworkmodel();

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return generated.create(gson, type);
        }
    }
}
