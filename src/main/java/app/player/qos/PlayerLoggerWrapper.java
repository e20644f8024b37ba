/*
 * QosStatSink that caches the latest duration, session uuid, media type and resource id in its own
 * fields and forwards each of these setters to an inner sink when one is attached. attach and
 * detach swap that inner sink, so the same wrapper can outlive several players. Every override
 * first offers the call to PatchProxy and returns early if a patch handled it.
 */
package app.player.qos;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import videolog.VideoLogger;

public class PlayerLoggerWrapper implements QosStatSink {
    public String resourceId;
    public String sessionUuid;
    public long duration;
    public int mediaType;
    public QosStatSink innerPlayer;

    /** Forwards from now on to the attached player's sink. */
    public void attach(QosStatSink player) {
        // Only replaces the reference; values cached before this call are not replayed to the new
        // sink.
        this.innerPlayer = player;
    }

    public void detach() {
        this.innerPlayer = null;
    }

    @Override
    public void setLastRetryPlay() {
        // A true result means a patch handled the call and the wrapper does nothing more.
        if (PatchProxy.applyVoid(this, PlayerLoggerWrapper.class, "5")) return;

        // The retry flag is not cached, so without an inner sink the call is lost and only a
        // warning is logged.
        if (innerPlayer != null) {
            innerPlayer.setLastRetryPlay();
        } else {
            VideoLogger.get().warn("PlayerLoggerWrapper",
                    "setLastRetryPlay when no inner player is not recommend");
        }
    }

    @Override
    public void setDuration(long duration) {
        if (PatchProxy.applyVoidLong(PlayerLoggerWrapper.class, "4", this, duration)) return;

        // Stored before forwarding, so the value survives even when no inner sink is attached or
        // it is detached later.
        this.duration = duration;
        if (innerPlayer != null) {
            innerPlayer.setDuration(duration);
        }
    }

    @Override
    public void setSessionUuid(String sessionUuid) {
        if (PatchProxy.applyVoidOneRefs(sessionUuid, this, PlayerLoggerWrapper.class, "1")) return;

        this.sessionUuid = sessionUuid;
        if (innerPlayer != null) {
            innerPlayer.setSessionUuid(sessionUuid);
        }
    }

    @Override
    public void setMediaType(int mediaType) {
        if (PatchProxy.applyVoidInt(PlayerLoggerWrapper.class, "2", this, mediaType)) return;

        this.mediaType = mediaType;
        if (innerPlayer != null) {
            innerPlayer.setMediaType(mediaType);
        }
    }

    @Override
    public void setResourceId(@NotNull String resourceId) {
        if (PatchProxy.applyVoidOneRefs(resourceId, this, PlayerLoggerWrapper.class, "3")) {
            return;
        }

        this.resourceId = resourceId;
        if (innerPlayer != null) {
            innerPlayer.setResourceId(resourceId);
        }
    }
}
