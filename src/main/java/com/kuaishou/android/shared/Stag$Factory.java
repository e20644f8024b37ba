/*
 * A Gson TypeAdapterFactory that picks a delegate factory by the Java package of the requested
 * type and forwards create to it. create derives the package with packageOf. findFactory then
 * looks it up in indexByName under the object lock, registering StagRoot's package at slot 0 on
 * the first miss. getFactory builds and caches the delegate in factories. Returning null lets Gson
 * move on to its other factories.
 */
package com.kuaishou.android.shared;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.nebula.model.StagFactoryksfeatureapiskuaishouapicontainer;

import com.google.gson.reflect.TypeToken;

import stagmodels.StagRoot;

import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;

public class Stag$Factory implements TypeAdapterFactory {
  /**
   * Maps a package name to its slot in factories; it stays empty until the first findFactory miss.
   */
  public HashMap<String, Integer> indexByName;
  public TypeAdapterFactory[] factories;

  public Stag$Factory() {
    if (PatchProxy.applyVoid(this, Stag$Factory.class, "1")) {
      return;
    }
    indexByName = new HashMap<String, Integer>(1);
    factories = new TypeAdapterFactory[1];
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Object r;
    if ((r = PatchProxy.applyTwoRefs(gson, type, this, Stag$Factory.class, "7")
            ) != PatchProxyResult.class) {
      return (TypeAdapter<T>) r;
    }
    String packageName = packageOf(type.getRawType());
    if (packageName == null) {
      return null;
    }
    TypeAdapterFactory factory = findFactory(packageName);
    return factory != null ? factory.create(gson, type) : null;
  }

  // Returns null for classes in the default package
  public static <T> String packageOf(Class<T> type) {
    Object r;
    if ((r = PatchProxy.applyOneRefs(type,
        (Object)null, Stag$Factory.class, "2")) != PatchProxyResult.class) {
      return (String) r;
    }

    String className = type.getName();
    int lastDot = className.lastIndexOf('.');
    if (lastDot != -1) {
      return className.substring(0, lastDot);
    }
    return null;
  }

  public final synchronized TypeAdapterFactory findFactory(String enclosingPackageName) {
    Object r;
    if ((r = PatchProxy.applyOneRefs(enclosingPackageName,
            this, Stag$Factory.class, "6")
        ) != PatchProxyResult.class) {
      return (TypeAdapterFactory) r;
    }

    Integer index = indexByName.get(enclosingPackageName);
    if (index != null) {
      return getFactory(index);
    }
    // Nothing registered yet: register the known package on the first miss
    if (indexByName.size() == 0) {
      // After this one registration the map is no longer empty, so later misses for other packages
      // return null without trying again; e.g. a first request for "a.b" stores StagRoot's package
      // at 0 and returns null unless that package equals "a.b".
      TypeAdapterFactory factory = registerFactory(StagRoot.class, enclosingPackageName, 0);
      if (factory != null) return factory;
    }
    return null;
  }

  public final TypeAdapterFactory registerFactory(Class<?> representative, String enclosingPackageName,
                                   int i) {
    Object r;
    if ((r = PatchProxy.applyObjectObjectInt(Stag$Factory.class, "5", this,
            representative, enclosingPackageName, i)
            ) != PatchProxyResult.class) {
      return (TypeAdapterFactory) r;
    }
    String packageName = packageOf(representative);
    // The representative's package is recorded even when it differs from the requested one, so the
    // slot is found directly on the next lookup.
    indexByName.put(packageName, i);
    if (enclosingPackageName.equals(packageName)) {
      return getFactory(i);
    }
    return null;
  }

  public final TypeAdapterFactory getFactory(int index) {
    Object r;
    if ((r = PatchProxy.applyInt(Stag$Factory.class, "4", this, index)
            ) != PatchProxyResult.class) {
      return (TypeAdapterFactory) r;
    }
    // index must be 0, the array's only slot. Factories are built on first use and cached; a null
    // from createFactory is stored and retried next time.
    TypeAdapterFactory factory = factories[index];
    if (factory == null) {
      factory = createFactory(index);
      factories[index] = factory;
    }
    return factory;
  }

  public static TypeAdapterFactory createFactory(int index) {
    Object r;
    if ((r = PatchProxy.applyInt(Stag$Factory.class, "3", (Object)null, index)
        ) != PatchProxyResult.class) {
      return (TypeAdapterFactory) r;
    }

    // Only slot 0 has a delegate; any other index yields null.
    switch (index) {
      case 0:
        return new StagFactoryksfeatureapiskuaishouapicontainer();
    }
    return null;
  }
}
