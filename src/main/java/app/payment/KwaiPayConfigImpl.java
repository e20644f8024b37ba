/*
 * Answers the payment gateway's configuration queries mostly from remote switch config. Missing
 * switches give false, 0 or null. Every method first asks PatchProxy, and a patched result
 * replaces the normal answer.
 */
package app.payment;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gateway.pay.api.KwaiPayConfig;
import com.velbeno.gateway.pay.api.SingleMonitorConfig;
import com.velbeno.gifshow.payment.GatewayPayBaseInitModule;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KwaiPayConfigImpl implements KwaiPayConfig {

    public final GatewayPayBaseInitModule module;

    public KwaiPayConfigImpl(GatewayPayBaseInitModule module) {
        this.module = module;
    }

    @Override
    public void refreshToken() {
        if (PatchProxy.applyVoid(this, KwaiPayConfigImpl.class, "6")) {
            return;
        }
        // The token refresh is requested with cold-start timing and a true flag.
        this.module.refreshToken(RequestTiming.COLD_START, true);
    }

    @Override
    public boolean enableNative2_0() {
        Object apply = PatchProxy.apply(this, KwaiPayConfigImpl.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Both the switch and the AB test must be on. With the switch off, the AB test is never
        // consulted.
        return SwitchConfigManager.getInstance().getBooleanValue("kspayNative2_0", false) && AbTestManager.isEnabled("IS_KSPAY_SDK_NATIVE_20230202");
    }

    @Override
    public boolean enableNativePayAfterUse() {
        Object apply = PatchProxy.apply(this, KwaiPayConfigImpl.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return SwitchConfigManager.getInstance().getBooleanValue("payAfterUseNative2_0", false);
    }

    @Override
    public float getBridgeSamplingRate(String source, String module) {
        // Inside this method, module is the String parameter, which shadows the field of the same
        // name.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(source, module, this, KwaiPayConfigImpl.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).floatValue();
        }
        // The rate stays 0 unless a matching entry is found below.
        float f = 0.0f;
        try {
            TypeToken<HashMap<String, Map<String, Float>>> typeToken = new TypeToken<HashMap<String, Map<String, Float>>>() {
            };
            // The config maps a source to a map of module to rate. For example, with live mapped
            // to pay 0.5 and default 0.1, the pair (live, pay) gives 0.5, (live, chat) gives 0.1
            // and an unknown source gives 0.
            Map configMap = SwitchConfigManager.getInstance().getValue("payBridgeConfig", typeToken.getType(), null);
            if (configMap != null) {
                Map map = (Map) configMap.get(source);
                if (map != null) {
                    // A rate for the exact module wins over the source's default entry.
                    if (map.get(module) != null) {
                        f = (Float) map.get(module);
                    } else if (map.get("default") != null) {
                        f = (Float) map.get("default");
                    }
                }
            }
        } catch (Exception e) {
            // an unreadable config leaves the rate at 0
        }
        return f;
    }

    @Override
    public List<String> getAggregateSourceList() {
        Object apply = PatchProxy.apply(this, KwaiPayConfigImpl.class, "5");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Null is returned when the switch is absent.
        return SwitchConfigManager.getInstance().getValue("payBridgeSourceList", new TypeToken<List<String>>() {
        }.getType(), null);
    }

    @Override
    public boolean enableReportPaySuccessLog() {
        Object apply = PatchProxy.apply(this, KwaiPayConfigImpl.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return SwitchConfigManager.getInstance().getBooleanValue("enableReportSuccessLog", false);
    }

    @Override
    public boolean enableAggregateLog() {
        Object apply = PatchProxy.apply(this, KwaiPayConfigImpl.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return SwitchConfigManager.getInstance().getBooleanValue("enableAggregateLog", false);
    }

    @Override // com.velbeno.gateway.pay.api.KwaiPayConfig
    public SingleMonitorConfig getSingleMonitorSwitch() {
        Object apply = PatchProxy.apply(this, KwaiPayConfigImpl.class, "1");
        // Null is returned when the multi-fail monitor config is absent.
        return apply != PatchProxyResult.class ? (SingleMonitorConfig) apply : (SingleMonitorConfig) SwitchConfigManager.getInstance().getValue("paymentMultiFailConfig", SingleMonitorConfig.class, null);
    }
}
