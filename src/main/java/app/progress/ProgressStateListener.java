/*
 * Listener for a progress operation: start, a result message, stop, and changes of the enabled
 * state.
 */
package app.progress;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ProgressStateListener {

    void onStart();
    void onResult(@NotNull String message);
    void onStop();
    void onEnabledChanged(boolean enabled);
}
