/*
 * Rx flat-map step that, once a File arrives, downloads the config's sub bundles into the
 * directory held in the shared file reference, collects every result into a list, and maps that
 * list back to the same file through ListToFileMapper. The priority and overwrite flag go
 * unchanged to the updater's downloadSubBundles2.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import io.reactivex.SingleSource;

import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class SubDownloadFunction<T, R> implements Function {
    public final RemoteBundleConfig $config;
    public final Ref.ObjectRef $fileRef;
    public final boolean $overwrite;
    public final DownloadPriority $priority;
    public final BundleUpdater step;

    public SubDownloadFunction(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, Ref.ObjectRef objectRef, DownloadPriority downloadPriority, boolean overwrite) {
        this.step = bundleUpdater;
        this.$config = remoteBundleConfig;
        this.$fileRef = objectRef;
        this.$priority = downloadPriority;
        this.$overwrite = overwrite;
    }

    @Override
    public Object apply(Object value) {
        File it = (File) value;
        Object patched = PatchProxy.applyOneRefs(it, this, SubDownloadFunction.class, "1");
        SingleSource source;
        if (patched != PatchProxyResult.class) {
            source = (SingleSource) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            // The incoming file is only null-checked; the destination comes from the shared
            // reference, which must be set before apply runs. Under toList, an error from any sub
            // download fails the whole result.
            source = this.step.downloadSubBundles2(this.$config, (File) this.$fileRef.element, this.$priority, this.$overwrite).toList().map(new ListToFileMapper<>(this));
        }
        return source;
    }
}
