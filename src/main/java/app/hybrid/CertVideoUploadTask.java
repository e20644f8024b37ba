package app.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;
import app.bridge6.ResultCallback;
import app.shoot.entry.ShootLauncher;
import bridgeresult.CodeResult;
import io.reactivex.functions.Consumer;
import postbridgeapi.CertVideoParams;

/**
 * Once the shoot launcher is loaded, starts the certification video shoot with the page's params
 * and answers result 1 when it comes back done, 0 when cancelled.
 */
public class CertVideoUploadTask implements Consumer<ShootLauncher> {
    public final GifshowActivity activity;
    public final CertVideoParams params;
    public final ResultCallback<Object> callback;

    public CertVideoUploadTask(GifshowActivity activity, CertVideoParams params, ResultCallback<Object> callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void accept(ShootLauncher launcher) {
        launcher.launch(activity, params, 9, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (callback != null) {
                    callback.onSuccess(new CodeResult(resultCode == Activity.RESULT_OK ? 1 : 0, null));
                }
            }
        });
    }
}
