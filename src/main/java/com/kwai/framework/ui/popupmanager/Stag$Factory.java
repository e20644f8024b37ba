/*
 * A Gson factory that routes each requested type by its package name to a per-package sub-factory.
 * The only package it knows is the one holding PopupConfig, at index 0, which is served by
 * PopupManagerTypeAdapterFactory. Both the package map and the sub-factory are filled lazily on
 * the first create call and then reused. Lookups run inside synchronized(this), so concurrent Gson
 * calls share one map and one array.
 */
package com.kwai.framework.ui.popupmanager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import popup.manager.PopupConfig;

public class Stag$Factory implements TypeAdapterFactory {
    /**
     * One slot per registered package, filled on first use; its length of 1 limits valid indexes
     * to 0.
     */
    public TypeAdapterFactory[] factories;
    public HashMap<String, Integer> indexByPackage;

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        this.indexByPackage = new HashMap<>(1);
        this.factories = new TypeAdapterFactory[1];
    }

    /**
     * The index must be in range of factories, so only 0 works. Any other index throws
     * ArrayIndexOutOfBoundsException when the array is read.
     */
    public final TypeAdapterFactory getFactory(int index) {
        Object applyInt = PatchProxy.applyInt(Stag$Factory.class, "4", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (TypeAdapterFactory) applyInt;
        }
        TypeAdapterFactory typeAdapterFactory = this.factories[index];
        if (typeAdapterFactory == null) {
            typeAdapterFactory = null;
            Object applyInt2 = PatchProxy.applyInt(Stag$Factory.class, "3", null, index);
            if (applyInt2 != PatchProxyResult.class) {
                typeAdapterFactory = (TypeAdapterFactory) applyInt2;
            } else if (index == 0) {
                typeAdapterFactory = new PopupManagerTypeAdapterFactory();
            }
            // Caches the factory so later calls for index 0 reuse the same
            // PopupManagerTypeAdapterFactory.
            this.factories[index] = typeAdapterFactory;
        }
        return typeAdapterFactory;
    }

    /**
     * Returns the class name up to the last occurrence of the character code passed to
     * lastIndexOf, or null when the name does not contain it.
     */
    public static <T> String getPackageName(Class<T> cls) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cls, null, Stag$Factory.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        String name = cls.getName();
        int lastIndexOf = name.lastIndexOf(46);
        return lastIndexOf != -1 ? name.substring(0, lastIndexOf) : null;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "7");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        String packageName = getPackageName(type.getRawType());
        // A type with no package part is left to Gson's other factories.
        if (packageName == null) {
            return null;
        }
        TypeAdapterFactory typeAdapterFactory = null;
        synchronized (this) {
            Object applyOneRefs = PatchProxy.applyOneRefs(packageName, this, Stag$Factory.class, "6");
            if (applyOneRefs != PatchProxyResult.class) {
                typeAdapterFactory = (TypeAdapterFactory) applyOneRefs;
            } else {
                Integer index = this.indexByPackage.get(packageName);
                if (index != null) {
                    typeAdapterFactory = getFactory(index.intValue());
                } else {
                    // An empty map means the registry has not been built. The first call, for any
                    // type, registers PopupConfig's package at index 0, so this branch runs only
                    // once.
                    if (this.indexByPackage.size() == 0) {
                        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, PopupConfig.class, packageName, 0);
                        if (applyObjectObjectInt != PatchProxyResult.class) {
                            typeAdapterFactory = (TypeAdapterFactory) applyObjectObjectInt;
                        } else {
                            String packageName2 = getPackageName(PopupConfig.class);
                            this.indexByPackage.put(packageName2, 0);
                            // A first request from another package still registers the map but
                            // gets null. For example, PopupConfig first gives put(pkg, 0), then
                            // getFactory(0), then its adapter; a later request for String finds no
                            // index and gets null.
                            if (packageName.equals(packageName2)) {
                                typeAdapterFactory = getFactory(0);
                            }
                        }
                    }
                }
            }
        }
        // The sub-factory narrows further to PopupConfig itself, so other classes in the same
        // package still end up with null.
        return typeAdapterFactory != null ? typeAdapterFactory.create(gson, type) : null;
    }
}
