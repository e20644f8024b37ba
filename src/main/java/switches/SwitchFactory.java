package switches;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import com.kwai.sdk.switchconfig.SwitchConfig;

import usage.FirstFrameMonitor;
import usage.LoadTracker;
import usage.UsageTracker;

/**
 * Records when each page was created.
 */
public class SwitchFactory implements UsageTracker {
    public String lastPage;
    public long lastCreateTime;
    public final LoadTracker loadTracker = new LoadTracker();
    public final FirstFrameMonitor firstFrameMonitor = new FirstFrameMonitor();
    /** Set by the first page created in this process: cold when it has no saved state. */
    public Boolean coldStart;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void trackCreate(Activity activity, Bundle savedInstanceState) {
        if (coldStart == null) {
            coldStart = savedInstanceState == null;
        }
        lastPage = activity.getClass().getName();
        lastCreateTime = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean isEnabled(String key) {
        return SwitchConfig.getInstance().getBooleanValue(key, false);
    }

    @Override
    public LoadTracker getLoadTracker() {
        return loadTracker;
    }

    @Override
    public long getAppStartTime() {
        return Process.getStartElapsedRealtime();
    }

    @Override
    public FirstFrameMonitor getFirstFrameMonitor() {
        return firstFrameMonitor;
    }

    @Override
    public boolean isColdStart() {
        return coldStart == null || coldStart;
    }

    @Override
    public boolean isLaunchFinished() {
        return firstFrameMonitor.isDone();
    }
}
