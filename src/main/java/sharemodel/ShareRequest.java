package sharemodel;

import shareparams.ShareParams;

/**
 * One share request of a share list: the card to share (mParams) and the share id it goes out under.
 */
public class ShareRequest {
    public ShareParams mParams;
    public String mShareId;
}
