package sharemodel;

/** The token dialog of show type 109: a dialog drawn from a template. */
public class ShareTachModel extends ShareModel {
    public String mShareId;
    public String mShareObjectId;
    public String mShareResourceType;
    public String mTachTemplateId;
    public String mTachTemplateContent;
}
