package app.krn3.shape;

/**
 * The height of a shape; it knows the width property of the same shape.
 */
public final class HeightProperty {
    public WidthProperty widthProperty;
}
