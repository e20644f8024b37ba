package switches;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.kwai.sdk.switchconfig.SwitchConfig;

import usage.LoadTracker;
import usage.UsageTracker;

/**
 * Records when each page was created.
 */
public class SwitchFactory implements UsageTracker {
    public String lastPage;
    public long lastCreateTime;
    public final LoadTracker loadTracker = new LoadTracker();

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void trackCreate(Activity activity, Bundle savedInstanceState) {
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
}
