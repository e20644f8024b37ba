/*
 * Rule that never degrades and has priority 4, the last in DegradeHandler's list.
 */
package degrade;

import launch.RnLaunchModel;

public class NeverDegradeRule extends BaseDegradeRule {
    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public boolean shouldDegrade(RnLaunchModel request) {
        return false;
    }
}
