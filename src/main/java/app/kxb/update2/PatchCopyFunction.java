/*
 * Rx mapping step that unpacks the incoming file into a fixed destination with the updater's
 * unzipBundle, passing no task record, and emits true once it returns; an exception from the
 * unpack fails the stream instead.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PatchCopyFunction<T, R> implements Function {
    public final File $file;
    public final BundleUpdater step;

    public PatchCopyFunction(BundleUpdater bundleUpdater, File file) {
        this.step = bundleUpdater;
        this.$file = file;
    }

    @Override
    public Object apply(Object value) {
        File it = (File) value;
        Object patched = PatchProxy.applyOneRefs(it, this, PatchCopyFunction.class, "1");
        Boolean result;
        if (patched != PatchProxyResult.class) {
            result = (Boolean) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            this.step.unzipBundle(it, this.$file, null);
            result = Boolean.TRUE;
        }
        return result;
    }
}
