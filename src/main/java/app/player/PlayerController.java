/*
 * Controls playback: play, pause, seek, speed and release, with state queries, event channels and
 * a position stream. Time listeners are added and removed through the nested PlayerTimeListener
 * callback, which reports the current time.
 */
package app.player;

import android.util.Pair;

import app.reactive.ValueStream;
import app.reactive.channel.EventChannel;

import java.util.List;

public interface PlayerController {

    void play();
    void pause();

    boolean isPlaying();

    boolean isLooping();
    List<String> getSelectedNames();

    EventChannel<Object> getEvents();
    EventChannel<Pair<String, Integer>> getPendingAlerts();
    void release();

    void seekTo(long l);
    void setSpeed(int i);

    ValueStream<Long> getPositionFlow();

    public interface PlayerTimeListener {
        void onTimeChanged(long currentTime);
    }

    void addTimeListener(PlayerTimeListener playerTimeListener);

    void removeTimeListener(PlayerTimeListener playerTimeListener);
}
