/*
 * Maps every bundle in a BundleGroup, in order, to a BundleInfo tagged UNKNOWN.
 * updateWithMockBundle uses it to return the result of a mock update.
 */
package app.bundle3;

import app.bundle2.BundleEntity;

import util.CollectionUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.kxb3.BundleInfo;

import plugin.bundle.BundleGroup;

import kotlin.jvm.internal.Intrinsics;

import app.rx.ThrowingFunction;

public final class UnknownBundleMapper<T, R> implements ThrowingFunction<BundleGroup, List<BundleInfo>> {
    public static final UnknownBundleMapper INSTANCE = new UnknownBundleMapper<>();

    @Override
    public List<BundleInfo> apply(BundleGroup it) {
        Object proxyOneRefs = PatchProxy.applyOneRefs(it, this, UnknownBundleMapper.class, "1");
        if (proxyOneRefs != PatchProxyResult.class) {
            return (List) proxyOneRefs;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty group yields an empty list rather than an error, unlike NetworkBundleMapper.
        List<BundleEntity> bundles = it.getBundles();
        // Presized from the group through CollectionUtils, with 10 as the fallback size.
        ArrayList<BundleInfo> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bundles, 10));
        for (BundleEntity bundle : bundles) {
            arrayList.add(BundleInfo.FACTORY.create(bundle, "UNKNOWN"));
        }
        return arrayList;
    }
}
