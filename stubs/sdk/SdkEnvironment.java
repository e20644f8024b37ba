// Stand-in for the Obiwan SDK's host environment: its stat logger writes custom events to logcat.
package sdk;

import android.util.Log;

import java.util.Map;

public final class SdkEnvironment {
    private static final SdkEnvironment INSTANCE = new SdkEnvironment();
    private final StatLogger statLogger = new StatLogger();

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    public StatLogger getStatLogger() {
        return statLogger;
    }

    public static final class StatLogger {
        public void addCustomStatEvent(String serviceName, String biz, String key, Map<String, String> params) {
            Log.i(serviceName, biz + " " + key + " " + params);
        }
    }
}
