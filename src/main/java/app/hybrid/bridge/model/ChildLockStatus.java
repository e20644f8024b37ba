package app.hybrid.bridge.model;

/** Whether child lock is on, for the page that asked. */
public class ChildLockStatus {
    public int mResult;
    public boolean enable;
}
