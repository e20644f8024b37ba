package app.rtc.engine;

/**
 * Session contract that KsrtcEngine implements for user info, playout delay, channel id and
 * start/stop.
 */
public interface RtcSessionListener {

    void updateUserInfo(String uid, String userId, int role);

    void setPlayoutDelay(long delay);

    String getCurrentChannelId();

    void start();

    void stop();
}
