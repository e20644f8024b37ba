/*
 * Gson TypeAdapterFactory that picks a sub-factory for each requested type by the type's package
 * name. create works out the package, then, while holding the instance lock, findFactory looks
 * that package up in typeIndexByName. The first lookup registers VersionConfig's package as index
 * 0. getFactory builds the sub-factory for an index the first time it is asked for and caches it
 * in factories. Returning null lets Gson try its other factories.
 */
package com.kwai.framework.preference;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.framework.preference.startup.StagFactorykskernelsframeworkpreference;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config4.VersionConfig;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;

public class Stag$Factory implements TypeAdapterFactory {
    /**
     * Maps a package name to an index into factories; only the three-argument findFactory adds
     * entries.
     */
    public HashMap<String, Integer> typeIndexByName;
    /**
     * Sub-factories built on demand, one slot per index; the length is 1, so 0 is the only valid
     * index.
     */
    public TypeAdapterFactory[] factories;

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        typeIndexByName = new HashMap<String, Integer>(1);
        factories = new TypeAdapterFactory[1];
    }

    /**
     * Cuts the class name at its last dot: "app.config4.VersionConfig" gives "app.config4", a
     * nested "a.b.Outer$Inner" gives "a.b", and primitives or array names such as "[I" give null.
     */
    public static <T> String packageNameOf(Class<T> type) {
        Object apply = PatchProxy.applyOneRefs(type, null, Stag$Factory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String typeName = type.getName();
        final int lastDotPosition = typeName.lastIndexOf('.');
        return lastDotPosition == -1 ? null : typeName.substring(0, lastDotPosition);
    }

    private static TypeAdapterFactory instantiateFactory(int index) {
        Object apply = PatchProxy.applyInt(Stag$Factory.class, "3", null, index);
        if (apply != PatchProxyResult.class) {
            return (TypeAdapterFactory) apply;
        }
        // Index 0 maps to the preference package's factory; any other index yields null.
        switch (index) {
            case 0: {
                return new StagFactorykskernelsframeworkpreference();
            }
            default: {
                return null;
            }
        }
    }

    public final TypeAdapterFactory getFactory(int index) {
        Object apply = PatchProxy.applyInt(Stag$Factory.class, "4", this, index);
        if (apply != PatchProxyResult.class) {
            return (TypeAdapterFactory) apply;
        }
        // An empty slot is filled on the first request and reused after that; create calls this
        // while holding the instance lock.
        TypeAdapterFactory typeAdapterFactory = factories[index];
        if (typeAdapterFactory == null) {
            factories[index] = typeAdapterFactory = instantiateFactory(index);
        }
        return typeAdapterFactory;
    }

    private TypeAdapterFactory findFactory(String typePackageName) {
        Object apply = PatchProxy.applyOneRefs(typePackageName, this, Stag$Factory.class, "6");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapterFactory) apply;
        }
        Integer index;
        TypeAdapterFactory factory = null;
        // A registered package goes straight to its factory. VersionConfig's package is registered
        // only while the map is empty, and after that any unregistered package returns null
        // without another attempt.
        if ((index = typeIndexByName.get(typePackageName)) != null) {
            factory = getFactory(index);
        } else if (typeIndexByName.size() == 0) {
            // First lookup: register the package of the known type.
            factory = findFactory(VersionConfig.class, typePackageName, 0);
        }
        return factory;
    }

    private TypeAdapterFactory findFactory(Class<?> typeClasforComparison, String typePackageName, int typeIndex) {
        Object apply = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, typeClasforComparison, typePackageName, typeIndex);
        if (apply != PatchProxyResult.class) {
            return (TypeAdapterFactory) apply;
        }
        String packageName = packageNameOf(typeClasforComparison);
        // The package is recorded before the comparison, so a miss still fills the map: a first
        // request for "java.util" registers "app.config4" and returns null.
        typeIndexByName.put(packageName, typeIndex);
        if (typePackageName.equals(packageName))
            return getFactory(typeIndex);
        else return null;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object apply = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "7");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapter<T>) apply;
        }
        // Example: LoginConfig gives "app.config4", which matches index 0, so the preference
        // factory decides whether it gets an adapter.
        final String typePackageName = packageNameOf(type.getRawType());
        if (typePackageName == null) return null;
        TypeAdapterFactory factory;
        // The lock guards the HashMap and the factories array, which are not safe to share between
        // threads on their own.
        synchronized (this) {
            factory = findFactory(typePackageName);
        }
        return factory != null ? factory.create(gson, type) : null;
    }
}
