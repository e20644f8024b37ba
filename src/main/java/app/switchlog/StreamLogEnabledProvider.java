/*
 * Reads the stream log level once for SwitchStreamLog's lazy streamLogEnabled field, which gates
 * log by tag: 1 or 2 accepts G items, and 2 also accepts V and real_log_time.
 */
package app.switchlog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import com.kwai.sdk.switchconfig.SwitchConfig;
import switchconfig.SwitchPreferences;

public final class StreamLogEnabledProvider implements Function0 {
    public static final StreamLogEnabledProvider INSTANCE = new StreamLogEnabledProvider();

    @Override
    public final Object invoke() {
        Object apply = PatchProxy.applyWithListener(null, SwitchStreamLog.class, "23");
        int value;
        if (apply != PatchProxyResult.class) {
            value = ((Number) apply).intValue();
        } else {
            // SwitchConfig's PatchProxy result wins when it is not the marker. Otherwise the
            // stored int under enableSwitchStreamLogV2 is read with a default of 0, at which only
            // C and E items pass.
            Object configApply = PatchProxy.apply(SwitchConfig.INSTANCE, SwitchConfig.class, "4");
            value = configApply != PatchProxyResult.class ? ((Number) configApply).intValue()
                    : SwitchPreferences.INSTANCE.getPreferences().getInt("enableSwitchStreamLogV2", 0);
            PatchProxy.onMethodExit(SwitchStreamLog.class, "23");
        }
        return value;
    }
}
