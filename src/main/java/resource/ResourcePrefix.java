package resource;

/**
 * Scheme that in-app link keys are opened under.
 */
public final class ResourcePrefix {

    private ResourcePrefix() {
    }

    public static String getPrefix() {
        return "hostapp://";
    }
}
