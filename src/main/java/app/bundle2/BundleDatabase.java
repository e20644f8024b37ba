package app.bundle2;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Room database of one platform's installed bundles: the `bundle` table and its `sub_bundle` rows.
 */
public abstract class BundleDatabase extends RoomDatabase {
    @NotNull
    public abstract BundleDao bundleDao();
}
