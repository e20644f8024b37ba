package presenter;

import android.hardware.Camera;
import android.widget.CompoundButton;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import qrhost.ScanHost;

/**
 * The scan page's torch switch: turns the host camera's flash on and off.
 */
public class ScanTorchPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        QRScanFragmentV2 fragment = inject(QRScanFragmentV2.class);
        CompoundButton torch = getRootView().findViewById(R.id.qr_scan_torch);
        torch.setOnCheckedChangeListener((button, on) -> setTorch(fragment.getParentHost(), on));
    }

    public static void setTorch(ScanHost host, boolean on) {
        Camera camera = host == null ? null : host.getCamera();
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
