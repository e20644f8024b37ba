/*
 * Holds the shared constant NAME, which is set to null.
 */
package app.constants;

public final class Constants {
  public static final String NAME = null;
}
