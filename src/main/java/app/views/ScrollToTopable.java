/*
 * Implemented by views that scroll themselves to the top; ScrollHelper calls it in place of its
 * own handling.
 */
package app.views;

public interface ScrollToTopable {
    void scrollToTop();
}
