package sharemodel;

/** The token dialog of show type 101: a dialog with a big picture and an action button. */
public class ShareBigPicModel extends ShareModel {
    public String mBackgroundUrl;
    public String mFooterText;
    public String mActionButtonPicUrl;
    public String mShareId;
    public String mFooterTargetUrl;
    public String mShareResourceType;
    public String mTitle;
    public String mBigPicUrl;
    public String mActionButtonText;
    public String mSubTitle;
    public String mBigPicTargetUrl;
    public String mActionButtonTargetUrl;
    public String mShareObjectId;
    public String mIconUrl;
    public String mIconTargetUrl;
    public float mAspectRatio;
}
