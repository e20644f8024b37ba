package cleanup;

/**
 * The low-disk cleanup of installed bundles that the bundle manager holds; the bundle facade runs
 * its steps (cleanable size, bundle directory size, custom clean) against this instance.
 */
public final class CleanupController {
}
