package sharemodel;

/** The token dialog of show type 100: a dialog over a background picture. */
public class ShareBgModel extends ShareModel {
    public String mBackgroundUrl;
    public String mSubTitle;
    public String mFooterText;
    public String mActionButtonTargetUrl;
    public String mShareId;
    public String mFooterTargetUrl;
    public String mShareObjectId;
    public String mIconUrl;
    public String mIconTargetUrl;
    public String mShareResourceType;
    public String mTitle;
    public String mActionButtonText;
}
