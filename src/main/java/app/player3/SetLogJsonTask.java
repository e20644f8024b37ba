/*
 * Defers parsing a JSON string into a LogReporter's logJson until invoke runs. Unless a patch for
 * LogReporter id "10" handles the call, invoke parses the string and replaces the reporter's
 * logJson. Later stat reports read that field for "params" and "service_name".
 */
package app.player3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetLogJsonTask implements Function0 {
    public final LogReporter owner;
    public final String logJson;

    public SetLogJsonTask(LogReporter owner, String logJson) {
        this.owner = owner;
        this.logJson = logJson;
    }

    @Override
    public final Object invoke() {
        try {
            LogReporter logReporter = this.owner;
            String json = this.logJson;
            Object patched = PatchProxy.applyTwoRefsWithListener(logReporter, json, null, LogReporter.class, "10");
            Unit unit;
            if (patched != PatchProxyResult.class) {
                unit = (Unit) patched;
            } else {
                Intrinsics.checkNotNullParameter(logReporter, "this$0");
                Intrinsics.checkNotNullParameter(json, "$logJson");
                // Invalid JSON throws JSONException, which is rethrown unchecked through rethrow,
                // and the previous logJson is kept.
                logReporter.logJson = new JSONObject(json);
                unit = Unit.INSTANCE;
                PatchProxy.onMethodExit(LogReporter.class, "10");
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
