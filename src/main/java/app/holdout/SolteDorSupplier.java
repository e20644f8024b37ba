/*
 * Computes the Boolean holdout flag that SolteDorUtils.holdoutConfig caches lazily.
 */
package app.holdout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import settings.LocalSettings;
import kotlin.jvm.functions.Function0;
import app.soltedor.config.SolteDorConfig;
import json.JsonUtil;
import prefs.AppPrefs;

public final class SolteDorSupplier implements Function0 {

    public static final SolteDorSupplier INSTANCE =
            new SolteDorSupplier();

    @Override
    public final Object invoke() {
        SolteDorConfig config = null;
        // Any patch result other than the PatchProxyResult.class marker replaces the whole
        // computation.
        Object patchResult = PatchProxy.applyWithListener(null, SolteDorUtils.class, "3");
        boolean enabled;
        if (patchResult != PatchProxyResult.class) {
            enabled = (Boolean) patchResult;
        } else {
            // The local setting forces the flag on. Otherwise the flag is enableSolteDor from the
            // JSON stored under SolteDorConfig, and a missing, empty or unparsed config yields
            // false.
            if (!LocalSettings.getBoolean("KEY_ENABLE_SOCIAL_HOLDOUT")) {
                String json = AppPrefs.preferences.getString("SolteDorConfig", "");
                if (json != null && json != "") {
                    config = (SolteDorConfig) JsonUtil.fromJson(json, SolteDorConfig.class);
                }
                enabled = config != null && config.enableSolteDor;
            } else {
                enabled = true;
            }
            // Reached only on the unpatched path.
            PatchProxy.onMethodExit(SolteDorUtils.class, "3");
        }
        return enabled;
    }
}
