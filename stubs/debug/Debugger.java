// Stand-in for the Kwai middleware SDK's per-SDK debug logger: writes to logcat under the SDK's tag.
package debug;

import android.util.Log;

public class Debugger {
    private final String sdkName;

    public Debugger(String sdkName) {
        this.sdkName = sdkName;
    }

    private String tag(String tag) {
        return sdkName.isEmpty() ? tag : sdkName + "-" + tag;
    }

    public void d(String tag, String message) {
        Log.d(tag(tag), String.valueOf(message));
    }

    public void i(String tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public void w(String tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }

    public void e(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public void e(String tag, Throwable throwable) {
        Log.e(tag(tag), Log.getStackTraceString(throwable));
    }
}
