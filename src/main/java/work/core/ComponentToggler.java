/*
 * Turns an app component on or off through PackageManager and logs the outcome, logging instead of
 * throwing when the change fails.
 */
package work.core;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.Logger;

public class ComponentToggler {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(@NonNull Context context, @NonNull Class<?> componentClass, boolean enabled) {
        String state;
        try {
            // 1 and 2 are the ENABLED and DISABLED states, and flag 1 is DONT_KILL_APP, so the app
            // keeps running after the change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), (enabled ? 1 : 2), 1);
            Logger logger = Logger.get();
            String className = componentClass.getName();
            if(enabled) {
                state = "enabled";
            }
            else {
                state = "disabled";
            }
            logger.debug(TAG, String.format("%s %s", className, state));
        }
        catch(Exception e) {
            // The exception is swallowed after logging, so callers cannot tell the toggle failed.
            Logger.get().debug(TAG, String.format("%s could not be %s", componentClass.getName(), (enabled ? "enabled" : "disabled")), e);
        }
    }
}
