package usage;

import android.app.Activity;
import android.os.Bundle;

import plugin3.Service2;

public interface UsageTracker extends Service2 {
    void trackCreate(Activity activity, Bundle savedInstanceState);

    boolean isEnabled(String key);

    LoadTracker getLoadTracker();

    long getAppStartTime();

    FirstFrameMonitor getFirstFrameMonitor();

    boolean isColdStart();

    boolean isLaunchFinished();

    /** Told when a cold or warm launch completes, and of launch state changes. */
    interface LaunchObserver {
        void onColdLaunch(Activity activity);

        void onWarmLaunch(Activity activity);

        void onLaunchStarted(Activity activity);

        void onStateReset();

        void onStateChanged(int type, String state);
    }
}
