/*
 * Records events, each one a key with either a single string value or a map of parameters, plus an
 * immediate flag passed to the implementation.
 */
package app.kxb;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public interface EventLogger {
    
    void logEvent(@NotNull String key, @NotNull String value, boolean immediate);
    
    void logEventParams(@NotNull String key, @NotNull Map<String, ? extends Object> params, boolean immediate);

    final class Companion {
        public static void logEventParams(@NotNull EventLogger eventLogger, @NotNull String key, @NotNull Map<String, ? extends Object> params, boolean immediate) {
            // If the patch proxy handles the call, the method returns at once; otherwise key and
            // params are null-checked.
            if (PatchProxy.isSupport(Companion.class) && PatchProxy.applyVoidFourRefs(eventLogger, key, params, immediate, null, Companion.class, "1")) {
                return;
            }

            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(params, "params");
        }
    }
}
