package share.model;

import com.velbeno.gifshow.model.CDNUrl;

/**
 * Share model answered by the share server for one platform: how and where it is shared (method,
 * platform, mode, share id) and ShareConfig, the link to share with its title, subtitle, cover and
 * report parameters.
 */
public class ShareModel {
    public String mShareMethod;
    public String mSharePlatform;
    public String mShareMode;
    public String mShareId;
    public ShareConfig mShareConfig;

    public static class ShareConfig {
        public String mShareUrl;
        public String mShareMessage;
        public String mShareReportUrlParams;
        public String mTitle;
        public String mSubTitle;
        public String mCoverUrl;
        public String mShareAppId;
        public int mAppIdKeyIndex;
        public int mH5MaxTitleLength;
        public String mMiniProgramUserName;
        public String mSharePath;
        public CDNUrl[] mCoverUrls;
        public CDNUrl[] mProcessedCoverUrls;
        public boolean isCoverUrlsFetched;
        public String mImageData;
        public int mCoverWidth;
        public int mCoverHeight;
    }

    public static class ShareData {
        public String mTitle;
        public String mSubTitle;
        public String mShareMessage;
        public String mShareUrl;
        public String mSharePath;
        public String mAppId;
        public String[] mCoverUrls;
        public String mBottomText;
        public String[] mCoverBytes;
        public String[] mBigPicUrls;
        public String[] mBigPicBytes;
        public String mShareId;
        public String mShareObjectId;
        public String mCopylinkSuccessTips;
        public boolean mCoverProcessed;

        public boolean isCoverProcessed() {
            return mCoverProcessed;
        }
    }
}
