package di;

/**
 * One resolution's play URLs of a live stream.
 */
public class BitmapSupplier {
}
