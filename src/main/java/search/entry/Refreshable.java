/*
 * Declares one callback with no arguments, onEvent, for implementers to handle.
 */
package search.entry;

public interface Refreshable {
  void onEvent();
}
