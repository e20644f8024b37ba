/*
 * Mutable holder of calibration arrays; a new instance starts with enabled set to true.
 */
package camera;

public class CameraCalibration {
    public boolean enabled;
    public float[] intrinsics;
    public float[] distortion;
    public float[] extrinsics;

    public CameraCalibration() {
        this.enabled = true;
    }
}
