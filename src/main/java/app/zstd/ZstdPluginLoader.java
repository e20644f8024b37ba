/*
 * Loads the zcompress native library from the zstd_velbeno plugin once and caches success in a
 * static flag. The method is synchronized, so concurrent callers wait instead of loading twice. A
 * PatchProxy hook can supply the result first. Otherwise false is returned when the plugin is not
 * installed or loading throws, and a later call tries again.
 */
package app.zstd;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import soloader.SoLoaderShellHelper;

public class ZstdPluginLoader {

    public static boolean loaded = false;

    public static synchronized boolean ensureZstdLoaded() {
        // hot-patch hook: a patched implementation may supply the result
        Object patchResult = PatchProxy.apply(null, ZstdPluginLoader.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (loaded) {
            return true;
        }
        if (Dva.instance().getPluginInstallManager().isPluginInstalled("zstd_velbeno")) {
            try {
                // await blocks until the plugin load finishes, so the library load runs only after
                // it. A failure in either step leaves loaded false.
                Dva.instance().getPluginInstallManager().loadPlugin("zstd_velbeno").await();
                SoLoaderShellHelper.loadLibrary("zcompress");
                loaded = true;
                return true;
            } catch (Throwable localThrowable1) {
                return false;
            }
        }
        return false;
    }
}
