package briverix;

/**
 * A listener of one page's monitoring, kept per page key and in the global list of BriveRixContext.
 */
public interface TrackerCallback {
}
