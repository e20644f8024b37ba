package expconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import android.content.Context;

import com.velbeno.utility.SystemUtil;

import plugin3.Service2;

/**
 * Network config service; its degrade manager answers, per request path and timing, the degrade
 * config in force.
 */
public interface ExpConfigChangeListener extends Service2 {

    DegradeManager getDegradeManager();

    /** The version of the loaded experiment config. */
    int getVersion();

    /** Whether an experiment config has come from the server since the start. */
    boolean isUpdated();

    /** The loaded experiment config, or null before one is loaded. */
    expmodel.ExpConfig getCurrentConfig();

    long getServerTimestamp();

    // Counting is switched on only in the app's main process.
    static boolean isEnabled(Context context) {
        return SystemUtil.isInMainProcess(context);
    }

    interface DegradeManager {
        DegradeConfig getDegradeConfig(String path, RequestTiming timing);
    }

    interface DegradeConfig {
        boolean isEnabled();
    }
}
