/*
 * Computes the sampling ratio behind XTabResultLogger's lazy value. It uses a PatchProxy result
 * under the logger's key "3" if one is given. Otherwise it uses the Float set as
 * "xtabEveResultLogRatio" in SwitchConfigManager, defaulting to 1.0 when none is set.
 */
package xtab.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

public final class XTabLogRatioProvider implements Function0 {
    public static final XTabLogRatioProvider INSTANCE = new XTabLogRatioProvider();

    @Override
    public final Object invoke() {
        // Touching the logger makes sure its class is initialised first.
        XTabResultLogger logger = XTabResultLogger.INSTANCE;
        Object applyWithListener = PatchProxy.applyWithListener(null, XTabResultLogger.class, "3");
        if (applyWithListener != PatchProxyResult.class) {
            return (Float) applyWithListener;
        }
        Object ratio = SwitchConfigManager.getInstance().getValue("xtabEveResultLogRatio", Float.TYPE, Float.valueOf(1.0F));
        // The exit notice is sent only on the config path; the early return above skips it.
        PatchProxy.onMethodExit(XTabResultLogger.class, "3");
        return ratio;
    }
}
