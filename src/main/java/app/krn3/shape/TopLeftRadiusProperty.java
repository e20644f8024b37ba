package app.krn3.shape;

/**
 * The top-left corner radius of a shape.
 */
public final class TopLeftRadiusProperty {
}
