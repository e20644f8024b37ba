package app.threadmonitor;

/**
 * A tracked thread, the key of ThreadTimeTracker's timestamps.
 */
public final class BridgeModuleSpec {
}
