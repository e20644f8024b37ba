/*
 * Contract for any object that can report whether it is currently enabled.
 */
package config;

public interface Toggleable {
  boolean isEnabled();
}
