package app.crash.report;

/**
 * Settings of the caught-exception report; forceReport reports every exception instead of a sample.
 */
public final class BridgeModuleManager {
    public boolean forceReport;
}
