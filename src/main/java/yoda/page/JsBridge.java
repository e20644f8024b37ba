package yoda.page;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Single entry point; implementations must accept a null result.
 */
public interface JsBridge {

    // Kotlin callers default type to "showBridge" and result to null.
    void callBridge(@NotNull String type, @Nullable String result);
}
