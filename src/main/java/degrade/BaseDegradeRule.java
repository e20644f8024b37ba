/*
 * Base for the degrade rules: each rule reports a priority and answers shouldDegrade for a launch
 * model. getSwitch reads a boolean config key, which a patch can override.
 */
package degrade;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import launch.RnLaunchModel;

public abstract class BaseDegradeRule {

    /**
     * Launch request read through getRequest(); AppVersionDegradeRule reads it when building its
     * event parameters.
     */
    public RnLaunchModel request;

    public interface DegradeRuleTag {
    }

    public RnLaunchModel getRequest() {
        return request;
    }

    public BaseDegradeRule() {
    }

    public abstract int getPriority();

    public abstract boolean shouldDegrade(RnLaunchModel request);

    public boolean getSwitch(String key, boolean defaultValue) {
        Object proxyResult = PatchProxy.applyObjectBoolean(BaseDegradeRule.class, "2", this, key, defaultValue);
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // The default is returned when the config has no value for the key.
        return SwitchConfigManager.getInstance().getBooleanValue(key, defaultValue);
    }
}
