package app.hybrid.degrade;

/** Whether a page's feature is degraded, and why. */
public class DegradeResult {
}
