/*
 * Maps an installed-store entity to a BundleInfo tagged DISK. queryInstalledBundle applies the
 * shared INSTANCE after choosing the highest installed version.
 */
package app.bundle3;

import app.bundle2.BundleEntity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb3.BundleInfo;

import kotlin.jvm.internal.Intrinsics;

import app.rx.ThrowingFunction;

public final class DiskBundleMapper<T, R> implements ThrowingFunction<BundleEntity, BundleInfo> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final DiskBundleMapper INSTANCE = new DiskBundleMapper<>();

    @Override
    public BundleInfo apply(BundleEntity it) {
        Object proxyOneRefs = PatchProxy.applyOneRefs(it, this, DiskBundleMapper.class, "1");
        if (proxyOneRefs != PatchProxyResult.class) {
            return (BundleInfo) proxyOneRefs;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        return BundleInfo.FACTORY.create(it, "DISK");
    }
}
