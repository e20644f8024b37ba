package yoda.page;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Single entry point; implementations must accept a null result.
 */
public interface JsBridge {

    // Kotlin callers default type to "showBridge" and result to null.
    void callBridge(@NotNull String type, @Nullable String result);

    final class Defaults {
        // Kotlin's default-argument form: bit 1 defaults type, bit 2 defaults result.
        public static void onFinishedWithDefaults(JsBridge bridge, String type, String result, int mask, Object marker) {
            bridge.callBridge((mask & 1) != 0 ? "showBridge" : type, (mask & 2) != 0 ? null : result);
        }
    }
}
