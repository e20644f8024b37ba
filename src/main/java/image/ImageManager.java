package image;

import config.ImageConfig;

/**
 * Holds the image config set at image init; null until then.
 */
public final class ImageManager {
    public static ImageConfig config;

    private ImageManager() {
    }
}
