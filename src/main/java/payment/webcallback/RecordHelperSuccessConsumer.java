/*
 * Once a ShootLauncher is obtained, launches video capture from RecordHelperActivity with the
 * stored capture arguments and request code 100. It registers a RecordHelperResultListener to
 * receive the outcome.
 */
package payment.webcallback;

import com.velbeno.plugin.payment.activity.RecordHelperActivity;

import app.rx.Consumer2;
import app.shoot.entry.ShootLauncher;
import recordresult.RecordResultCallback;
import videocapture.VideoCaptureArg;

public final class RecordHelperSuccessConsumer implements Consumer2 {
    public final RecordHelperActivity activity;
    public final VideoCaptureArg videoCaptureArg;

    public RecordHelperSuccessConsumer(RecordHelperActivity recordHelperActivity, VideoCaptureArg videoCaptureArg) {
        this.activity = recordHelperActivity;
        this.videoCaptureArg = videoCaptureArg;
    }

    @Override
    public final void accept(Object obj) {
        RecordHelperActivity recordHelperActivity = this.activity;
        VideoCaptureArg captureArg = this.videoCaptureArg;
        ShootLauncher shootLauncher = (ShootLauncher) obj;
        RecordResultCallback callback = RecordHelperActivity.resultCallback;
        // Request code 100 must match the check in RecordHelperResultListener, which ignores any
        // other code.
        shootLauncher.launch(recordHelperActivity, captureArg, 100, new RecordHelperResultListener(recordHelperActivity));
    }
}
