/*
 * Rx mapping step that unpacks the incoming file into the fixed target through the updater's
 * unzipBundle, passing the task record along, and then emits that target rather than the input
 * file.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import app.kxb2.PatchTaskRecord;
import kotlin.jvm.internal.Intrinsics;

public final class PatchApplyMapper<T, R> implements Function {
    public final PatchTaskRecord $callback;
    public final File $targetFile;
    public final BundleUpdater step;

    public PatchApplyMapper(BundleUpdater bundleUpdater, File file, PatchTaskRecord patchTaskRecord) {
        this.step = bundleUpdater;
        this.$targetFile = file;
        this.$callback = patchTaskRecord;
    }

    @Override
    public Object apply(Object value) {
        File it = (File) value;
        Object patched = PatchProxy.applyOneRefs(it, this, PatchApplyMapper.class, "1");
        File result;
        if (patched != PatchProxyResult.class) {
            result = (File) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            // An exception from unzipBundle propagates and fails the stream, so the target is
            // emitted only after the unpack returns.
            this.step.unzipBundle(it, this.$targetFile, this.$callback);
            result = this.$targetFile;
        }
        return result;
    }
}
