/*
 * Contract for a live player that pairs playback control and lifecycle calls with access to its
 * play parameters, statistics and extra QoS providers. The four @NonNull getters must never return
 * null, so callers can read them without checks.
 */
package app.live.player4;

import androidx.annotation.NonNull;

public interface LivePlayer {

    void addExtraQosProvider(StatsCallback statsCallback);

    void cancelPending();

    void destroy();

    void enterBackground();

    void exitBackground();

    void flushLog();

    @NonNull
    LivePlayQualityStats getPlayerConfig();

    @NonNull
    LiveEventParams getPlayerStats();

    @NonNull
    LivePlayParams getPlayParams();

    @NonNull
    LivePlayBizStatistics getStatistics();

    boolean isReporting();

    void onPageHidden();

    void pause();

    void prepare();

    void release();

    void reconnect();

    void forceRefresh();

    void reset();

    void resume();

    /**
     * Counterpart of addExtraQosProvider for the same StatsCallback.
     */
    void removeExtraQosProvider(StatsCallback statsCallback);

    void seekTo(int position);

    void setAudioOnly(boolean onAudioOnly);

    void setBufferTime(long bufferTime);

    void setMuted(boolean onMuted);

    void setQuality(int currentQualityIndex);

    void setStartTime(long startTime);

    void setSurfaceVisible(boolean onVisibilityChange);

    void setUrl(String url);

    void start();

    void stop();
}
