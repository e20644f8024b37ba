/*
 * Gson TypeAdapterFactory that routes each requested type to a sub-factory chosen by the package
 * of its raw type. create looks that package up in typeIndex and, on first use, registers
 * RootType's package at slot 0. getFactory builds the sub-factory for a slot lazily and caches it
 * in factories. Only RootType's package resolves, to StagFactorykscomponentsmenureddot; any other
 * package gets null, which Gson takes to mean this factory does not handle the type.
 */
package com.kwai.component.menudot;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.component.menudot.startup.StagFactorykscomponentsmenureddot;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import reddot.RootType;

import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;

public class Stag$Factory implements TypeAdapterFactory {
    public TypeAdapterFactory[] factories;
    /**
     * Maps a package name to its slot in factories; at most one entry, RootType's package at 0, is
     * ever added.
     */
    public HashMap<String, Integer> typeIndex;

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        this.typeIndex = new HashMap<>(1);
        this.factories = new TypeAdapterFactory[1];
    }

    public static <T> String packageOf(Class<T> cls) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cls, null, Stag$Factory.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        String name = cls.getName();
        // 46 is the character '.', so the package is everything before the last dot. Example:
        // a.b.C gives a.b, while a class name with no dot gives null.
        int lastIndexOf = name.lastIndexOf(46);
        if (lastIndexOf != -1) {
            return name.substring(0, lastIndexOf);
        }
        return null;
    }

    public final TypeAdapterFactory getFactory(int index) {
        Object applyInt = PatchProxy.applyInt(Stag$Factory.class, "4", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (TypeAdapterFactory) applyInt;
        }
        // The array has length 1, so any index other than 0 throws ArrayIndexOutOfBoundsException.
        TypeAdapterFactory typeAdapterFactory = this.factories[index];
        if (typeAdapterFactory == null) {
            TypeAdapterFactory typeAdapterFactory2 = null;
            Object applyInt2 = PatchProxy.applyInt(Stag$Factory.class, "3", null, index);
            if (applyInt2 != PatchProxyResult.class) {
                typeAdapterFactory2 = (TypeAdapterFactory) applyInt2;
            } else if (index == 0) {
                typeAdapterFactory2 = new StagFactorykscomponentsmenureddot();
            }
            typeAdapterFactory = typeAdapterFactory2;
            // Storing null leaves the slot empty, so a later call tries again to build it.
            this.factories[index] = typeAdapterFactory2;
        }
        return typeAdapterFactory;
    }

    @Override // zf.m_2
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        TypeAdapterFactory typeAdapterFactory;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, typeToken, this, Stag$Factory.class, "7");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TypeAdapter) applyTwoRefs;
        }
        String packageOf = packageOf(typeToken.getRawType());
        if (packageOf == null) {
            return null;
        }
        TypeAdapterFactory typeAdapterFactory2 = null;
        // Locking on this guards typeIndex and factories, which lookup and lazy creation both read
        // and write.
        synchronized (this) {
            Object applyOneRefs = PatchProxy.applyOneRefs(packageOf, this, Stag$Factory.class, "6");
            if (applyOneRefs != PatchProxyResult.class) {
                typeAdapterFactory = (TypeAdapterFactory) applyOneRefs;
            } else {
                Integer index = this.typeIndex.get(packageOf);
                if (index != null) {
                    typeAdapterFactory2 = getFactory(index.intValue());
                } else if (this.typeIndex.size() == 0) {
                    Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, RootType.class, packageOf, 0);
                    if (applyObjectObjectInt != PatchProxyResult.class) {
                        typeAdapterFactory2 = (TypeAdapterFactory) applyObjectObjectInt;
                    } else {
                        String packageOf2 = packageOf(RootType.class);
                        this.typeIndex.put(packageOf2, 0);
                        // RootType's package is registered even when the requested type is from
                        // another package, and that first request still gets null.
                        if (packageOf.equals(packageOf2)) {
                            typeAdapterFactory2 = getFactory(0);
                        }
                    }
                }
                typeAdapterFactory = typeAdapterFactory2;
            }
        }
        if (typeAdapterFactory != null) {
            // The sub-factory can itself return null for a type it does not handle, and that null
            // is passed back to Gson.
            return typeAdapterFactory.create(gson, typeToken);
        }
        return null;
    }
}
