/*
 * Engine-readiness degrade rule: when its switch is on and KrnEngineManager reports no ready
 * engine, the launch is degraded.
 */
package degrade;

import krn.bridge.KrnApiService;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import engine.KrnEngineManager;

import launch.RnLaunchModel;

public class EngineDegradeRule extends BaseDegradeRule {
    @Override
    public boolean shouldDegrade(RnLaunchModel request) {
        Object proxyResult = PatchProxy.applyOneRefs(request, this, EngineDegradeRule.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // Default true, so the rule is active unless config turns it off.
        boolean enableSwitch = getSwitch("enableKdsEngineDegradeRule", true);
        if (enableSwitch) {
            if (!KrnEngineManager.INSTANCE.isEngineReady()) {
                KrnApiService.INSTANCE.info("KdsEngineDegradeRule",
                        String.format("KRN引擎集合没有ready的，触发%s规则降级", "KdsEngineDegradeRule"));
                // The switch being off and the engine being ready both fall through to false.
                return true;
            }
        } else {
            KrnApiService.INSTANCE.info("KdsEngineDegradeRule",
                    "enableKdsEngineDegradeRule=开关没有打开");
        }

        KrnApiService.INSTANCE.info("KdsEngineDegradeRule","KdsEngineDegradeRule规则没有命中，直接返回false");
        return false;
    }

    @Override
    public int getPriority() {
        // Priority 3, after the version and native-library rules.
        return 3;
    }
}
