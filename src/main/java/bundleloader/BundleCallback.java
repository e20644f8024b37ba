package bundleloader;

/**
 * Callback carried with a group of bundles or configs while they load.
 */
public interface BundleCallback {
}
