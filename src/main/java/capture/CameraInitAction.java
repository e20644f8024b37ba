package capture;

import android.view.SurfaceHolder;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import io.reactivex.functions.Action;

/**
 * Once the camera permission request is over, marks the new surface ready and opens the camera
 * on it (once per surface).
 */
public final class CameraInitAction implements Action {
    public final CaptureBaseFragment fragment;
    public final SurfaceHolder holder;

    public CameraInitAction(CaptureBaseFragment fragment, SurfaceHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!fragment.surfaceReady) {
            fragment.surfaceReady = true;
            fragment.initCamera(holder);
        }
    }
}
