/*
 * Gson type-adapter factory that routes each requested type to a sub-factory chosen by the package
 * of the type's raw class. create derives that package and, while holding this instance's lock,
 * looks it up in typeIndexes. It then fetches the sub-factory with getFactory, which builds it on
 * first use and caches it in the factories array. The package map is seeded only by a lookup that
 * finds it empty, with the package of ActivityInfoResponse at index 0. Every method first offers
 * its call to a PatchProxy hook and returns the hook's value whenever that value is not the
 * PatchProxyResult.class marker.
 */
package com.velbeno.gifshow.feed.activity.info;

import activity.info.ActivityInfoResponse;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.info.StagFactorykscomponentsactivityinfo;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public class Stag$Factory implements TypeAdapterFactory {
    public TypeAdapterFactory[] factories;
    public HashMap<String, Integer> typeIndexes;

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        this.typeIndexes = new HashMap<>(1);
        this.factories = new TypeAdapterFactory[1];
    }

    public static <T> String getPackageName(Class<T> rawClass) {
        String packageName;
        Object applyOneRefs = PatchProxy.applyOneRefs(rawClass, null, Stag$Factory.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        String className = rawClass.getName();
        // Cuts the name at its last occurrence of character 46; a name without that character
        // yields null, and create then declines the type.
        int lastIndexOf = className.lastIndexOf(46);
        if (lastIndexOf != -1) {
            packageName = className.substring(0, lastIndexOf);
        } else {
            packageName = null;
        }
        return packageName;
    }

    public final TypeAdapterFactory getFactory(int index) {
        Object applyInt = PatchProxy.applyInt(Stag$Factory.class, "4", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (TypeAdapterFactory) applyInt;
        }
        TypeAdapterFactory factory = this.factories[index];
        // A null slot means not built yet; only index 0 has a built-in factory, and a hook result
        // is cached in the slot the same way.
        if (factory == null) {
            TypeAdapterFactory typeAdapterFactory = null;
            Object patchedFactory = PatchProxy.applyInt(Stag$Factory.class, "3", null, index);
            if (patchedFactory != PatchProxyResult.class) {
                typeAdapterFactory = (TypeAdapterFactory) patchedFactory;
            } else if (index == 0) {
                typeAdapterFactory = new StagFactorykscomponentsactivityinfo();
            }
            this.factories[index] = typeAdapterFactory;
            return typeAdapterFactory;
        }
        return factory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken, this, Stag$Factory.class, "7");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        String packageName = getPackageName(typeToken.getRawType());
        if (packageName == null) {
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next registered factory.
            return null;
        }
        TypeAdapterFactory factory = null;
        // The lock covers both the map read and the lazy seeding, so concurrent create calls
        // cannot seed the map or fill a factory slot at the same time.
        synchronized (this) {
            Object applyOneRefs = PatchProxy.applyOneRefs(packageName, this, Stag$Factory.class, "6");
            if (applyOneRefs != PatchProxyResult.class) {
                factory = (TypeAdapterFactory) applyOneRefs;
            } else {
                Integer index = this.typeIndexes.get(packageName);
                if (index != null) {
                    factory = getFactory(index.intValue());
                } else if (this.typeIndexes.size() == 0) {
                    // The package index is filled lazily on the first lookup
                    Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, ActivityInfoResponse.class, packageName, 0);
                    if (applyObjectObjectInt != PatchProxyResult.class) {
                        factory = (TypeAdapterFactory) applyObjectObjectInt;
                    } else {
                        String knownPackageName = getPackageName(ActivityInfoResponse.class);
                        this.typeIndexes.put(knownPackageName, 0);
                        // Example: the first call for a type in ActivityInfoResponse's package
                        // seeds the map and returns factory 0. A type from another package only
                        // seeds the map and gets null, and later calls for it find no entry in a
                        // non-empty map and also get null.
                        if (packageName.equals(knownPackageName)) {
                            factory = getFactory(0);
                        }
                    }
                }
            }
        }
        if (factory != null) {
            return factory.create(gson, typeToken);
        }
        return null;
    }
}
