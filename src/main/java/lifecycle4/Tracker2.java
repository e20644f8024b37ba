/*
 * Contract for a named tracker that is registered, unregistered and can be handed log messages.
 */
package lifecycle4;

import org.jetbrains.annotations.NotNull;

public interface Tracker2 {
    void logInfo(@NotNull String info, boolean isWriteToServer);

    @NotNull
    String name();

    void register(long delay);

    void unregister(long delay);
}
