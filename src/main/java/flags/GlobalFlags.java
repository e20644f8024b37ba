/*
 * Static process-wide flags; only enabled is volatile, so only its writes are promptly visible
 * across threads.
 */
package flags;

public class GlobalFlags {
  public static volatile boolean enabled;
  public static boolean checked;
}
