/*
 * Contract for configuring a capture component (orientation, muting, picture type, preview and
 * picture size) and for asking whether it is recording.
 */
package camera.capture;

import com.kwai.gifshow.post.api.core.model.TakePictureType;

public interface CaptureController {
    void setOrientation(int orientation);

    void setMuted(boolean muted);

    void setPictureType(TakePictureType type);

    void setPreviewSize(int w, int h);

    void setPictureSize(int w, int h);

    boolean isRecording();
}
