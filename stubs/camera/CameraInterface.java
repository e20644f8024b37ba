// Stand-in for the DTF face SDK's camera driver interface (its camera package): the capture page's camera.
package camera;

import android.content.Context;
import android.hardware.Camera;

import com.dtf.face.config.DeviceSetting;

public interface CameraInterface {
    void initCamera(Context context, boolean frontCamera, boolean autoFocus, DeviceSetting setting);

    Camera getCamera();

    void stopPreview();

    void stopCamera();
}
