/*
 * Holds one process-wide switch, off by default, plus a shared instance.
 */
package app.bridge2;

public final class KdsConfig {

    public static final KdsConfig INSTANCE = new KdsConfig();

    public static boolean enabled = false;
}
