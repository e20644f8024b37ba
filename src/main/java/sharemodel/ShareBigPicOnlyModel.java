package sharemodel;

/** The token dialog of show type 106: a dialog with the big picture alone. */
public class ShareBigPicOnlyModel extends ShareModel {
    public String mBackgroundUrl;
    public String mShareId;
    public String mShareObjectId;
    public String mBigPicUrl;
    public String mBigPicTargetUrl;
    public String mShareResourceType;
}
