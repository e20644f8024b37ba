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
}
