/*
 * Declares a single readiness check, isReady, for implementers to answer.
 */
package search.entry;

public interface Checkable {
  boolean isReady();
}
