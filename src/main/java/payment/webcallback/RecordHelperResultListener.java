/*
 * Handles the result of the recording screen started with request code 100. On success it passes
 * the snapshot string to the static RecordHelperActivity result callback; otherwise it closes the
 * activity with an error code. Results for any other request code are ignored.
 */
package payment.webcallback;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import activityresult.ActivityResultListener;
import recordresult.RecordResultCallback;

public class RecordHelperResultListener implements ActivityResultListener {
    public final RecordHelperActivity activity;

    public RecordHelperResultListener(RecordHelperActivity recordHelperActivity) {
        this.activity = recordHelperActivity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (!PatchProxy.applyVoidIntIntObject(RecordHelperResultListener.class, "1", this, requestCode, resultCode, intent) && requestCode == 100) {
            // Any result other than RESULT_OK, including cancel, takes the error branch.
            if (resultCode == Activity.RESULT_OK) {
                String snapshot = intent.getStringExtra("snapshot");
                // hot-patch hook of the activity's success handling
                if (!PatchProxy.applyVoidOneRefs(snapshot, this.activity, RecordHelperActivity.class, "7")) {
                    RecordResultCallback callback = RecordHelperActivity.resultCallback;
                    if (callback != null) {
                        callback.onSuccess(snapshot);
                        // Clearing the static callback makes it fire at most once per registration
                        // and drops the reference to the caller.
                        RecordHelperActivity.resultCallback = null;
                    }
                    this.activity.finish();
                }
            } else {
                // A null intent, or one without "errorCode", yields 412. For example, a cancel
                // with no data finishes with 412.
                this.activity.finishWithResult(intent != null ? intent.getIntExtra("errorCode", 412) : 412);
            }
        }
    }
}
