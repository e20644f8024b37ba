package com.kwai.component.kcube.model.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The generated type-adapter factory of the kcube startup models' package (app.home, HomeTabHolder). It holds none of its generated
 * adapters, so it handles no type: null lets Gson's next factory (the reflective one) read them.
 */
public final class StagFactorykscomponentskcubekcubemodel implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return null;
    }
}
