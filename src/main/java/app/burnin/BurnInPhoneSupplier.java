/*
 * Lazy initializer for BurnInConfig's value: it reads optBurnInPhones as a Float from
 * SwitchConfigManager, with a default of 0.0f, which applyBurnIn leaves as no change.
 */
package app.burnin;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class BurnInPhoneSupplier implements Function0 {
    public static final BurnInPhoneSupplier INSTANCE = new BurnInPhoneSupplier();


    @Override
    public final Object invoke() {
        BurnInConfig burnInConfig = BurnInConfig.INSTANCE;
        Object value = PatchProxy.applyWithListener((Object) null, BurnInConfig.class, "7");
        Float result;
        if (value != PatchProxyResult.class) {
            result = (Float) value;
        } else {
            // PatchProxy.onMethodExit runs only on this path, after the config read, not when a
            // patched value is returned.
            result = SwitchConfigManager.getInstance().getValue("optBurnInPhones", Float.TYPE, Float.valueOf(0.0f));
            PatchProxy.onMethodExit(BurnInConfig.class, "7");
        }
        return result;
    }
}
