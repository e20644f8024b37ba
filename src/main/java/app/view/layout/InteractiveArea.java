/*
 * Exposes one integer area value.
 */
package app.view.layout;

public interface InteractiveArea {
    int getArea();
}
