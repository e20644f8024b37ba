/*
 * Holds one shared LogCallback, built once when the class is initialized. It forwards v, d, i, w
 * and e calls, with their tag, message and throwable, to methods of the ReactNativeLogger
 * singleton. Each method first lets its PatchProxy hook take the call and returns early when the
 * hook reports it handled.
 */
package app.rn.bridge;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;

import logcallback.LogCallback;

import rnlog.ReactNativeLogger;

@SuppressLint({"ObiwanFormat"})
public final class RnLoggerHolder {
    // Public and not final, so other code may replace it; until then it holds the forwarding
    // callback set in the static block.
    public static LogCallback logger;

    static {
        // The singleton is looked up on every call rather than stored, so each message goes to
        // whatever getInstance returns at that moment.
        logger = new LogCallback() {
            @Override
            public void d(String tag, String msg, Throwable tr) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, tr, this, getClass(), "2")) {
                    return;
                }
                ReactNativeLogger.getInstance().logDebug(tag, msg, tr);
            }

            @Override
            public void e(String tag, String msg, Throwable tr) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, tr, this, getClass(), "5")) {
                    return;
                }
                ReactNativeLogger.getInstance().logError(tag, msg, tr);
            }

            @Override
            public void i(String tag, String msg, Throwable tr) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, tr, this, getClass(), "3")) {
                    return;
                }
                ReactNativeLogger.getInstance().logDebug(tag, msg, tr);
            }

            @Override
            public void v(String tag, String msg, Throwable tr) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, tr, this, getClass(), "1")) {
                    return;
                }
                ReactNativeLogger.getInstance().logVerbose(tag, msg, tr);
            }

            @Override
            public void w(String tag, String msg, Throwable tr) {
                if (PatchProxy.applyVoidThreeRefs(tag, msg, tr, this, getClass(), "4")) {
                    return;
                }
                ReactNativeLogger.getInstance().logWarn(tag, msg, tr);
            }
        };
    }
}
