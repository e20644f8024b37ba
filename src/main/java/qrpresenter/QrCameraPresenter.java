package qrpresenter;

import android.Manifest;
import android.hardware.Camera;

import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;

import io.reactivex.internal.functions.Functions;

/**
 * The scan host's camera: asks for the camera permission, then opens the camera on the host's
 * preview and tells the pages whether it is ready; closes it with the host's view.
 */
public class QrCameraPresenter extends PresenterV2 {
    public QRCodeManagerFragment host;

    @Override
    protected void onBind() {
        host = inject(QRCodeManagerFragment.class);
        addDisposable(PermissionDialogs.requestPermission(getActivity(), 2131756172, 2131756171, Manifest.permission.CAMERA)
                .doFinally(this::openCamera)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    public void openCamera() {
        if (host == null || host.getCameraPreviewHelper() == null) {
            return;
        }
        Camera camera = host.getCameraPreviewHelper().open();
        host.setCamera(camera);
        host.getCameraReadySubject().onNext(camera != null);
    }

    @Override
    protected void onDestroy() {
        if (host != null && host.getCameraPreviewHelper() != null) {
            host.getCameraPreviewHelper().release();
            host.setCamera(null);
        }
    }
}
