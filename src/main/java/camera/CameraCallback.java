/*
 * Listener for camera lifecycle events, errors, size changes and each preview frame delivered as a
 * CameraFrame.
 */
package camera;

public interface CameraCallback {
    void onError(int code, Throwable error);

    void onStart();

    void onStop();

    void onSizeChanged(double width, double height);

    void onPreviewFrame(CameraFrame frame);
}
