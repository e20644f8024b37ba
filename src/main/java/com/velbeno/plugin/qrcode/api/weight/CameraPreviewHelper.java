package com.velbeno.plugin.qrcode.api.weight;

import android.hardware.Camera;

/**
 * Opens the camera on the scan host's preview and closes it again.
 */
public class CameraPreviewHelper {
    public final CameraPreviewV2 preview;
    public Camera camera;

    public CameraPreviewHelper(CameraPreviewV2 preview) {
        this.preview = preview;
    }

    /** The camera, previewing on the host's surface; null when there is none. */
    public Camera open() {
        if (camera != null) {
            return camera;
        }
        try {
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewDisplay(preview == null ? null : preview.surfaceView.getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            release();
        }
        return camera;
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
