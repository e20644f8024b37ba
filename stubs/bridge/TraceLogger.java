// Stands in for the Tachikoma (TK) engine's trace logger, which the engine's trace log writes through.
package bridge;

import android.util.Log;

import com.tkruntime.v8.CalnoRo;

public class TraceLogger implements CalnoRo.Logger {

    public final Object api;

    public TraceLogger(Object api) {
        this.api = api;
    }

    /** Writes one trace line to logcat under the runtime's tag. */
    @Override
    public void traceLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
