package model;

/**
 * Share data answered for one panel item: mShareAnyData says how the content is shared
 * (method, its type, and mode).
 */
public class ShareEventData {
    public ShareObject mShareAnyData;

    public static class ShareObject {
        public String mShareMethod;
        public String mShareMethodType;
        public String mShareMode;
        public String mShareChannel;
        public ShareTarget mShareObject;
    }

    /** The shared object as the server registered it for this share. */
    public static class ShareTarget {
        public String mShareId;
    }
}
