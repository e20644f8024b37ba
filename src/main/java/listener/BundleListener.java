package listener;

/**
 * Hears the events of the bundles a TkBundleHost loads.
 */
public interface BundleListener {
}
