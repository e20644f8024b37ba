package app.krn3.shape;

/**
 * The top-right corner radius of a shape.
 */
public final class TopRightRadiusProperty {
}
