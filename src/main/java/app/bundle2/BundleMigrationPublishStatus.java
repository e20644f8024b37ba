package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import roommigration.DatabaseMigration;
import sqlitedb.SqlDatabase;

public final class BundleMigrationPublishStatus extends DatabaseMigration {
    public BundleMigrationPublishStatus(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SqlDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationPublishStatus.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // NOT NULL needs the DEFAULT here. Every existing row starts with publish_status 0.
        database.execSQL("ALTER TABLE bundle ADD COLUMN `publish_status` INTEGER NOT NULL DEFAULT 0");
    }
}
