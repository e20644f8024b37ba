/*
 * Rx mapping step that turns a downloaded patch file into the updated bundle: the input is the
 * patch, and the result is the target path rebuilt from the config's local base path plus that
 * patch. Apply start and end are recorded on the PatchTaskRecord, and any failure is stored on the
 * record as a KxbException before it is rethrown. Two PatchProxy hooks, one on this function and
 * one on the updater, can replace the whole body.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.Objects;

import app.kxb2.PatchTaskRecord;
import patch.PatchApplier;
import kotlin.jvm.internal.Intrinsics;

public final class PatchApplyFunction<T, R> implements Function {
    public final BundleUpdater step;
    public final RemoteBundleConfig $config;
    public final File $targetFile;
    public final PatchTaskRecord $callback;

    public PatchApplyFunction(BundleUpdater bundleUpdater, RemoteBundleConfig remoteBundleConfig, File file, PatchTaskRecord patchTaskRecord) {
        this.step = bundleUpdater;
        this.$config = remoteBundleConfig;
        this.$targetFile = file;
        this.$callback = patchTaskRecord;
    }

    @Override
    public Object apply(Object value) {
        File patchFile = (File) value;
        Object patched = PatchProxy.applyOneRefs(patchFile, this, PatchApplyFunction.class, "1");
        File targetFile;
        if (patched != PatchProxyResult.class) {
            targetFile = (File) patched;
        } else {
            Intrinsics.checkNotNullParameter(patchFile, "patchFile");
            BundleUpdater step = this.step;
            RemoteBundleConfig config = this.$config;
            targetFile = this.$targetFile;
            PatchTaskRecord callback = this.$callback;
            Objects.requireNonNull(step);
            // The updater-level hook can replace the patch logic itself; this branch records
            // neither start nor end.
            Object patchedResult = PatchProxy.applyFourRefs(patchFile, config, targetFile, callback, step, BundleUpdater.class, "16");
            if (patchedResult != PatchProxyResult.class) {
                targetFile = (File) patchedResult;
            } else {
                callback.recordApplyStart(true);
                try {
                    String algorithm = config.getPatchAlgorithm();
                    // A config without an algorithm falls back to kdsdiff, so a null value passes
                    // the check below.
                    if (algorithm == null) {
                        algorithm = "kdsdiff";
                    }
                    // The hash comparison is only a fast pre-check and equals decides; together
                    // they accept only the exact string kdsdiff, so any other name, even one
                    // differing only in case, fails with PATCH_ERROR.
                    if (algorithm.hashCode() != -849150657 || !algorithm.equals("kdsdiff")) {
                        KxbExceptionCode code = KxbExceptionCode.PATCH_ERROR;
                        String message = "unknown patch algorithm: " + algorithm;
                        throw new KxbException(code, message, null, 4, null);
                    }
                    // The target path is cleared first so the patch is applied with nothing left
                    // from an earlier attempt.
                    kotlin.io.FilesKt.deleteRecursively(targetFile);
                    PatchApplier patchApplier = PatchApplier.INSTANCE;
                    String basePath = config.localPath;
                    // localPath must already be set; a null here throws before the patch runs and
                    // is recorded as PATCH_ERROR by the catch below.
                    Intrinsics.checkNotNull(basePath);
                    patchApplier.applyPatch(new File(basePath), targetFile, patchFile, config);
                } catch (Throwable error) {
                    try {
                        KxbException exception;
                        // A KxbException, such as the unknown-algorithm one, keeps its own code;
                        // any other throwable is wrapped with PATCH_ERROR and kept as the cause.
                        if (error instanceof KxbException) {
                            exception = (KxbException) error;
                        } else {
                            KxbExceptionCode code = KxbExceptionCode.PATCH_ERROR;
                            exception = new KxbException(code, null, error, 2, null);
                        }
                        callback.patchException = exception;
                        callback.patchErrorCode = 53000;
                        throw exception;
                    } finally {
                        // The finally records the end on the failure path, and the line after the
                        // catch covers success, so each run records the end exactly once.
                        callback.recordApplyEnd(true);
                    }
                }
                callback.recordApplyEnd(true);
            }
        }
        return targetFile;
    }
}
