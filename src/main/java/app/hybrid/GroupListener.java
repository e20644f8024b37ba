package app.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;
import app.bridge6.ResultCallback;
import app.shoot.entry.ShootLauncher;
import bridgeresult.CodeResult;
import bridgeresult.UserParams;
import io.reactivex.functions.Consumer;

/**
 * Once the shoot launcher is loaded, starts the live user's verification shoot with the page's
 * params and answers result 1 when it comes back done, 0 when cancelled.
 */
public class GroupListener implements Consumer<ShootLauncher> {
    public final GifshowActivity activity;
    public final UserParams userParams;
    public final String vehicleId;
    public final int requestCode;
    public final ResultCallback<Object> callback;

    public GroupListener(GifshowActivity activity, UserParams userParams, String vehicleId, int requestCode,
                         ResultCallback<Object> callback) {
        this.activity = activity;
        this.userParams = userParams;
        this.vehicleId = vehicleId;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void accept(ShootLauncher launcher) {
        launcher.launchWithTag(activity, userParams, vehicleId, requestCode, new ActivityResultListener() {
            @Override
            public void onActivityResult(int code, int resultCode, Intent data) {
                if (callback != null) {
                    callback.onSuccess(new CodeResult(resultCode == Activity.RESULT_OK ? 1 : 0, null));
                }
            }
        });
    }
}
