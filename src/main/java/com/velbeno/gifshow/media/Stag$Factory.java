/*
 * A Gson TypeAdapterFactory that hands adapter creation to a sub-factory chosen by the package of
 * the requested type. create gets the package name and looks it up in typeIndex to find a slot
 * number; getFactory then builds and caches the sub-factory for that slot in factories. Only
 * StagMetadata's package is ever registered, at slot 0, during the first create call that finds
 * typeIndex empty.
 */
package com.velbeno.gifshow.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.media.model.StagFactoryksfeatureapisvideoapi;

import videoapi.StagMetadata;

import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public class Stag$Factory implements TypeAdapterFactory {
    /**
     * Maps a package name to its slot in factories; it starts empty and gains its single entry
     * lazily.
     */
    public HashMap<String, Integer> typeIndex;
    public TypeAdapterFactory[] factories;

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        typeIndex = new HashMap<>(1);
        factories = new TypeAdapterFactory[1];
    }

    /**
     * Returns everything before the last '.' of Class.getName, so "a.b.C" and the nested "a.b.C$D"
     * both give "a.b"; a class in the default package has no dot and gives null.
     */
    public static <T> String getPackageName(Class<T> clazz) {
        Object result = PatchProxy.applyOneRefs(clazz, null, Stag$Factory.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String canonicalName = clazz.getName();
        int packageIndex = canonicalName.lastIndexOf('.');
        return packageIndex != -1 ? canonicalName.substring(0, packageIndex) : null;
    }

    public final TypeAdapterFactory getFactory(int type) {
        Object result = PatchProxy.applyInt(Stag$Factory.class, "4", this, type);
        if (result != PatchProxyResult.class) {
            return (TypeAdapterFactory) result;
        }
        TypeAdapterFactory factory = factories[type];
        // An index other than 0 stores null, so the switch runs again on every later request for
        // it; an index past the array length throws.
        if (factory == null) {
            Object patched = PatchProxy.applyInt(Stag$Factory.class, "3", (Object) null, type);
            if (patched != PatchProxyResult.class) {
                factory = (TypeAdapterFactory) patched;
            } else {
                switch (type) {
                    case (0): // videoapi.StagMetadata
                        factory = new StagFactoryksfeatureapisvideoapi();
                        break;
                    default:
                        factory = null;
                }
            }
            factories[type] = factory;
        }
        return factory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object result = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "7");
        if (result != PatchProxyResult.class) {
            return (TypeAdapter) result;
        }
        String packageName = getPackageName(type.getRawType());
        if (packageName == null) {
            return null;
        }

        TypeAdapterFactory factory = null;
        TypeAdapterFactory fac = null;
        // getFactory writes factories without locking, so calling it only inside this block keeps
        // the lazy caching single-threaded for create.
        synchronized (this) {
            Object patched = PatchProxy.applyOneRefs(packageName, this, Stag$Factory.class, "6");
            if (patched != PatchProxyResult.class) {
                fac = (TypeAdapterFactory) patched;
            } else {
                Integer index = typeIndex.get(packageName);
                if (index != null) {
                    fac = getFactory(index.intValue());
                } else {
                    do {
                        // Registration runs only while typeIndex is empty; once StagMetadata's
                        // package is stored, unknown packages fall through with fac still null.
                        if (typeIndex.size() != 0) {
                            break;
                        }

                        Object registered = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, StagMetadata.class, packageName, 0);
                        if (registered != PatchProxyResult.class) {
                            fac = (TypeAdapterFactory) registered;
                            break;
                        }
                        String staggedPackageName = getPackageName(StagMetadata.class);
                        // The entry is stored before the comparison, so even when the first
                        // request is for another package, later requests for StagMetadata's
                        // package go through the map lookup.
                        typeIndex.put(staggedPackageName, 0);
                        if (packageName.equals(staggedPackageName)) {
                            fac = getFactory(0);
                            break;
                        }
                    } while (false);
                }
            }

            factory = fac;
        }
        // Returning null tells Gson that this factory does not handle the type, so Gson tries its
        // next factory.
        return factory != null ? factory.create(gson, type) : null;
    }
}
