package photo;

/**
 * Parameters that a photo action was started with: mSource names the place it came from.
 */
public class PhotoParams {
    public String mSource;
}
