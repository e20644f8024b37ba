/*
 * Receives the loaded AntiSpamService on success, or an int error code on failure.
 */
package antispam;

public interface FaceRecognitionCallback {
    void onFailed(int errorCode);
    void onLoaded(AntiSpamService antiSpamService);
}
