package logging;

public final class LocationLogger {
    public static void debug(String tag, String msg) {
        location.city.LocationLogger.getInstance().debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        location.city.LocationLogger.getInstance().error(tag, msg);
    }
}
