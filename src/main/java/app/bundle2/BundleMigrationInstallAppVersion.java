/*
 * Room migration that adds the integer column installAppVersion to the bundle table, between the
 * versions the caller passes.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BundleMigrationInstallAppVersion extends Migration {
    public BundleMigrationInstallAppVersion(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationInstallAppVersion.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // SQLite requires a non-null default when adding a NOT NULL column, so every existing row
        // reads 0 afterwards.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `installAppVersion` INTEGER NOT NULL DEFAULT 0");
    }
}
