/*
 * Wraps Gson's normal adapter for most classes so that each value read is passed to matching
 * Validators. create takes the next adapter in Gson's chain and returns it as is for types it
 * skips. Otherwise it builds a HookedTypeAdapter whose ValidatingHook holds the list from
 * getValidators. That list is built from the two maps when create runs, so validators registered
 * later are not seen by adapters already made.
 */
package com.kuaishou.eve.packageinfo;

import util.CollectionUtils;
import kotlin.collections.ArraysKt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kuaishou.eve.tools.HookedTypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.reflect.TypeToken;

import app.serialization.SerializableTypes;

public class JsonValidatorTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Applies only when the key is exactly the class being adapted.
     */
    public Map<Class<?>, com.kuaishou.eve.packageinfo.Validator<?>> exactValidators;
    /**
     * Applies to the key and to every subtype of it, tested with isAssignableFrom.
     */
    public Map<Class<?>, com.kuaishou.eve.packageinfo.Validator<?>> inheritedValidators;

    public JsonValidatorTypeAdapterFactory() {
        // If PatchProxy handles construction, the body is skipped and both maps stay unassigned.
        if (PatchProxy.applyVoid(this, JsonValidatorTypeAdapterFactory.class, "4")) {
            return;
        }
        this.exactValidators = new LinkedHashMap<>();
        this.inheritedValidators = new LinkedHashMap<>();
    }

    @Override // com.google.gson.TypeAdapterFactory
    @Nullable
    public <T> TypeAdapter<T> create(@NotNull Gson gson, @NotNull TypeToken<T> typeToken) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken, this, JsonValidatorTypeAdapterFactory.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        Class<? super T> rawType = typeToken.getRawType();
        // Passing this skips this factory, so the wrapped adapter is not another hooked one that
        // would recurse back into create.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        SerializableTypes serializableTypes = SerializableTypes.instance;
        // A replacement installed for the SerializableTypes check takes precedence over the
        // built-in test below.
        Object applyOneRefs = PatchProxy.applyOneRefs(rawType, serializableTypes, SerializableTypes.class, "1");
        boolean shouldValidate = true;
        if (applyOneRefs != PatchProxyResult.class) {
            shouldValidate = ((Boolean) applyOneRefs).booleanValue();
        } else {
            // primitives, annotations, interfaces, anonymous classes, strings and known types are left unhooked
            if (rawType.isPrimitive() || rawType.isAnnotation() || rawType.isInterface() || rawType.isAnonymousClass() || Objects.equals(rawType, String.class) || ArraysKt.contains(SerializableTypes.serializableTypes, rawType)) {
                shouldValidate = false;
            }
        }
        if (!shouldValidate) {
            return delegate;
        }
        return new HookedTypeAdapter(delegate, new com.kuaishou.eve.packageinfo.ValidatingHook(gson, getValidators(rawType)));
    }

    private final Iterable<com.kuaishou.eve.packageinfo.Validator<?>> getValidators(Class<?> type) {
        Object applyOneRefs = PatchProxy.applyOneRefs(type, this, JsonValidatorTypeAdapterFactory.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Iterable) applyOneRefs;
        }
        // the validator registered for exactly this type, then those registered for its supertypes
        ArrayList<com.kuaishou.eve.packageinfo.Validator<?>> validators = new ArrayList<>();
        // The exact validator goes first; when none is registered this adds null, which
        // filterNotNull removes.
        validators.add(this.exactValidators.get(type));
        // Keeps registration order, so inherited validators run in the order they were put into
        // inheritedValidators.
        LinkedHashMap<Class<?>, com.kuaishou.eve.packageinfo.Validator<?>> matching = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, com.kuaishou.eve.packageinfo.Validator<?>> entry : this.inheritedValidators.entrySet()) {
            // For example, a key of Number.class matches type Integer.class, but a key of
            // Integer.class does not match Number.class.
            if (entry.getKey().isAssignableFrom(type)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList<com.kuaishou.eve.packageinfo.Validator<?>> inherited = new ArrayList<>(matching.size());
        for (Map.Entry<Class<?>, com.kuaishou.eve.packageinfo.Validator<?>> entry : matching.entrySet()) {
            inherited.add(entry.getValue());
        }
        validators.addAll(inherited);
        return CollectionUtils.filterNotNull(validators);
    }
}
