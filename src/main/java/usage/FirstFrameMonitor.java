package usage;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

/**
 * Notes the home feed's first frame (or its failure), which ends the launch.
 */
public class FirstFrameMonitor {
    public volatile long firstFrameTime;
    public volatile boolean failed;

    public void onFirstFrameShown(Fragment fragment, boolean fragmentShowing) {
        if (firstFrameTime == 0) {
            firstFrameTime = SystemClock.elapsedRealtime();
        }
    }

    public void onFirstFrameFailed(Fragment fragment, Throwable error, boolean fragmentShowing) {
        failed = true;
    }

    public boolean isDone() {
        return firstFrameTime > 0 || failed;
    }
}
