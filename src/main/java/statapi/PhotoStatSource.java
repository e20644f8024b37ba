package statapi;

/**
 * The play statistics of one photo that the stat event fillers copy into a GarveTixEvent.
 */
public interface PhotoStatSource {
    long getDuration();

    long getClickToFirstFrameDuration();

    long getStalledCount();

    long getBufferDuration();

    long getPrepareDuration();

    long getBackgroundPlayDuration();

    String getVideoQosJson();

    String getVideoQosJsonSimple();

    String getSessionUuid();

    boolean getDownloaded();

    long getVideoPlayedDuration();

    long getMaxPlayedPosition();
}
