package capture;

import android.widget.CompoundButton;

import camera.CameraManager;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

/**
 * The capture page's flash box: checked turns the camera's torch on, unchecked off.
 */
public final class FlashCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptureBaseFragment fragment;

    public FlashCheckedListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (CameraManager.get() != null) {
            CameraManager.get().setTorch(isChecked);
        }
    }
}
