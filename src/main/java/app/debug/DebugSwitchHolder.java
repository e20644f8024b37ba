/*
 * Resolves one process-wide DebugSwitch on first use and keeps it in a static field. Companion.get
 * chooses the implementation. It uses DefaultDebugSwitch when the config flags ask for the
 * default, or when the service lookup returns null or throws. In every other case it uses the
 * located service.
 */
package app.debug;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb.ConfigFlags;
import app.kxb.LoggerService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;

import app.bundle3.KxbServiceHolder;

import plugin3.ServiceLocator;

public final class DebugSwitchHolder {
    public static final Companion Companion = new Companion();
    /**
     * holder is the same Companion object under a second name, so both fields reach the same get.
     */
    public static final Companion holder = Companion;
    /**
     * Stays null until the first get call fills it. After that, get returns this cached value
     * unless a patch result takes over.
     */
    @Nullable
    @Expose
    public static DebugSwitch instance;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final DebugSwitch getDebugSwitch() {
            return get();
        }

        @NotNull
        public final DebugSwitch get() {
            // If the patch proxy returns a value other than the sentinel, that value is returned
            // and nothing is cached.
            Object apply = PatchProxy.apply(this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (DebugSwitch) apply;
            }
            if (DebugSwitchHolder.instance == null) {
                ConfigFlags flags = KxbServiceHolder.Companion.getService().getConfigFlags();
                DebugSwitch debugSwitch;
                // Null flags are treated like flags that do not ask for the default, so the
                // service lookup is still tried.
                if (flags == null || !flags.shouldUseDefault()) {
                    try {
                        // The service is looked up by a numeric key. A null result falls back to
                        // the default.
                        debugSwitch = (DebugSwitch) ServiceLocator.getService(-55466758);
                        if (debugSwitch == null) {
                            debugSwitch = new DefaultDebugSwitch();
                        }
                    } catch (Throwable throwable) {
                        LoggerService.getLogger().w("getKxbDebugPreference", throwable);
                        debugSwitch = new DefaultDebugSwitch();
                    }
                } else {
                    debugSwitch = new DefaultDebugSwitch();
                }
                DebugSwitchHolder.instance = debugSwitch;
            }
            return DebugSwitchHolder.instance;
        }
    }
}
