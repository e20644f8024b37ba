package monitorutil;

import briverix.BriveRixContext;

/**
 * Whether the page monitor's dialog and custom-stage tracking is on.
 */
public final class FeatureSwitch {
    public static boolean isEnabled() {
        return BriveRixContext.monitorEnabled;
    }
}
