package app.krn3.shape;

/**
 * The width of a shape; it knows the height property of the same shape.
 */
public final class WidthProperty {
    public HeightProperty heightProperty;
}
