package app.component.state;

/**
 * Global flag that makes CREATE tag component views with their component.
 */
public class Debug2 {

  public static boolean enabled;
}
