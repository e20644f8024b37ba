package app.progress;

import android.widget.FrameLayout;

/**
 * Holds the progress bar frame and the listener told when the progress is shown.
 */
public class ProgressBarHost {
    public FrameLayout progressFrame;
    public ProgressStateListener listener;

    public ProgressStateListener getListener() {
        return listener;
    }
}
