package qrhost;

import android.hardware.Camera;

import com.velbeno.plugin.qrcode.api.weight.CameraPreviewHelper;
import com.velbeno.plugin.qrcode.api.weight.CameraPreviewV2;

import io.reactivex.subjects.Subject;
import scanparam.ScanParam;

/**
 * The page that hosts the scan fragments and holds what they share: the scan parameters, the
 * camera and its preview, the page controller, and the subjects of its states and events.
 */
public interface ScanHost {
    ScanParam getHostScanParam();

    Subject<Boolean> getLoadingStateSubject();

    Subject<Boolean> getResumeStateSubject();

    /** Emits true once the camera is open and previewing. */
    Subject<Boolean> getCameraReadySubject();

    /** The events of the scan pages for the host, such as a scan result. */
    Subject<Object> getEventSubject();

    int getBizType();

    QrController getController();

    CameraPreviewHelper getCameraPreviewHelper();

    Camera getCamera();

    CameraPreviewV2 findCameraPreview();
}
