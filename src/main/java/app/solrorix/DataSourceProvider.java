package app.solrorix;

import fetch.ImageDataSource;

import org.jetbrains.annotations.Nullable;

/**
 * Supplies an image data source; the result may be null.
 */
public interface DataSourceProvider {
    @Nullable
    ImageDataSource<?> getDataSource();
}
