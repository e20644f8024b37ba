package app.krn3.shape;

/**
 * The bottom-right corner radius of a shape.
 */
public final class BottomRightRadiusProperty {
}
