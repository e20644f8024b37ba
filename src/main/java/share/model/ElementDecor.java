package share.model;

public class ElementDecor {
    public String mId;
    public String mAnchoredOrientation;
}
