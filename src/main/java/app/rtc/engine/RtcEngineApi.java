/*
 * Engine contract covering configuration and readiness, camera control, per-user state and volume
 * queries, stream list handling and listener registration, and channel leave, release and reset.
 * It declares methods only and carries no state or default behaviour. Because of that, every
 * implementer must supply all of them.
 */
package app.rtc.engine;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import config.RtcConfig;
import media.MediaOptions;
import observer.StreamListener;

public interface RtcEngineApi {

    void setConfig(RtcConfig config);

    boolean isReady();

    int getRole();

    int getCameraStatus();

    void switchCamera();

    void setMediaOptions(MediaOptions options);

    boolean isSameUser(String userId, String userId2);

    boolean isUserInChannel(String userId);

    void updateUserInfo(String userId, String userName, int role);

    int getUserState(String userId);

    int getUserVolume(String userId);

    int getVolume();

    int setScale(float scale);

    int setVolume(int volume);

    int getPlayState();

    int getVideoIndex(String streamIndex);

    int getCount();

    void addListener(@NonNull StreamListener listener);

    void removeListener(@NonNull StreamListener listener);

    void setStreamList(String uid, ArrayList<String> streamIdList);

    void updateStreamList(String uid, ArrayList<String> addList);

    void leaveChannel(String channelId);

    void release();

    void reset();

    void updateMediaOptions(boolean learningCourse, MediaOptions options);
}
