/*
 * Declares a registry of state listeners, plus the volume and reset calls whose counterparts
 * StateListener receives as onVolume and onReset.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;

public interface StateObserver {
    interface StateListener {

        void onVolume(int volume);

        void onReset();
    }

    void addListener(@NotNull StateListener listener);

    void removeListener(@NotNull StateListener listener);

    void setVolume(int volume);

    void reset();

}
