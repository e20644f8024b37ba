/*
 * Contract for a component with add/remove listeners, start and reset, active/ready queries and a
 * holder callback.
 */
package app.callback15;

import androidx.annotation.NonNull;

public interface Bridge {
    void addListener(@NonNull Callback2 listener);

    boolean isActive();

    boolean isReady();

    void removeListener(@NonNull Callback2 listener);

    void reset();

    void setCallback(CallbackHolder holder);

    void start();
}
