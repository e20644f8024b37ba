/*
 * Holds one process-wide static flag that setEnabled replaces outright.
 */
package soloader;

public final class LoadSwitch {
    public static boolean enabled;

    public static void setEnabled(final boolean enabled) {
        LoadSwitch.enabled = enabled;
    }
}
