/*
 * Application for the antispam plugin that, at creation, tells the shared native-library bridge
 * which native libraries belong to the antispam feature and how to load them. loadSo reads the
 * library names registered under "antispam" in FeatureRegistry. It then puts a loader config at
 * the front of BridgeConfigMapImpl.loaderConfigs; that config enables only those names and loads
 * them through the plain System loader. onCreate runs loadSo after super.onCreate and before
 * doRegister.
 */
package com.velbeno.plugin.antispam;

import android.app.Application;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import nativeloader.BridgeConfigMapImpl;
import nativeloader.LibraryLoader;
import nativelib.NativeLibLoader;

import java.util.Collection;
import java.util.Collections;

import featureconfig.FeatureRegistry;

@Keep
public class AntispamPluginApplication extends Application {
    public static void doRegister() {
    }

    @Override // android.app.Application
    public void onCreate() {
        if (PatchProxy.applyVoid(this, AntispamPluginApplication.class, "1")) {
            return;
        }
        super.onCreate();
        loadSo();
        doRegister();
    }

    public void loadSo() {
        Collection<String> collection;
        if (PatchProxy.applyVoid(this, AntispamPluginApplication.class, "2")) {
            return;
        }
        FeatureRegistry featureRegistry = FeatureRegistry.instance;
        // Unless the PatchProxy hook supplies the list, the names come from
        // FeatureRegistry.features; a missing entry becomes an empty set, so enable() then returns
        // false for every library.
        Object applyOneRefs = PatchProxy.applyOneRefs("antispam", featureRegistry, FeatureRegistry.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            collection = (Collection) applyOneRefs;
        } else {
            collection = FeatureRegistry.features.get("antispam");
            if (collection == null) {
                collection = Collections.emptySet();
            }
        }
        // The anonymous config below captures this reference, and enable() checks names against
        // it.
        final Collection<String> soList = collection;
        StringBuilder sb = new StringBuilder();
        // Each name is preceded by a comma, so names a and b give ",a,b".
        for (String soName : soList) {
            sb.append(",");
            sb.append(soName);
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("feature so list=");
        sb2.append((Object) sb);
        BridgeConfigMapImpl bridgeConfigMapImpl = BridgeConfigMapImpl.getInstance();
        BridgeConfigMapImpl.LoaderConfig loaderConfig = new BridgeConfigMapImpl.LoaderConfig() {

            // Loader that passes each call straight to the matching System method.
            public class SystemLoader extends LibraryLoader {
                public SystemLoader() {
                }

                @Override
                public void load(String path) {
                    if (PatchProxy.applyVoidOneRefs(path, this, SystemLoader.class, "2")) {
                        return;
                    }
                    System.load(path);
                }

                @Override
                public String mapLibraryName(String libName) {
                    Object applyOneRefs = PatchProxy.applyOneRefs(libName, this, SystemLoader.class, "3");
                    if (applyOneRefs != PatchProxyResult.class) {
                        return (String) applyOneRefs;
                    }
                    // Uses the platform naming rule, for example "foo" becomes "libfoo.so" on
                    // Android.
                    return System.mapLibraryName(libName);
                }

                @Override
                public void loadLibrary(String libName) {
                    if (PatchProxy.applyVoidOneRefs(libName, this, SystemLoader.class, "1")) {
                        return;
                    }
                    System.loadLibrary(libName);
                }
            }

            @Override // nativeloader.BridgeConfigMapImpl.LoaderConfig
            public boolean enable(String libName) {
                Object applyOneRefs2 = PatchProxy.applyOneRefs(libName, this, getClass(), "1");
                // A library is enabled only when its exact name is in soList.
                return applyOneRefs2 != PatchProxyResult.class ? ((Boolean) applyOneRefs2).booleanValue() : soList.contains(libName);
            }

            @Override // nativeloader.BridgeConfigMapImpl.LoaderConfig
            public NativeLibLoader.Loader getLoader() {
                Object apply = PatchProxy.apply(this, getClass(), "2");
                // A new SystemLoader is created on every call.
                return apply != PatchProxyResult.class ? (NativeLibLoader.Loader) apply : new SystemLoader();
            }
        };
        // Index 0 places this config before any configs already in the list.
        bridgeConfigMapImpl.loaderConfigs.add(0, loaderConfig);
    }
}
