package sharemodel;

/** The token dialog of show type 104 (and any unknown type): the plain dialog. */
public class ShareDefaultModel extends ShareModel {
    public String mBackgroundUrl;
    public String mFooterText;
    public String mDialogKwaiUrl;
    public String mFooterTargetUrl;
    public String mShareId;
    public String mShareObjectId;
    public String mBigPicUrl;
    public String mTitle;
    public String mShareResourceType;
}
