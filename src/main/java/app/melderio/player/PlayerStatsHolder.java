/*
 * Keeps five static long counters for play events along with a singleton INSTANCE; this class
 * never updates or resets them.
 */
package app.melderio.player;

import org.jetbrains.annotations.NotNull;

public final class PlayerStatsHolder {
    public static long playStartCount;
    public static long playEndCount;
    public static long playErrorCount;
    public static long playRetryCount;
    public static long playCancelCount;

    @NotNull
    public static final PlayerStatsHolder INSTANCE = new PlayerStatsHolder();
}
