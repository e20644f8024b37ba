package sharemodel;

import java.util.List;

/** The token dialog of show type 102: a dialog with a row of covers. */
public class ShareCoverModel extends ShareModel {
    public String mBackgroundUrl;
    public String mFooterText;
    public List<String> mCoverTargetUrls;
    public String mShareId;
    public String mFooterTargetUrl;
    public String mShareResourceType;
    public String mTitle;
    public String mActionButtonText;
    public String mSubTitle;
    public String mActionButtonTargetUrl;
    public String mShareObjectId;
    public String mIconUrl;
    public String mIconTargetUrl;
    public List<String> mCoverUrls;
}
