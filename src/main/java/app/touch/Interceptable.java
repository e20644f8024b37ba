/*
 * Contract for objects that report whether they are interceptable.
 */
package app.touch;

public interface Interceptable {
  boolean isInterceptable();
}
