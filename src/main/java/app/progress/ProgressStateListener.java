package app.progress;

import kotlin.e_2;

import org.jetbrains.annotations.NotNull;

@e_2
public interface ProgressStateListener {

    /**
     * Callbacks for a progress run: start, result text, stop and enabled changes.
     */
    void onStart();
    void onResult(@NotNull String message);
    void onStop();
    void onEnabledChanged(boolean enabled);
}
