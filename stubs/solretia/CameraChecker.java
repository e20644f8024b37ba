// Stand-in for the DTF face SDK's camera lookup (renamed solretia.CameraChecker): asks the device's cameras for one facing the given way.
package solretia;

import android.hardware.Camera;

public class CameraChecker {
    public static int findCameraId(int facing) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    return i;
                }
            }
        } catch (Throwable ignored) {
        }
        return -1;
    }
}
