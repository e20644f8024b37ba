package image;

import fresco.ImageDownloader;

/**
 * Holds the image loader and downloader that the TK components use.
 */
public final class ImageLoaderRegistry {
    private static final ImageLoaderRegistry INSTANCE = new ImageLoaderRegistry();

    public ImageLoader imageLoader;

    public ImageDownloader imageDownloader;

    public static ImageLoaderRegistry getInstance() {
        return INSTANCE;
    }
}
