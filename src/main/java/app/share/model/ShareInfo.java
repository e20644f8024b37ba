/*
 * A Serializable holder for share display settings, with public mutable fields for extra info, the
 * from tag, the card description, a hide-scan-button flag and the action bar title.
 */
package app.share.model;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    public String mExtraInfo;

    public String mFromTag;
    public String mCardDesc;
    public boolean mHideScanBtn;
    public String mActionBarTitle;
}
