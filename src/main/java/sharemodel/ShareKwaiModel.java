package sharemodel;

/** The token dialog of show type 105: a dialog that just opens the in-app link. */
public class ShareKwaiModel extends ShareModel {
    public String mDialogKwaiUrl;
    public String mShareId;
    public String mShareObjectId;
    public String mShareResourceType;
}
