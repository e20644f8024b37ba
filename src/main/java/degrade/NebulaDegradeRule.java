/*
 * Rule that never degrades unless a patch decides otherwise; unpatched it logs and returns false.
 */
package degrade;

import krn.bridge.KrnApiService;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import launch.RnLaunchModel;

public class NebulaDegradeRule extends BaseDegradeRule {

    @Override
    public boolean shouldDegrade(RnLaunchModel request) {
        Object proxyResult = PatchProxy.applyOneRefs(request, this, NebulaDegradeRule.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        KrnApiService.INSTANCE.info("KdsNebulaDegradeRule",
                "不是极速版，直接返回false");
        // Priority 5 is the highest number among the rules, though DegradeHandler adds this rule
        // fourth.
        return false;
    }
    @Override
    public int getPriority() {
        return 5;
    }
}
