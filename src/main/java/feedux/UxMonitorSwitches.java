package feedux;

/**
 * Holds the switch lookups of the feed UX monitor.
 */
public final class UxMonitorSwitches {
}
