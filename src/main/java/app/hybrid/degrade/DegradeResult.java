package app.hybrid.degrade;

/** Whether a page's feature is degraded. */
public class DegradeResult {
    public boolean mNeedDegrade;
}
