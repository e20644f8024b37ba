/*
 * Room migration that adds the nullable TEXT columns diff_url and diff_md5 to the bundle table;
 * the start and end versions come from the caller.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BundleMigrationDiffColumns extends Migration {
    public BundleMigrationDiffColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationDiffColumns.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // Existing rows get NULL in both columns; running it again fails because SQLite rejects a
        // duplicate column name.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `diff_url` TEXT");
        database.execSQL("ALTER TABLE bundle ADD COLUMN `diff_md5` TEXT");
    }
}
