package utils;

/**
 * Tells a local resource id, given as a decimal string, from an image url.
 */
public final class ResourceIdUtils {
    private ResourceIdUtils() {
    }

    /** True when the text is a positive decimal int, such as "2131230890". */
    public static boolean isResourceId(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        try {
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
