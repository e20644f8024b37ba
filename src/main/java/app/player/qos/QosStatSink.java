/*
 * Setters through which a player reports QoS metadata; setLastRetryPlay takes no argument, so it
 * can only switch a flag on.
 */
package app.player.qos;

import androidx.annotation.NonNull;

public interface QosStatSink {
    void setDuration(long duration);

    void setSessionUuid(String sessionUuid);

    void setMediaType(int mediaType);

    void setResourceId(@NonNull String resourceId);

    void setLastRetryPlay();
}
