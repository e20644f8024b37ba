// Stand-in for the Kwai media player SDK's extended player interface.
package com.kwai.video.player;

import org.json.JSONObject;

public interface IKwaiMediaPlayer extends IMediaPlayer {
    interface OnLiveExtraInfoListener {
    }

    interface OnLiveInterActiveListener {
    }

    interface OnLiveSeiInfoListener {
        void onSeiInfo(byte[] seiInfo, int type, int length);
    }

    String getKflvVideoPlayingUrl();

    void setAppQosStatJson(JSONObject json);

    void updateCurrentWallClock(long wallClock);

    void stepFrame();

    void setOnABLoopEndOfCounterListener(OnABLoopEndOfCounterListener listener);

    /** Plays from startMs to endMs, loopCount times. */
    void setAbLoop(int startMs, int endMs, int loopCount);
}
