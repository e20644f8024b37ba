package statlog;

/**
 * The play statistics of one photo session as the stat log reads them.
 */
public interface PhotoStatSource {
    String getUrl();

    long getEnterTime();

    long getLeaveTime();

    long getPlayedTime();

    String getSessionId();

    boolean isPlaying();

    String getPrevUrl();

    long getDuration();

    int getStalledCount();

    long getLoadTime();

    long getFirstFrameTime();

    long getBufferTime();
}
