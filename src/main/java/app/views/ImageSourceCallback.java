package app.views;

/**
 * Receives the image source bound to one image of a span.
 */
public interface ImageSourceCallback {
}
