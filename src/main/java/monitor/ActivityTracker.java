package monitor;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appcontext.AppContextHolder;

/**
 * The monitors that are switched on, by name, with what each reports about its switches.
 */
public final class ActivityTracker {
    public static final Map<String, BridgeInfo> bridgeInfos = new ConcurrentHashMap<>();

    public static Application application() {
        return AppContextHolder.getApplication();
    }
}
