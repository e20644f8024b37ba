package launch;

/**
 * Launch parameters of a web page as the page's query reads them.
 */
public final class LaunchParamUtils {
    private LaunchParamUtils() {
    }

    // A resource type as the page's parameter: its decimal string.
    public static String convert(int resourceType) {
        return String.valueOf(resourceType);
    }
}
