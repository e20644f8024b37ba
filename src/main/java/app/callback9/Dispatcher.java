/*
 * Declares a start call and registration of completion callbacks.
 */
package app.callback9;

import org.jetbrains.annotations.NotNull;

public interface Dispatcher {
    interface Callback2 {
        void onComplete();
    }

    void start();

    void register(@NotNull Callback2 callback);
}
