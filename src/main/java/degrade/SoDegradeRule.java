/*
 * Native-library degrade rule: when its switch is on and neither the V8 nor the V8Lite library is
 * ready, the launch is degraded so the page can fall back.
 */
package degrade;

import krn.bridge.KrnApiService;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import engine.KrnEngineManager;

import launch.RnLaunchModel;

public class SoDegradeRule extends BaseDegradeRule {
    @Override
    public boolean shouldDegrade(RnLaunchModel request) {
        Object proxyResult = PatchProxy.applyOneRefs(request, this, SoDegradeRule.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // Default true, so the check runs unless config disables it.
        boolean enableSwitch = getSwitch("enableKdsSoDegradeRule", true);
        if (enableSwitch) {
            KrnEngineManager engineManager = KrnEngineManager.INSTANCE;
            // Either library being ready is enough, so the rule fires only when both report not
            // ready.
            if (!engineManager.isV8SoReady() && !engineManager.isV8LiteSoReady()) {
                KrnApiService.INSTANCE.info("KdsSoDegradeRule",
                        String.format("v8和v8Lite等so包没有准备好，触发%s规则降级", "KdsSoDegradeRule"));
                return true;
            }
        } else {
            KrnApiService.INSTANCE.info("KdsSoDegradeRule",
                    "enableKdsSoDegradeRule=开关没有打开");
        }

        KrnApiService.INSTANCE.info("KdsSoDegradeRule","规则没有命中，直接返回false");
        return false;
    }
    @Override
    public int getPriority() {
        // Priority 2, between the version rule and the engine rule.
        return 2;
    }
}
