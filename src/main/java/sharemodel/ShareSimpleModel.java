package sharemodel;

/** The token dialog of show type 107: a dialog with the shared item alone. */
public class ShareSimpleModel extends ShareModel {
    public String mShareId;
    public String mShareObjectId;
    public String mShareResourceType;
}
