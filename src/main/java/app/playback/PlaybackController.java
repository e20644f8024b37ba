/*
 * Controls and queries media playback: start, pause, stop and seek, plus state, timing, speed,
 * quality, looping, title, source, and the available qualities and subtitles.
 */
package app.playback;

import java.util.List;

public interface PlaybackController {

    void onStart();

    void stop();

    void pause();

    int getState();

    long getDuration();

    long getCurrentPosition();

    float getProgress();

    void seekTo(int percent, long position);

    float getSpeed();

    int getQuality();

    boolean isLooping();

    String getTitle();

    String getSource();

    List<String> getQualities();

    List<String> getSubtitles();

    long getDurationOf(String source);
}
