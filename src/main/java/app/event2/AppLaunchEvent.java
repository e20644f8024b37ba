/*
 * Event carrying a Boolean payload, named AppLaunchEvent.
 */
package app.event2;

import org.jetbrains.annotations.NotNull;

public final class AppLaunchEvent extends BaseEvent<Boolean> {
    @Override
    @NotNull
    public String getName() {
        return "AppLaunchEvent";
    }
}
