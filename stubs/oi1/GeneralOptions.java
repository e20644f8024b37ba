// Stand-in for the Kwai player kit's logger interface (PlayerKit.getLog()).
package oi1;

import org.json.JSONObject;

public interface GeneralOptions {
    void verbose(String tag, String msg);

    boolean isLoggable();

    boolean isDebugEnabled();

    void d(String tag, String msg);

    void debug(String tag, Throwable tr, JSONObject engineConfig);

    void post(Runnable runnable);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void logCustomEvent(String key, String value);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);
}
