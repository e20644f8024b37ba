/*
 * Accepts every event; accept returns true without reading its argument.
 */
package flywheel;

public final class FlyWheelEventFilter {

  public static boolean accept(FlyWheelEvent event) {
    return true;
  }
}
