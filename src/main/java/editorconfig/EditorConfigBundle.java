package editorconfig;

import encodeconfig.MessageEncodeConfig;
import encodeconfig.PhotoMovieEncodeConfig;

/**
 * The editor's camera, decode, encode, player and preview configs as the server sends them; each
 * part is stored as JSON under its own preference key.
 */
public class EditorConfigBundle {
    public Object mCameraConfig;
    public Object mDecodeConfig;
    public Object mEncodeConfig;
    public Object mImageConfig;
    public Object mKtvMvEncodeConfig;
    public Object mLiveCameraConfig;
    public Object mLongEncodeConfig;
    public MessageEncodeConfig mMessageEncodeConfig;
    public PhotoMovieEncodeConfig mPhotoMovieEncodeConfig;
    public Object mPhotoMovieTransitionEncodeConfig;
    public Object mPlayerConfig;
    public Object mPreviewConfig;
    public Object mWatermarkEncodeConfig;
}
