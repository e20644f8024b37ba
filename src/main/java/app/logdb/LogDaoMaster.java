/*
 * Sets up a greenDAO schema, version 2, holding one LogRecordDao, and opens sessions over it.
 * Registering the DAO class puts its config into daoConfigMap, which each LogDaoSession clones.
 * LogDbHelper opens the database at version 2 and, when it is created, builds the LOG_RECORD table
 * whose columns match LogRecord's fields. Methods use any result PatchProxy returns instead of
 * running their body.
 */
package app.logdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.evmero.db.greendao.LogRecordDao;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class LogDaoMaster extends AbstractDaoMaster {

    public LogDaoMaster(Database database) {
        super(database, 2);
        // LogDaoSession reads LogRecordDao's entry from daoConfigMap, so this registration must
        // happen before any session is made.
        registerDaoClass(LogRecordDao.class);
    }

    @Override // org.greenrobot.greendao.AbstractDaoMaster
    public LogDaoSession newSession() {
        Object apply = PatchProxy.apply(this, LogDaoMaster.class, "4");
        // IdentityScopeType.Session caches loaded entities by key for the life of the session.
        return apply != PatchProxyResult.class ? (LogDaoSession) apply : new LogDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override // org.greenrobot.greendao.AbstractDaoMaster
    public AbstractDaoSession newSession(IdentityScopeType identityScopeType) {
        Object applyOneRefs = PatchProxy.applyOneRefs(identityScopeType, this, LogDaoMaster.class, "5");
        return applyOneRefs != PatchProxyResult.class ? (LogDaoSession) applyOneRefs : new LogDaoSession(this.db, identityScopeType, this.daoConfigMap);
    }

    public LogDaoMaster(SQLiteDatabase database) {
        // Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase adapter.
        this(new StandardDatabase(database));
    }

    public static abstract class LogDbHelper extends DatabaseOpenHelper {
        public LogDbHelper(Context context, String name) {
            super(context, name, 2);
        }

        @Override // org.greenrobot.greendao.database.DatabaseOpenHelper
        public void onCreate(Database database) {
            if (PatchProxy.applyVoidOneRefs(database, this, LogDbHelper.class, "1")) {
                return;
            }
            AppEnvironment2.INSTANCE.getLogger().i("greenDAO", "Creating tables for schema version 2");
            // Both patch checks must decline before the table is created; _id autoincrements and
            // CONTENT is the only NOT NULL column.
            if (!PatchProxy.applyVoidObjectBoolean(LogDaoMaster.class, "1", null, database, false)
                    && !PatchProxy.applyVoidObjectBoolean(LogRecordDao.class, "1", null, database, false)) {
                database.execSQL(new StringBuilder().append("CREATE TABLE ").append("")
                        .append("\"LOG_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CONTENT\" BLOB NOT NULL ,\"FIRST_UPLOAD_FAILED_TIME\" INTEGER,\"UPLOAD_FAILED_COUNT\" INTEGER,\"UPLOAD_STAT\" INTEGER);")
                        .toString());
            }
        }
    }
}
