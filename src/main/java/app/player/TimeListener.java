/*
 * Callback that receives the current playback time in milliseconds.
 */
package app.player;

public interface TimeListener {
    void onTimeChanged(long millis);
}
