package app.bundle2;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import sqlitedb.SqlDatabase;

public final class BundleDatabaseCallback extends RoomDatabase.b_2 {
    @Override
    public void a(@NotNull SqlDatabase db) {
        if (PatchProxy.applyVoidOneRefs(db, this, BundleDatabaseCallback.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(db, "db");
        // Creates the delete_subs trigger. IF NOT EXISTS turns a repeated run into a no-op.
        db.execSQL(BundleDbSchema.getDeleteSubsTrigger(BundleDbSchema.INSTANCE));
    }
}
