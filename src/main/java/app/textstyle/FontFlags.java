/*
 * Global switch: when true, TextAppearance.applyFont loads fonts synchronously.
 */
package app.textstyle;

public class FontFlags {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
