package app.childlock.model;

/**
 * What child lock still allows while it is on: mEnableShare lets a photo be shared.
 */
public class ChildLockConfig {
    public boolean mEnableShare;
    /** Lets messages (the IM row of the share panel among them) be used. */
    public boolean mEnableMessage;
}
