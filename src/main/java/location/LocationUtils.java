package location;

/**
 * Location checks of the app; patches hook them by this class.
 */
public final class LocationUtils {
    public static final String TAG = "LocationUtils";

    private LocationUtils() {
    }
}
