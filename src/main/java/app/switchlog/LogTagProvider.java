/*
 * Computes the tag string that dispatchCachedLog passes with every written entry, once, through
 * SwitchStreamLog's lazy tag field.
 */
package app.switchlog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function0;

public final class LogTagProvider implements Function0 {
    public static final LogTagProvider INSTANCE = new LogTagProvider();

    @Override
    public final Object invoke() {
        // A non-marker PatchProxy result is used as the tag as is, and onMethodExit runs only
        // after the local computation.
        Object apply = PatchProxy.applyWithListener(null, SwitchStreamLog.class, "20");
        String tag;
        if (apply != PatchProxyResult.class) {
            tag = (String) apply;
        } else {
            // the tag is only set when the holder reports debug mode
            tag = AppContextHolder.isDebug() ? "ISwitchStreamLog" : "";
            PatchProxy.onMethodExit(SwitchStreamLog.class, "20");
        }
        return tag;
    }
}
