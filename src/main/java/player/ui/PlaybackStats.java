/*
 * Plain holder for a playback's start and end times, status code and extra key-value data.
 */
package player.ui;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class PlaybackStats {
    public long endTimeMs;
    @NotNull
    public HashMap<String, Object> extras;
    public long startTimeMs;
    public int statusCode;
}
