/*
 * Supplies a single integer size when asked.
 */
package app.view.layout;

public interface SizeProvider {
    int getSize();
}
