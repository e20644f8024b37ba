/*
 * Callback that receives an event type with an optional JSON string payload.
 */
package yoda.page;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsEventCallback {
    void onEvent(@NotNull final String type, @Nullable final String jsonStr);
}
