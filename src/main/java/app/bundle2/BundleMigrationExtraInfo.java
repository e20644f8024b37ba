/*
 * Room migration that adds a nullable TEXT column extra_info to the bundle table, between the
 * versions the caller passes.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BundleMigrationExtraInfo extends Migration {
    public BundleMigrationExtraInfo(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationExtraInfo.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // A column added without a default leaves existing rows NULL; a second run fails on the
        // duplicate column.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `extra_info` TEXT");
    }
}
