package com.velbeno.utility.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.kwai.framework.util.gson.GsonLifeCycleEnabler;

import model.serial.PostDeserializable;

/**
 * Calls afterDeserialize on each PostDeserializable that Gson reads, through the given factory's adapter or, without one, Gson's own.
 */
public class ForwardingGsonLifecycleFactory implements TypeAdapterFactory {
    public final TypeAdapterFactory delegate;

    public ForwardingGsonLifecycleFactory(TypeAdapterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!PostDeserializable.class.isAssignableFrom(type.getRawType())) {
            return delegate != null ? delegate.create(gson, type) : null;
        }
        TypeAdapter<T> adapter = delegate != null ? delegate.create(gson, type) : null;
        return GsonLifeCycleEnabler.wrap(adapter != null ? adapter : gson.getDelegateAdapter(this, type));
    }
}
