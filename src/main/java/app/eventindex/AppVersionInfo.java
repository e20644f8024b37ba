/*
 * Holds constants: a version name, a null string value and two false Boolean flags.
 */
package app.eventindex;

public final class AppVersionInfo {
    public static final String VERSION_NAME = "1.10.30.55";
    public static final String EMPTY_VALUE = null;
    public static final Boolean FALSE_FLAG = false;
    public static final Boolean DEFAULT_FLAG = false;
}
