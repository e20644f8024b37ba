/*
 * Supplies an image DataSource of any result type, or null.
 */
package app.solrorix;

import com.facebook.datasource.DataSource;

import org.jetbrains.annotations.Nullable;

public interface DataSourceProvider {
    @Nullable
    DataSource<?> getDataSource();
}
