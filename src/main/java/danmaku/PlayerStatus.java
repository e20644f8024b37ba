/*
 * Holds mutable playback state that callers read and update directly, using nullable boxes for
 * values that may not be known yet.
 */
package danmaku;

import com.kwai.robust.PatchProxy;

import playerevent.PlayerEventListener;

import org.jetbrains.annotations.Nullable;

public class PlayerStatus {
    public boolean muted;
    public int startIndex;
    public int endIndex;
    @Nullable
    public Integer sessionIndex;
    public boolean looping;
    public boolean paused;
    @Nullable
    public Boolean firstFrame;
    @Nullable
    public Long startTime;
    public int retryCount;
    @Nullable
    public String errorMessage;
    @Nullable
    public PlayerEventListener stateListener;

    /**
     * Unset indices are -1 and playback starts muted; if the hook handles construction these
     * defaults are skipped, leaving 0, 0 and unmuted.
     */
    public PlayerStatus() {
        if (PatchProxy.applyVoid(this, PlayerStatus.class, "1"))
            return;
        this.startIndex = -1;
        this.endIndex = -1;
        this.muted = true;
    }
}
