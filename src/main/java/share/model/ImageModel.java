package share.model;

/**
 * An image to share: its candidate urls, first one preferred, and an optional cache key.
 */
public class ImageModel {
    public String[] imageUrls;
    public String key;

    public ImageModel() {
    }

    public ImageModel(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }
}
