package app.krn3.shape;

/**
 * The corner radius of a shape, for all four corners.
 */
public final class RadiusProperty {
}
