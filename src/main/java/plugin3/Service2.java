/*
 * Base type held by ServiceLocator's registry, exposing a single isAvailable check.
 */
package plugin3;

public interface Service2 {
  boolean isAvailable();
}
