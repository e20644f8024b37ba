// Stand-in for the DTF face SDK's camera preview view (its camera package): a plain surface; no camera driver
// is installed here, so there is no camera and no frame reaches the callback.
package camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.dtf.face.config.DeviceSetting;

public class CameraSurfaceView extends SurfaceView {
    public static CameraInterface cameraImpl;
    public DeviceSetting deviceSetting;
    public CameraCallback cameraCallback;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CameraInterface getCameraImpl() {
        return cameraImpl;
    }

    public CameraInterface getCameraInterface() {
        return cameraImpl;
    }

    public void setCameraCallback(CameraCallback callback) {
        cameraCallback = callback;
    }
}
