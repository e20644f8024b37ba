/*
 * Receives notice when playback starts, progress as an int, and finish.
 */
package playback;

public interface PlaybackCallback {
    void onStart();
    void onProgress(int progress);
    void onFinish();
}
