/*
 * Callback contract for capture progress by index and position, for error codes and for
 * completion.
 */
package camera.capture;

public interface CaptureListener {
    void onProgress(int index, long currentPosition);

    void onError(int errorCode);

    void onFinish();
}
