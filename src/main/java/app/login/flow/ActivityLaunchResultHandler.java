/*
 * Reacts to the result of a previously launched activity by starting the login flow again with the
 * saved pending-launch parameters. It skips this when the config restriction or the protocol-skip
 * switch is on. The request code, result code and returned intent are ignored, so only these two
 * global checks decide whether login starts.
 */
package app.login.flow;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.login.util.ActivityPendingLaunchUtil;

import activityresult.ActivityResultListener;
import config.ConfigProvider;
import login.flow2.LoginSwitches;
import loginplugin.LoginPlugin;
import plugin3.ServiceLocator;

public final class ActivityLaunchResultHandler implements ActivityResultListener {
    private final Activity activity;
    private final ActivityPendingLaunchUtil.PendingLaunch launchParams;

    public ActivityLaunchResultHandler(Activity activity, ActivityPendingLaunchUtil.PendingLaunch launchParams) {
        this.activity = activity;
        this.launchParams = launchParams;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.activity;
        ActivityPendingLaunchUtil.PendingLaunch launchParams = this.launchParams;

        // Both checks must be false. The stored launch info is parsed here, when the result
        // arrives, and not when the handler is built.
        if (!ConfigProvider.isRestricted() && !LoginSwitches.isProtocolSkipEnabled()) {
            ((LoginPlugin) ServiceLocator.get(1843644446)).launchLogin(activity, true,
                    ActivityPendingLaunchUtil.parseLaunchInfo(launchParams.launchInfo), launchParams.fromExternal);
        }
    }
}
