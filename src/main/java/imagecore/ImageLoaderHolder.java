package imagecore;

import album.PickerListener;

import albumsdk.AlbumSdkInner;

/**
 * Hands the album's image calls to the image loader of the album environment that AlbumSdk.initialize set.
 */
public final class ImageLoaderHolder {
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    public PickerListener getLoader() {
        AlbumSdkInner.INSTANCE.ensureInitialized();
        return AlbumSdkInner.configuration.imageLoader;
    }
}
