/*
 * Turns the BundleGroup from a network update into the single BundleInfo that
 * updateBundleFromNetwork emits, tagged NETWORK.
 */
package app.bundle3;

import kotlin.collections.CollectionsKt;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb3.BundleInfo;

import plugin.bundle.BundleGroup;

import kotlin.jvm.internal.Intrinsics;

import app.rx.ThrowingFunction;

public final class NetworkBundleMapper<T, R> implements ThrowingFunction<BundleGroup, BundleInfo> {
    public static final NetworkBundleMapper INSTANCE = new NetworkBundleMapper<>();

    @Override
    public BundleInfo apply(BundleGroup it) {
        Object proxyOneRefs = PatchProxy.applyOneRefs(it, this, NetworkBundleMapper.class, "1");
        if (proxyOneRefs != PatchProxyResult.class) {
            return (BundleInfo) proxyOneRefs;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty group is treated as a failed response: it throws RESPONSE_ERROR with the raw
        // response attached. updateBundleFromNetwork then falls back to the installed store.
        if (it.getBundles().isEmpty()) {
            KxbException kxbException = new KxbException(KxbExceptionCode.RESPONSE_ERROR, "request success but empty", null, 4, null);
            kxbException.setRawResponse(it.rawResponse);
            throw kxbException;
        }
        // Only the first bundle is used; any later bundles in the group are ignored.
        return BundleInfo.FACTORY.create(CollectionsKt.first(it.getBundles()), "NETWORK");
    }
}
