/*
 * Holds script features in a concurrent map keyed by feature name. The constructor creates the
 * map, init() registers one feature adapter, and clear() empties it. Each of these steps returns
 * early when PatchProxy.applyVoid reports that it handled the call.
 */
package app.zalnedex;

import com.kwai.robust.PatchProxy;

import registry.Component;
import registry.FeatureRegistryBase;

import java.util.concurrent.ConcurrentHashMap;

import zalnedex.feature.ZalnedexFeatureAdapter;

public class FeatureRegistry implements FeatureRegistryBase {
    public ConcurrentHashMap<String, Component<?>> features;

    @Override // registry.FeatureRegistryBase
    public ConcurrentHashMap<String, Component<?>> getComponents() {
        return this.features;
    }

    public FeatureRegistry() {
        if (PatchProxy.applyVoid(this, FeatureRegistry.class, "1")) {
            return;
        }
        this.features = new ConcurrentHashMap<>(2);
    }

    @Override // registry.FeatureRegistryBase
    public void clear() {
        if (PatchProxy.applyVoid(this, FeatureRegistry.class, "3")) {
            return;
        }
        this.features.clear();
    }

    @Override // registry.FeatureRegistryBase
    public void init() {
        if (PatchProxy.applyVoid(this, FeatureRegistry.class, "2")) {
            return;
        }
        // The adapter is registered under "KDSFeature"; calling init() again replaces it with a
        // new instance under that key.
        this.features.put("KDSFeature", new ZalnedexFeatureAdapter());
    }
}
