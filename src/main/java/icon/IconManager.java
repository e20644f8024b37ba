package icon;

import image.ImageLoader;

import zalnedex.bundle.FrescoImageLoader;

/** Holds the provider that resolves the skin icons of the TK components. */
public final class IconManager {
    private static final IconManager INSTANCE = new IconManager();

    private final ImageLoader iconProvider = new FrescoImageLoader();

    public static IconManager getInstance() {
        return INSTANCE;
    }

    public ImageLoader getIconProvider() {
        return iconProvider;
    }
}
