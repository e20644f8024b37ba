package sheetmodel;

/** Sent by a KRN page to stop (mLock) or allow dragging its bottom sheet. */
public class LockSlideStatusInfo {
    public boolean mLock;
}
