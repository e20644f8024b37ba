package privacy.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.callable.SafeInvoker;

/**
 * Looks up records and boolean flags by key.
 */
@kotlin.Metadata
public interface PrivacyAccessor {

    /**
     * Both lookups may return null, so callers must handle a key with no value.
     */
    @Nullable
    SafeInvoker getRecord(@NotNull String key);

    @Nullable
    Boolean getBooleanFlag(@NotNull String key);

    final class Defaults {
        /** No record unless the accessor has its own. */
        @Nullable
        public static SafeInvoker getRecord(@NotNull PrivacyAccessor accessor, @NotNull String key) {
            return null;
        }

        /** No flag unless the accessor has its own. */
        @Nullable
        public static Boolean getBooleanFlag(@NotNull PrivacyAccessor accessor, @NotNull String key) {
            return null;
        }
    }

}
