package com.kwai.components.featuremodel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.velbeno.gifshow.reco.StagFactorykscomponentsfeaturemodel;

/** Stag adapters of this module: the generated FeedMiscPojo adapter, through the module's per-package factory. */
public final class Stag {

    public static final class Factory implements TypeAdapterFactory {
        private final TypeAdapterFactory generated = new StagFactorykscomponentsfeaturemodel();

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return generated.create(gson, type);
        }
    }
}
