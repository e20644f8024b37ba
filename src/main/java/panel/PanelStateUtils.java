/*
 * Static helper taking a ContentPanel and an int mode.
 */
package panel;

public final class PanelStateUtils {

  public static void updateMode(ContentPanel panel, int mode) {
  }
}
