/*
 * Lazily builds a log line for the light dialog from the onPositive flag captured at construction,
 * as a Kotlin Function0.
 */
package app.welvilio;

import com.kwai.component.welvilio.WelviLioPayHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class LightDialogLogProvider implements Function0 {
    public final boolean onPositive;

    @Override
    public final Object invoke() {
        // Patch lookups are keyed on WelviLioPayHelper rather than on this class.
        Class<WelviLioPayHelper> clazz = WelviLioPayHelper.class;
        boolean onPositive = this.onPositive;
        // A patch under WelviLioPayHelper key "6" can replace the message.
        Object applyOneRefsWithListener = PatchProxy.applyBooleanWithListener(clazz, "6", null, onPositive);
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (String) applyOneRefsWithListener;
        }
        // For onPositive false this yields "showLightDialog, onPositive: false".
        String str = "showLightDialog, onPositive: " + onPositive;
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "6");
        return str;
    }

    public LightDialogLogProvider(boolean onPositive) {
        this.onPositive = onPositive;
    }
}
