/*
 * Sends KRN performance events to EventLogger after a sampling check, and writes each sent event
 * to KrnLogger. The ratio comes from the KrnEngineLaunchReporterRatio switch, with a default of
 * 0.0; a draw of 0.05 is reported when the ratio is 0.1.
 */
package app.krn.init;

import app.log.EventLogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import krnlogger.KrnLogger;

import util.FloatUtils;

public class PerfEventLogger {

    public static void logPerfEvent(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, null, PerfEventLogger.class, "2")) {
            return;
        }

        // 按采样率决定是否上报
        Object applyResult = PatchProxy.apply(null, PerfEventLogger.class, "1");
        // A non-sentinel override decides sampling by itself: false drops the event.
        if (applyResult != PatchProxyResult.class) {
            if (!((Boolean) applyResult).booleanValue()) {
                return;
            }
        } else if (!(FloatUtils.RANDOM.nextFloat()
                <= SwitchConfigManager.getInstance().getValue("KrnEngineLaunchReporterRatio", double.class, 0.0d).doubleValue())) {
            return;
        }

        KrnLogger.getInstance().log("[perfOpt]", "log event: key=" + key + ", value=" + value);

        EventLogger.logEvent(key, value, 20);
    }
}
