package imageload;

/**
 * Options an image is loaded with.
 */
public class ImageLoadOptions {
}
