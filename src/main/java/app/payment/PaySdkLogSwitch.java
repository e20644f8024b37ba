/*
 * Decides two payment SDK logging switches from remote config. The key-log check reads a string
 * list switch and looks for a marker entry. The error-log check reads a boolean switch. PatchProxy
 * may answer either one first.
 */
package app.payment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.payment.GatewayPayBaseInitModule;

import java.util.ArrayList;
import java.util.List;

import paysdk.PayLogConfig;

import com.google.common.base.Supplier;

public class PaySdkLogSwitch implements PayLogConfig {

    public final GatewayPayBaseInitModule module;

    public PaySdkLogSwitch(GatewayPayBaseInitModule module) {
        this.module = module;
    }

    @Override
    public boolean isMerchantKeyLogEnabled() {
        Object apply = PatchProxy.apply(this, PaySdkLogSwitch.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Supplier<String> config = GatewayPayBaseInitModule.configSupplier;
        // A patch slot registered on GatewayPayBaseInitModule can decide the answer before the
        // list is read.
        Object moduleResult = PatchProxy.apply(null, GatewayPayBaseInitModule.class, "7");
        boolean enabled;
        if (moduleResult != PatchProxyResult.class) {
            enabled = (Boolean) moduleResult;
        } else {
            // The empty list is the default both when the switch is absent and when reading it
            // throws.
            List list = new ArrayList<>();
            try {
                list = SwitchConfigManager.getInstance().getValue("merchantKeyLogList", new StringListTypeToken().getType(), list);
            } catch (Exception e) {
                PaymentLogger.getInstance().error("GatewayPayInitModule", "get merchantKeyLogList error ");
            }
            // An absent switch, a failed read or a list without the marker gives false.
            enabled = list.contains("KSPAY_KEY_LOG");
        }
        return enabled;
    }

    @Override
    public boolean isErrorLogEnabled() {
        Object apply = PatchProxy.apply(this, PaySdkLogSwitch.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The error log is off unless the switch is set.
        return SwitchConfigManager.getInstance().getBooleanValue("KS_PAYSDK_ERROR_LOG", false);
    }
}
