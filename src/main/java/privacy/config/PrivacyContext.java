/*
 * The runtime services the privacy code needs: config lookup, delayed posting, event reporting,
 * debug and enabled checks, flags and time. PrivacyContextHelper gives static default bodies for
 * two of these methods.
 */
package privacy.config;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.privacy.util.ScheduleUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides access to runtime context such as time, configuration values and debug flags.
 */
@kotlin.Metadata
public interface PrivacyContext {

    @Nullable
    String getConfig(@NotNull String key, @Nullable String defaultValue);

    void postDelayed(@NotNull Runnable runnable, long delayMillis);

    void reportEvent(@NotNull String action, @Nullable String payload);

    boolean isDebug();

    boolean isEnabled();

    @Nullable
    Boolean getFlag(@NotNull String namespace, @NotNull String key, @NotNull String productFallback,
                    boolean defaultValue);

    long getTime();

    final class PrivacyContextHelper {
        /**
         * Ignores the context and posts through ScheduleUtils; a null runnable is rejected with an
         * exception before anything is posted.
         */
        public static void postDelayed(@NotNull PrivacyContext context, @NotNull Runnable runnable, long delayMillis) {
            if (PatchProxy.applyVoidObjectObjectLong(PrivacyContextHelper.class, "2", null, context, runnable, delayMillis)) {
                return;
            }
            Intrinsics.checkNotNullParameter(runnable, "runnable");
            ScheduleUtils.postDelayed(runnable, delayMillis);
        }

        @Nullable
        public static Boolean getFlag(@NotNull PrivacyContext context, @NotNull String namespace, @NotNull String key,
                                      @NotNull String productFallback, boolean defaultValue) {
            // Reads the config key namespace + "_" + key with productFallback as its default; for
            // example, namespace "a" and key "b" read "a_b".
            String value = context.getConfig(namespace + "_" + key, productFallback);
            // A null or empty value gives null. Any other string goes through Boolean.valueOf, so
            // "true" in any letter case gives TRUE and anything else gives FALSE.
            return value == null || value.isEmpty() ? null : Boolean.valueOf(value);
        }
    }
}
