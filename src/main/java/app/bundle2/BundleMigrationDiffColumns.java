package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import roommigration.DatabaseMigration;
import sqlitedb.SqlDatabase;

public final class BundleMigrationDiffColumns extends DatabaseMigration {
    public BundleMigrationDiffColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SqlDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationDiffColumns.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // Adds two nullable TEXT columns, so existing rows get NULL. ADD COLUMN fails on an
        // existing column, so this runs once per database.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `diff_url` TEXT");
        database.execSQL("ALTER TABLE bundle ADD COLUMN `diff_md5` TEXT");
    }
}
