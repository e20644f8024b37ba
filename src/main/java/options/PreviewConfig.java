package options;

/**
 * Options of one opening of the album preview.
 */
public interface PreviewConfig {
}
