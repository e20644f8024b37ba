/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package callback3;

public interface Action2 {
  public void execute();
}
