package metrics;

/**
 * Extra data carried along with an image request.
 */
public interface BitmapSupplier {
}
