/*
 * Pair of callbacks marking when a seek bar interaction starts and when it stops.
 */
package app.ui4;

/**
 * Seekbar开始/结束监听器
 */
public interface SeekBarStateListener {
    void onStart();

    void onStop();
}
