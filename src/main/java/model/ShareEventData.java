package model;

import share.model.ShareModel;

/**
 * Share data answered for one panel item: mShareAnyData says how the content is shared
 * (method, its type, and mode).
 */
public class ShareEventData {
    public ShareModel.ShareData mShareAnyData;

    /** The shared object as the server registered it for this share. */
    public static class ShareTarget {
        public String mShareId;
        public String mCopylinkSuccessTips;
    }
}
