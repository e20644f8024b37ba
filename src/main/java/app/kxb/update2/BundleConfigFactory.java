/*
 * Converts a stored BundleEntity into the RemoteBundleConfig used by the update flow. It copies
 * the main bundle's name, version, task, error and retry state, and rebuilds each sub-bundle as a
 * SubBundleConfig file. The entity itself is kept on the config as sourceBundle, which
 * PrepareBundleConfigCallable later returns through getBundleInfo.
 */
package app.kxb.update2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.bundle2.BundleEntity;
import app.bundle2.SubBundleEntity;
import plugin.bundle.SubBundleConfig;

public final class BundleConfigFactory {
    @NotNull
    public static final RemoteBundleConfig toRemoteBundleConfig(@NotNull BundleEntity bundleEntity) {
        // PatchProxy may supply the whole result; PatchProxyResult.class is the sentinel for "no
        // replacement", and only then does the normal body run.
        Object proxyResult = PatchProxy.applyOneRefs(bundleEntity, null, BundleConfigFactory.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (RemoteBundleConfig) proxyResult;
        }
        Intrinsics.checkNotNullParameter(bundleEntity, "$this$toRemoteBundleConfig");
        // Mask 1008 (16+32+64+128+256+512) makes url and md5 empty and urlList, channel,
        // backupUrls and tag null, while bit 1024 is clear so extraInfo is kept as extra.
        RemoteBundleConfig remoteBundleConfig = new RemoteBundleConfig(bundleEntity.getName(), bundleEntity.getVersion(), bundleEntity.versionName, bundleEntity.getMainBundle().getTaskId(), (String) null, (List) null, (String) null, (String) null, (List) null, (String) null, bundleEntity.getMainBundle().getExtraInfo(), 1008, (DefaultConstructorMarker) null);
        remoteBundleConfig.setErrorMessage(bundleEntity.getMainBundle().getErrorMessage());
        remoteBundleConfig.setRetryCount(bundleEntity.getMainBundle().getRetryCount());
        Iterable<SubBundleEntity> subBundles = bundleEntity.getSubBundles();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subBundles, 10));
        for (SubBundleEntity subBundleEntity : subBundles) {
            // Comma-separated urls are split with no limit, so "a,b" gives ["a", "b"] and an empty
            // string gives a single empty entry.
            arrayList.add(new SubBundleConfig(subBundleEntity.getName(), StringsKt.split(subBundleEntity.getUrls(), new char[]{','}, false, 0), subBundleEntity.getMd5(), subBundleEntity.getDownloadMode(), subBundleEntity.isInstalled()));
        }
        remoteBundleConfig.setFiles((List) arrayList);
        remoteBundleConfig.sourceBundle = bundleEntity;
        return remoteBundleConfig;
    }
}
