/*
 * Static holder for the CDN module: the current Application, the handler, preload configs and
 * version and tag strings. isEnabled, reportException and postTask all read the handler once into
 * a local and delegate to it. When no handler is set, isEnabled returns false and the other two do
 * nothing.
 */
package cdn;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DesignCdn {
    public static volatile String tag = "";
    public static final DesignCdn instance = new DesignCdn();
    public static volatile String version;
    public static volatile Application application;
    public static final List<CdnConfig> preloadConfigs = new ArrayList<>();
    public static volatile boolean enabled = true;
    public static volatile DesignCdnHandler handler;

    @JvmStatic
    @Nullable
    public static final Application getApplication() {
        return application;
    }

    @JvmStatic
    @NotNull
    public static final synchronized List<CdnConfig> getPreloadConfigs() {
        // Synchronized on the class, but it returns the shared list itself, so callers that
        // iterate or change it do so outside that lock.
        return preloadConfigs;
    }

    @JvmStatic
    public static final boolean isEnabled() {
        DesignCdnHandler h = handler;
        // The result comes only from the handler; the static enabled field is not consulted here.
        return h != null ? h.isEnabled() : false;
    }

    @JvmStatic
    public static final void reportException(@NotNull Exception e) {
        DesignCdnHandler h = handler;
        if (h != null) {
            h.handleException(e);
        }
    }

    @JvmStatic
    public static final void postTask(boolean immediate, @NotNull Runnable runnable) {
        DesignCdnHandler h = handler;
        if (h != null) {
            h.postTask(immediate, runnable);
        }
    }

}
