/*
 * Callable run before a bundle install. It registers the config's dependencies with the bundle
 * manager and hands back the config's source entity for the next step. Each dependency
 * SubBundleConfig becomes a BundleIdentity tied to bundleInfo's main id, and the manager is chosen
 * by the BundleUpdater's manager key.
 */
package app.kxb.update2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.bundle2.BundleEntity;
import app.bundle2.BundleIdentity;
import app.bundle2.BundleManagerProvider;
import app.util5.MainThreadUtils;
import plugin.bundle.SubBundleConfig;

public final class PrepareBundleConfigCallable<V> implements Callable<BundleEntity> {
    public final RemoteBundleConfig config;
    public final BundleEntity bundleInfo;
    public final BundleUpdater logger;

    @Override
    public final BundleEntity call() {
        Object proxyResult = PatchProxy.apply(this, PrepareBundleConfigCallable.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (BundleEntity) proxyResult;
        }
        // Requires the main thread; this is checked before any dependency is registered.
        MainThreadUtils.assertMainThread();
        // With no dependencies the manager is never called.
        if (!this.config.getDependencies().isEmpty()) {
            List<SubBundleConfig> dependencies = this.config.getDependencies();
            Collection<BundleIdentity> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dependencies, 10));
            for (SubBundleConfig subBundleConfig : dependencies) {
                arrayList.add(new BundleIdentity(this.bundleInfo.getMainId(), subBundleConfig.getName(), subBundleConfig.isInstalled()));
            }
            BundleManagerProvider.INSTANCE.getManager(this.logger.getManagerKey()).addDependencies(this.bundleInfo, arrayList);
        }
        // Returns the config's sourceBundle (set by BundleConfigFactory), not this callable's
        // bundleInfo field; a config without it fails the null check with a NullPointerException.
        BundleEntity sourceBundle = this.config.getBundleInfo();
        Intrinsics.checkNotNull(sourceBundle);
        return sourceBundle;
    }

    public PrepareBundleConfigCallable(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, BundleEntity bundleEntity) {
        this.logger = bundleUpdater;
        this.config = remoteBundleConfig;
        this.bundleInfo = bundleEntity;
    }
}
