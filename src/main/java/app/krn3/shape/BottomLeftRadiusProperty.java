package app.krn3.shape;

/**
 * The bottom-left corner radius of a shape.
 */
public final class BottomLeftRadiusProperty {
}
