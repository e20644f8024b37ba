/*
 * Receives an event object together with a Class argument, both non-null.
 */
package app.event3;

import org.jetbrains.annotations.NotNull;

public interface EventListener2 {
    void onReceiveEvent(@NotNull Class<?> cls, @NotNull Object event);
}
