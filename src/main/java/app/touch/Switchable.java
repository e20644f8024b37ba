/*
 * Contract for objects whose active state can be set and read back.
 */
package app.touch;

public interface Switchable {
  void setActive(boolean active);
  boolean isActive();
}
