/*
 * A Gson TypeAdapterFactory that routes a requested type to one of two generated model factories
 * by the type's package name. create looks the package up in indexByName. For an unknown package
 * it registers the known model packages one at a time, in index order, until one matches.
 * Registered factories are built lazily and cached in factories. Lookup and registration run under
 * a lock on this instance. A type whose package matches neither gets null, so Gson moves on to its
 * other factories.
 */
package com.kwai.component.kcube.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.kwai.component.kcube.model.startup.StagFactorykscomponentskcubekcubemodel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import app.home.HomeTabHolder;

public class Stag$Factory implements TypeAdapterFactory {
    /**
     * Maps a package name to its slot in factories; it holds at most two entries, one per
     * registered package.
     */
    public HashMap<String, Integer> indexByName;
    public TypeAdapterFactory[] factories;

    public final TypeAdapterFactory getFactory(int index) {
        Object apply = PatchProxy.applyInt(Stag$Factory.class, "4", this, index);
        if (apply != PatchProxyResult.class) {
            return (TypeAdapterFactory) apply;
        }
        // index must be 0 or 1, within the length of factories; a null slot means that factory has
        // not been built yet.
        TypeAdapterFactory factory = factories[index];
        if (factory == null) {
            Object created = PatchProxy.applyInt(Stag$Factory.class, "3", null, index);
            if (created != PatchProxyResult.class) {
                factory = (TypeAdapterFactory) created;
            } else {
                switch (index) {
                    case 0: factory = new com.kwai.component.kcube.model.model.StagFactorykscomponentskcubekcubemodel();break;
                    case 1: factory = new StagFactorykscomponentskcubekcubemodel();break;
                }
            }
            // Cached so later calls for the same index reuse the same instance.
            factories[index] = factory;
        }
        return factory;
    }

    public final TypeAdapterFactory registerFactory(Class<?> value, String name, int index) {
        Object apply = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, value, name, index);
        if (apply != PatchProxyResult.class) {
            return (TypeAdapterFactory) apply;
        }
        // The package is recorded even when it does not match name, so later lookups find it
        // directly instead of registering it again.
        String factory = packageNameOf(value);
        indexByName.put(factory, index);
        return name.equals(factory) ? getFactory(index) : null;
    }

    public static <T> String packageNameOf(Class<T> cls) {
        Object apply = PatchProxy.applyOneRefs(cls, null, Stag$Factory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String name = cls.getName();
        int ln = name.lastIndexOf('.');
        // Example: a.b.C gives a.b, and a nested class a.b.C$D also gives a.b; a class in the
        // default package gives null, which create treats as unsupported.
        return ln != -1 ? name.substring(0, ln) : null;
    }

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        this.indexByName = new HashMap<>(2);
        this.factories = new TypeAdapterFactory[2];
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Object apply = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "7");
        if (apply != PatchProxyResult.class) {
            return (TypeAdapter<T>) apply;
        }
        String name = packageNameOf(type.getRawType());
        if (name == null) {
            return null;
        }
        TypeAdapterFactory factory;
        synchronized (this) {
            Object cached = PatchProxy.applyOneRefs(name, this, Stag$Factory.class, "6");
            if (cached != PatchProxyResult.class) {
                factory = (TypeAdapterFactory) cached;
            } else {
                Integer inteGer = indexByName.get(name);
                if (inteGer != null) {
                    factory = getFactory(inteGer);
                } else {
                    // Register the known model packages one by one until the requested one is found
                    switch (indexByName.size()) {
                        // Trace for a package matching neither: case 0 registers index 0 with no
                        // match and falls through, then case 1 registers index 1, and the result
                        // is null. The map now has size 2, so later unknown packages go straight
                        // to default. If case 0 had matched, the size would be 1 and the next
                        // unknown package would start at case 1.
                        case 0:
                            factory = registerFactory(com.kwai.component.kcube.model.model.CalraRioModel.Entry.class, name, 0);
                            if (factory != null) {
                                break;
                            }
                            // fall through
                        case 1:
                            factory = registerFactory(HomeTabHolder.class, name, 1);
                            break;
                        default:
                            factory = null;
                    }
                }
            }
        }
        // The chosen factory's own create decides whether it supports the type, and it may also
        // return null.
        return factory != null ? factory.create(gson, type) : null;
    }
}
