/*
 * Callback that receives one non-null key and value for each event.
 */
package app.callback13;

import org.jetbrains.annotations.NotNull;

public interface KeyValueListener {

    void onEvent(@NotNull String key, @NotNull String value);
}
