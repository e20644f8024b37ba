/*
 * Loads native libraries for SoLoader's native loader delegate. Depending on a KrnConfig flag, it
 * hands the name either to NativeLibLoader or to the InteractiveArea loader along with the
 * application context, making up to two attempts. Any throwable is logged and reported as false
 * rather than propagated.
 */
package jsengine;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kds.config.KrnConfig;
import logging.KdsLog;
import app.krn4.KrnManager;
import nativeload.InteractiveArea;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

import nativelib.NativeLibLoader;

public final class NativeLibraryLoader implements NativeLoaderDelegate {

    @Override
    public boolean loadLibrary(@Nullable String libraryName, int flags) {
        Object applyObjectInt = PatchProxy.applyObjectInt(NativeLibraryLoader.class, "1", this, libraryName, flags);
        if (applyObjectInt != PatchProxyResult.class) {
            return ((Boolean) applyObjectInt).booleanValue();
        }
        try {
            Lazy holder = KrnConfig.krnConfigL1;
            // Patch hook "34" overrides the direct-load flag. When set, NativeLibLoader.loadLibrary is
            // used instead of the InteractiveArea loader.
            Object directLoad = PatchProxy.apply(null, KrnConfig.class, "34");
            if ((Boolean) (directLoad == PatchProxyResult.class ? KrnConfig.krnConfigL1.getValue() : directLoad)) {
                NativeLibLoader.loadLibrary(libraryName);
            } else {
                he.e_2 loader = InteractiveArea.loader;
                // A true result from the InteractiveArea patch hook skips the attempt loop
                // entirely.
                if (!PatchProxy.applyVoidOneRefs(libraryName, null, InteractiveArea.class, "1")) {
                    // Two attempts before the failure is rethrown.
                    int attempts = 0;
                    while (true) {
                        try {
                            InteractiveArea.loader.h(KrnManager.get().getContext2(), libraryName, InteractiveArea.loadParam);
                            return true;
                        } catch (Throwable error) {
                            // On the second failure the throwable leaves the loop for the outer
                            // catch, which logs it and returns false.
                            if (++attempts >= 2) {
                                throw error;
                            }
                        }
                    }
                }
            }
            // Reached after a direct NativeLibLoader load, or when the InteractiveArea patch hook
            // took over the load.
            return true;
        } catch (Throwable th) {
            KdsLog.logThrowable("KdsNativeLoaderDelegate", th);
            return false;
        }
    }

    @Override
    public int getSoSourcesVersion() {
        // Fixed at 0; getLibraryPath likewise always returns an empty string, whatever library is
        // asked for.
        return 0;
    }

    @Override
    @NotNull
    public String getLibraryPath(@Nullable String libraryName) {
        return "";
    }
}
