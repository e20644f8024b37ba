/*
 * Reads the scene log level once for SwitchStreamLog's lazy sceneLogType field: 1 or 2 enables
 * scene logging, and 2 also means full scene logging.
 */
package app.switchlog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;
import switchconfig.SwitchPreferences;

public final class SceneLogTypeProvider implements Function0 {
    public static final SceneLogTypeProvider INSTANCE = new SceneLogTypeProvider();

    @Override
    public final Object invoke() {
        Object apply = PatchProxy.applyWithListener(null, SwitchStreamLog.class, "24");
        int value;
        if (apply != PatchProxyResult.class) {
            value = ((Number) apply).intValue();
        } else {
            Object configApply = PatchProxy.apply(SwitchConfig.INSTANCE, SwitchConfig.class, "5");
            // SwitchConfig's PatchProxy result wins when it is not the marker. Otherwise the
            // stored int under kswitchSceneLogType is used, with a default of 0, which disables
            // scene logging.
            value = configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                    : SwitchPreferences.INSTANCE.getPreferences().getInt("kswitchSceneLogType", 0);
            PatchProxy.onMethodExit(SwitchStreamLog.class, "24");
        }
        return value;
    }
}
