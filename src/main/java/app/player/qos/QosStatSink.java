package app.player.qos;

/**
 * Setters for per-session QoS fields; setLastRetryPlay takes no value and has no undo.
 */
public interface QosStatSink {
    void setDuration(long duration);

    void setSessionUuid(String sessionUuid);

    void setMediaType(int mediaType);

    void setResourceId(@f0.a_2 String resourceId);

    void setLastRetryPlay();
}
