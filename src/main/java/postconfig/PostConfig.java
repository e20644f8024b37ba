package postconfig;

import app.model6.JumpInfo;

import com.kwai.feature.post.api.thirdparty.ThirdPartyShareConfig;

/**
 * The post part of the server config; its parts are stored in the preferences, some as JSON, the
 * flags and poster switches as they are.
 */
public class PostConfig {
    public JumpInfo jumpTypeAfterPost;
    public Object mCameraIconInfo;
    public Object mCommonShootDialog;
    public boolean mDisableSameFrameFeature;
    public boolean mEnableLocalPhotoPublishGuide;
    public String mEnablePosterShowKmovie;
    public String mEnablePosterShowYiTian;
    public String mEnablePosterShowYiTianNew;
    public Object mImportAlbumReminder;
    public boolean mMagicEmoji3DEnable;
    public Object mPublishPageDescRecoTabConfig;
    public ThirdPartyShareConfig mThirdPartyShareConfig;
    public Object mUploadSystemForbidNotify;
}
