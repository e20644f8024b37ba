/*
 * Hooks Room's database creation to install the trigger that removes a bundle's sub-bundle rows
 * when the bundle row is deleted.
 */
package app.bundle2;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BundleDatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(@NotNull SupportSQLiteDatabase db) {
        if (PatchProxy.applyVoidOneRefs(db, this, BundleDatabaseCallback.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(db, "db");
        // onCreate runs only for a new database; upgraded ones get the same trigger from the
        // sub-bundle table migration.
        db.execSQL(BundleDbSchema.getDeleteSubsTrigger(BundleDbSchema.INSTANCE));
    }
}
