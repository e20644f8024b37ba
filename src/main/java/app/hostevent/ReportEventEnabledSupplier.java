/*
 * Answers whether the user token scene report event is switched on, reading the boolean preference
 * userTokenSceneReportEvent, which defaults to false when absent. Two patch points can replace the
 * answer: HostEventReporter key 13 replaces the whole call, and SharedPrefsHolder key 5 replaces
 * only the preference read. The answer is logged under the owner's tag and returned boxed as a
 * Boolean.
 */
package app.hostevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.KLogger;

import preferences.SharedPrefsHolder;
import kotlin.jvm.functions.Function0;

/**
 * Reads whether report events are enabled for the user token scene.
 */
public final class ReportEventEnabledSupplier implements Function0 {

    public final HostEventReporter owner;

    @Override
    public final Object invoke() {
        HostEventReporter reporter = owner;
        Object patched = PatchProxy.applyOneRefsWithListener(reporter, null, HostEventReporter.class, "13");
        boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            SharedPrefsHolder prefsHolder = SharedPrefsHolder.INSTANCE;
            Object patchedPrefs = PatchProxy.apply(prefsHolder, SharedPrefsHolder.class, "5");
            if (patchedPrefs != PatchProxyResult.class) {
                enabled = (Boolean) patchedPrefs;
            } else {
                enabled = prefsHolder.getPreferences().getBoolean("userTokenSceneReportEvent", false);
            }
            KLogger.d(reporter.tag, "enableReportEvent\uff1a" + enabled);
            // Logging and the exit hook run only when the whole call was not replaced by the key
            // 13 patch.
            PatchProxy.onMethodExit(HostEventReporter.class, "13");
        }
        return enabled;
    }

    public ReportEventEnabledSupplier(HostEventReporter owner) {
        this.owner = owner;
    }
}
