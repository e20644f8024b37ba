package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import roommigration.DatabaseMigration;
import sqlitedb.SqlDatabase;

public final class BundleMigrationExtraInfo extends DatabaseMigration {
    public BundleMigrationExtraInfo(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SqlDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationExtraInfo.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // The column is nullable, so existing rows get NULL. Running this again fails with a
        // duplicate column.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `extra_info` TEXT");
    }
}
