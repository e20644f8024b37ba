/*
 * Holds the React Native download directory. getCacheDirectory returns the File that cacheDirLazy
 * computes once through DownloadDirProvider, which calls ensureDirectory for each folder level.
 * PatchProxy may replace the result of either method.
 */
package rn.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

import files.FileHelper;

public final class RnCacheDirectory {

    @NotNull
    public static final RnCacheDirectory instance = new RnCacheDirectory();

    @NotNull
    public static final Lazy cacheDirLazy = LazyKt.lazy(DownloadDirProvider.instance);

    @NotNull
    public static final File getCacheDirectory() {
        Object applyOneRefs = PatchProxy.apply(null, RnCacheDirectory.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (File)applyOneRefs;
        }
        return (File)cacheDirLazy.getValue();
    }

    public final File ensureDirectory(File directory) {
        Object applyOneRefs = PatchProxy.applyOneRefs(directory, this, RnCacheDirectory.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (File)applyOneRefs;
        }
        // A failed create is only printed. The File is returned either way, so callers can get a
        // path that does not exist.
        if (!directory.exists()) {
            try {
                FileHelper.createDirectories(directory);
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        return directory;
    }
}
