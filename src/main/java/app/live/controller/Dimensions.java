/*
 * Read-only source of an integer width, height and padding.
 */
package app.live.controller;

public interface Dimensions {
    int getWidth();

    int getHeight();

    int getPadding();
}
