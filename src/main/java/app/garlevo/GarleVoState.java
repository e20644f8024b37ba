/*
 * Holds a volatile paused flag that GarleVoCleanHelper reads before offering files for cleaning.
 */
package app.garlevo;

import org.jetbrains.annotations.NotNull;

public final class GarleVoState {

    @NotNull
    public static final GarleVoState INSTANCE = new GarleVoState();
    public static volatile boolean paused;
}
