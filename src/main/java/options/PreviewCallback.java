package options;

/**
 * Told by the album preview when it opens.
 */
public interface PreviewCallback {
}
