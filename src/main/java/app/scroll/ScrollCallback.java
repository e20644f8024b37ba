/*
 * Declares a pair of hooks for the start and the end of a scroll.
 */
package app.scroll;

public interface ScrollCallback {
  void onScrollBegin();

  void onScrollEnd();
}
