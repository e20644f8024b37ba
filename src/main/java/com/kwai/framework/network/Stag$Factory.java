/*
 * A Gson TypeAdapterFactory that sends each requested type to one of three sub-factories, chosen
 * by the type's package name. create first looks up the package in typeIndexMap. If the package is
 * not there, create probes the packages of IdcConfigModel, KeyConfigModel and DegradeConfigModel
 * in that order, and tryFactory records each probed package with its index. getFactory builds and
 * caches a sub-factory the first time its index is used. Lookup and probing happen under the
 * instance lock because the map and the cache array are shared and modified. Types outside the
 * three packages get null, so Gson moves on to its other factories.
 */
package com.kwai.framework.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.framework.network.keyconfig.degrade.StagFactorykskernelsframeworknetworknetworkcore;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import degradeconfig.DegradeConfigModel;

import idcconfig.IdcConfigModel;

import java.util.HashMap;

import keyconfig.KeyConfigModel;

import com.google.gson.TypeAdapterFactory;

public class Stag$Factory implements TypeAdapterFactory {
    /**
     * Cache indexed 0 to 2 (idc config, key config, degrade); each slot stays null until
     * getFactory first fills it.
     */
    public TypeAdapterFactory[] factories;
    /**
     * Maps package name to factory index. It grows by one per probe, so its size tells create how
     * many probes have already run.
     */
    public HashMap<String, Integer> typeIndexMap;

    public Stag$Factory() {
        if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
            return;
        }
        this.typeIndexMap = new HashMap<>(3);
        this.factories = new TypeAdapterFactory[3];
    }

    /**
     * Returns the text before the last dot, for example "a.b.C" gives "a.b". Returns null for a
     * name with no dot, such as the primitive "int".
     */
    public static <T> String getPackageName(Class<T> cls) {
        String packageName;
        Object result = PatchProxy.applyOneRefs(cls, null, Stag$Factory.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String className = cls.getName();
        // 46 is '.'
        int lastIndexOf = className.lastIndexOf(46);
        if (lastIndexOf != -1) {
            packageName = className.substring(0, lastIndexOf);
        } else {
            packageName = null;
        }
        return packageName;
    }

    public final TypeAdapterFactory getFactory(int index) {
        Object result = PatchProxy.applyInt(Stag$Factory.class, "4", this, index);
        if (result != PatchProxyResult.class) {
            return (TypeAdapterFactory) result;
        }
        // The index must be 0 to 2, the array length.
        TypeAdapterFactory typeAdapterFactory = this.factories[index];
        if (typeAdapterFactory == null) {
            Object created = PatchProxy.applyInt(Stag$Factory.class, "3", null, index);
            if (created != PatchProxyResult.class) {
                typeAdapterFactory = (TypeAdapterFactory) created;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        typeAdapterFactory = null;
                    } else {
                        typeAdapterFactory = new StagFactorykskernelsframeworknetworknetworkcore();
                    }
                } else {
                    typeAdapterFactory = new com.kwai.framework.network.keyconfig.StagFactorykskernelsframeworknetworknetworkcore();
                }
            } else {
                typeAdapterFactory = new com.kwai.framework.network.idc.config.StagFactorykskernelsframeworknetworknetworkcore();
            }
            // Caches the new factory so later calls for this index reuse it instead of building
            // another.
            this.factories[index] = typeAdapterFactory;
        }
        return typeAdapterFactory;
    }

    public final TypeAdapterFactory tryFactory(Class<?> cls, String packageName, int index) {
        Object result = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this, cls, packageName, index);
        if (result != PatchProxyResult.class) {
            return (TypeAdapterFactory) result;
        }
        String candidate = getPackageName(cls);
        // The probed package is recorded even when it does not match, so later create calls start
        // the switch past this probe.
        this.typeIndexMap.put(candidate, Integer.valueOf(index));
        // Returning null on a mismatch lets the switch in create fall through to the next
        // candidate.
        if (!packageName.equals(candidate)) {
            return null;
        }
        return getFactory(index);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Object result = PatchProxy.applyTwoRefs(gson, typeToken, this, Stag$Factory.class, "7");
        if (result != PatchProxyResult.class) {
            return (TypeAdapter) result;
        }
        String packageName = getPackageName(typeToken.getRawType());
        // Types whose class name has no package, such as primitives, are left to other Gson
        // factories.
        if (packageName == null) {
            return null;
        }
        TypeAdapterFactory typeAdapterFactory;
        synchronized (this) {
            Object patched = PatchProxy.applyOneRefs(packageName, this, Stag$Factory.class, "6");
            if (patched != PatchProxyResult.class) {
                typeAdapterFactory = (TypeAdapterFactory) patched;
            } else {
                // A package seen before goes straight to its cached factory without probing.
                Integer index = this.typeIndexMap.get(packageName);
                if (index != null) {
                    typeAdapterFactory = getFactory(index.intValue());
                } else {
                    // Packages not registered yet are probed in order, falling through until one matches
                    switch (this.typeIndexMap.size()) {
                        // Example: with an empty map and a type in KeyConfigModel's package, case
                        // 0 records the idc package as 0 and misses. It falls into case 1, records
                        // the key config package as 1, and matches. A later unknown package finds
                        // size 2 and probes only DegradeConfigModel.
                        case 0:
                            typeAdapterFactory = tryFactory(IdcConfigModel.class, packageName, 0);
                            if (typeAdapterFactory != null) {
                                break;
                            }
                        case 1:
                            typeAdapterFactory = tryFactory(KeyConfigModel.class, packageName, 1);
                            if (typeAdapterFactory != null) {
                                break;
                            }
                        case 2:
                            typeAdapterFactory = tryFactory(DegradeConfigModel.class, packageName, 2);
                            break;
                        // Once all three packages are recorded, any package not among them gets no
                        // factory.
                        default:
                            typeAdapterFactory = null;
                            break;
                    }
                }
            }
        }
        // The chosen sub-factory may still return null if it has no adapter for this exact type.
        return typeAdapterFactory != null ? typeAdapterFactory.create(gson, typeToken) : null;
    }
}
