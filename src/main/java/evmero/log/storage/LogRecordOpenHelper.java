/*
 * Opens the log database through the generated greenDAO helper and adds rules for schema version
 * changes. A downgrade discards stored logs by dropping LOG_RECORD and recreating it. An upgrade
 * from a version below 2 adds the upload status column.
 */
package evmero.log.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.logdb.LogDaoMaster;

import com.kwai.evmero.db.greendao.LogRecordDao;
import com.kwai.robust.PatchProxy;

import org.greenrobot.greendao.database.Database;

public class LogRecordOpenHelper extends LogDaoMaster.LogDbHelper {
    public LogRecordOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.applyVoidObjectIntInt(LogRecordOpenHelper.class, "1", this, db, oldVersion, newVersion)) {
            return;
        }
        // The drop step works on greenDAO's Database view of the raw SQLite handle.
        Database wrapped = wrap(db);
        // Drop the log table unless a patch handles it, then recreate the schema
        if (!PatchProxy.applyVoidObjectBoolean(LogDaoMaster.class, "2", null, wrapped, true)
                && !PatchProxy.applyVoidObjectBoolean(LogRecordDao.class, "2", null, wrapped, true)) {
            wrapped.execSQL("DROP TABLE " + "IF EXISTS " + "\"LOG_RECORD\"");
        }
        // Recreating the schema leaves an empty table at the current version.
        onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (PatchProxy.applyVoidObjectIntInt(LogRecordOpenHelper.class, "2", this, db, oldVersion, newVersion)) {
            return;
        }
        // Rows that existed before the column get status 0, which takePendingEvents selects, so
        // they are queued for upload.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE LOG_RECORD ADD COLUMN " + LogRecordDao.Properties.UploadStat.columnName + " INTEGER DEFAULT 0");
        }
    }
}
