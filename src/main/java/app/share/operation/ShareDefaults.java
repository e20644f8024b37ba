package app.share.operation;

/**
 * Default bodies of ShareOperation members that implementations hand on to.
 */
public final class ShareDefaults {
    /** No operation is the preselected one unless it says so itself. */
    public static boolean isDefault(ShareOperation operation) {
        return false;
    }
}
