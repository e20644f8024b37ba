/*
 * Singleton with two public static slots, an image loader and a data source provider; the getters
 * only read them, so each stays null until assigned elsewhere.
 */
package app.solrorix;

import org.jetbrains.annotations.Nullable;

public final class ImageLoaderRegistry {
    public static final ImageLoaderRegistry INSTANCE = new ImageLoaderRegistry();
    @Nullable
    public static ImageLoader loader;
    @Nullable
    public static DataSourceProvider provider;

    @Nullable
    public final ImageLoader getLoader() {
        return loader;
    }

    @Nullable
    public final DataSourceProvider getProvider() {
        return provider;
    }
}
