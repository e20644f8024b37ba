/*
 * Holds one shared instance of each event type, so callers reach a single AppLaunchEvent and
 * RecoTabEvent, each with its own subject.
 */
package app.event2;

import org.jetbrains.annotations.NotNull;

public final class Events {
    @NotNull
    public static final Events instance = new Events();

    @NotNull
    public static final AppLaunchEvent appLaunchEvent = new AppLaunchEvent();

    @NotNull
    public static final RecoTabEvent recoTabEvent = new RecoTabEvent();
}
