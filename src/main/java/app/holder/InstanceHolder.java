/*
 * Holds one shared static instance, which getInstance returns as is; it is null until something
 * assigns it.
 */
package app.holder;

public class InstanceHolder {
  public static InstanceHolder instance;

  public static InstanceHolder getInstance() {
    return instance;
  }
}
