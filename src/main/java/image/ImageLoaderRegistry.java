package image;

import app.zalnedex.image.ImageLoadPlugin;

import fresco.ImageDownloader;

/**
 * Holds the image loader and downloader that the TK components use.
 */
public final class ImageLoaderRegistry {
    private static final ImageLoaderRegistry INSTANCE = new ImageLoaderRegistry();

    public ImageLoader imageLoader;

    public ImageDownloader imageDownloader;

    /** Creates, styles and loads the image views of the TK image components. */
    public ImageLoadPlugin imageLoadPlugin;

    public static ImageLoaderRegistry getInstance() {
        return INSTANCE;
    }
}
