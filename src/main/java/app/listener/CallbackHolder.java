/*
 * Mutable holder of a label, a ready flag and an optional listener that takes the holder itself on
 * state changes.
 */
package app.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CallbackHolder {
    @Nullable
    public Callback2 listener;

    @NotNull
    public String label;
    public boolean ready;

    public interface Callback2 {
        void onStateChanged(@NotNull CallbackHolder callbackHolder);
    }
}
