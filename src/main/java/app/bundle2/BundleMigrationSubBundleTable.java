/*
 * Room migration that creates the sub_bundle table and then installs the trigger that deletes a
 * bundle's sub-bundle rows along with it. Upgraded databases then match those built by the create
 * callback.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BundleMigrationSubBundleTable extends Migration {
    public BundleMigrationSubBundleTable(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        if (PatchProxy.applyVoidOneRefs(database, this, BundleMigrationSubBundleTable.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(database, "database");
        // The composite key allows one row per name under each main_id; IF NOT EXISTS skips
        // creation when the table already exists.
        database.execSQL("CREATE TABLE IF NOT EXISTS `sub_bundle` (\n        `main_id` TEXT NOT NULL, \n        `name` TEXT NOT NULL, \n        `urls` TEXT NOT NULL, \n        `md5` TEXT NOT NULL, \n        `download_mode` INTEGER NOT NULL,\n        `installed` INTEGER NOT NULL,\n        PRIMARY KEY(`main_id`, `name`)\n)");
        // Runs after the table exists; the trigger SQL also uses IF NOT EXISTS.
        database.execSQL(BundleDbSchema.getDeleteSubsTrigger(BundleDbSchema.INSTANCE));
    }
}
