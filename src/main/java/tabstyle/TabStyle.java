package tabstyle;

/**
 * Text style of the tab labels: bold text in the default scheme unless switched.
 */
public class TabStyle {
    public static volatile boolean sRegularText;
    public static volatile boolean sAlternateScheme;

    public static boolean isRegularText() {
        return sRegularText;
    }

    public static boolean isAlternateScheme() {
        return sAlternateScheme;
    }
}
