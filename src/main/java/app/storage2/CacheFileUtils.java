/*
 * File helpers for the app's external storage: resolving a child cache directory, testing a
 * startup marker file, and copying a file only when the target is absent. The two lookups wrap
 * their work in Result2, so any thrown error becomes a failure value that maps to null or false.
 * Each method first defers to PatchProxy and returns its value when it is not the sentinel.
 */
package app.storage2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.lazy2.Result2;
import kotlin.ResultKt;

import annotations.Loggable;

import appcontext.AppContextHolder;

import fileutil.FileUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheFileUtils {
    @NotNull
    public static final CacheFileUtils instance = new CacheFileUtils();

    @Loggable
    @Nullable
    public static final File getChildCacheDir(@NotNull String childDir) {
        Object value;
        Object result = PatchProxy.applyOneRefs(childDir, null, CacheFileUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        Intrinsics.checkNotNullParameter(childDir, "childDir");
        try {
            Result2.Companion companion = Result2.Companion;
            // If getExternalCacheDir returns null, File treats the child as a relative path.
            File file = new File(AppContextHolder.context.getExternalCacheDir(), childDir);
            if (!file.exists()) {
                // The result of mkdirs is not checked, so the returned File may not exist as a
                // directory.
                file.mkdirs();
            }
            value = Result2.constructor_impl(file);
        } catch (Throwable throwable) {
            Result2.Companion companion2 = Result2.Companion;
            value = Result2.constructor_impl(ResultKt.createFailure(throwable));
        }
        if (Result2.isFailure_impl(value)) {
            return null;
        }
        return (File) value;
    }

    @Loggable
    public static final boolean isStartupFlagSet(@NotNull String name) {
        Object value;
        Object result = PatchProxy.applyOneRefs(name, null, CacheFileUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            Result2.Companion companion = Result2.Companion;
            // Example: the name "cold" checks performance/startup/cold inside the external files
            // directory.
            value = Result2.constructor_impl(Boolean.valueOf(new File(AppContextHolder.context.getExternalFilesDir(null), "performance/startup/" + name).exists()));
        } catch (Throwable throwable) {
            Result2.Companion companion2 = Result2.Companion;
            value = Result2.constructor_impl(ResultKt.createFailure(throwable));
        }
        Boolean fallback = Boolean.FALSE;
        // A failed lookup counts as the flag being unset.
        if (Result2.isFailure_impl(value)) {
            value = fallback;
        }
        return ((Boolean) value).booleanValue();
    }

    @Loggable
    public static final void copyFile(@NotNull File src, @NotNull File dst) {
        if (PatchProxy.applyVoidTwoRefs(src, dst, null, CacheFileUtils.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(src, "");
        Intrinsics.checkNotNullParameter(dst, "dst");
        try {
            // Copies only when src exists and dst does not; in either other case it returns
            // without touching dst.
            if (!src.exists()) {
                src.getCanonicalPath();
                return;
            }
            if (dst.exists()) {
                dst.getCanonicalPath();
                return;
            }
            src.getAbsolutePath();
            long length = src.length() / 1000;
            FileUtils.copyFile(src, dst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
