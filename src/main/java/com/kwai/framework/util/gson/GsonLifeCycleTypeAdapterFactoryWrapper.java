package com.kwai.framework.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Gives the types registered with custom adapters the same afterDeserialize call, around their custom adapter. */
public class GsonLifeCycleTypeAdapterFactoryWrapper implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!GsonLifeCycleEnabler.getInstance().types.contains(type.getType())) {
            return null;
        }
        return GsonLifeCycleEnabler.wrap(gson.getDelegateAdapter(this, type));
    }
}
