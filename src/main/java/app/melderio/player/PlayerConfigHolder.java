/*
 * Exposes a single shared INSTANCE and declares no state or behaviour.
 */
package app.melderio.player;

import org.jetbrains.annotations.NotNull;

public final class PlayerConfigHolder {
    @NotNull
    public static final PlayerConfigHolder INSTANCE = new PlayerConfigHolder();
}
