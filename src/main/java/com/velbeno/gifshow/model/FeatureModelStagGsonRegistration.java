package com.velbeno.gifshow.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Guards the feature model's Gson registrations; none of its generated models is in this build. */
public final class FeatureModelStagGsonRegistration {

    public static final class LifeCycleTypes {
        public static final Type[] TYPES = {};
    }

    public static final class FeatureModelStagFactory implements TypeAdapterFactory {
        public FeatureModelStagFactory(Object marker) {
        }

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return null;
        }
    }
}
