/*
 * Holds mutable playback and audio-level state in public fields with no checks. Numbers start at
 * 0, flags at false, and label and levelsByKey at null until they are assigned.
 */
package app.photo.model;

import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.Map;

public final class PlaybackState {
    public long durationMs;
    public long lastUpdateMs;
    public boolean ready;
    public boolean muted;
    public boolean looping;
    public boolean paused;
    public String label;
    public float volume;
    public int width;
    public int height;
    public Map<String, List<Float>> levelsByKey;
    public int sampleRate;
    public int sampleCount;
    public long startTimeMs;
    public long endTimeMs;
    public boolean enabled;
    public int retryCount;

    public PlaybackState() {
        if (PatchProxy.applyVoid(this, PlaybackState.class, "1")) {
            return;
        }
        // Redundant with Java's default, and it is skipped when PatchProxy.applyVoid returns true.
        this.ready = false;
    }
}
