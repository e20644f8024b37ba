/*
 * Creates a File for a root directory and a key, making the root directory first if it is absent.
 * The work goes to the static fileHandler only when useHandler is true, the mode lacks the YODA_
 * prefix and a handler has been set. In every other case a plain java.io.File under root is
 * returned. The static hooks are assigned from outside and shared by every caller of INSTANCE, and
 * each path taken is logged.
 */
package yoda;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import text.KotlinStrings;

import logging.Logger2;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

public final class YodaFileManager {
    public static final YodaFileManager INSTANCE = new YodaFileManager();

    public static FileFactory fileHandler;

    public static CleanupCallback cleanupCallback;

    public static FileLister listProvider;

    public static PathValidator validator;

    @NotNull
    public final File createFile(@NotNull String root, @NotNull String key, @NotNull String mode, @Nullable Boolean useHandler) {
        Object result = PatchProxy.applyFourRefs(root, key, mode, useHandler, this, YodaFileManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        // Each check throws if its argument is null, before any file work starts.
        NullChecks.checkParameter(root, "root");
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(mode, "mode");
        File file = new File(root);
        if (!file.exists()) {
            // mkdirs also creates any missing parent directories.
            file.mkdirs();
        }
        Logger2.log("YodaFileManager", "create file, root:" + root + " key:" + key + " mode:" + mode + " ");
        if (useHandler != null) {
            // Only modes without the "YODA_" prefix are handed to the file handler
            if (!(useHandler.booleanValue() && !KotlinStrings.startsWith(mode, "YODA_", false, 2, null))) {
                useHandler = null;
            }
            if (useHandler != null) {
                useHandler.booleanValue();
                FileFactory handler = fileHandler;
                if (handler != null) {
                    Logger2.log("YodaFileManager", "file created by file handler");
                    // Asks the handler to create the file, not just look it up.
                    return handler.createFile(root, key, mode, true);
                }
                Logger2.log("YodaFileManager", "file handler is null");
            }
        }
        Logger2.log("YodaFileManager", "file created by java file");
        // Used when the handler is skipped or unset; building this File only names the path and
        // does not create the file on disk.
        return new File(root, key);
    }
}
