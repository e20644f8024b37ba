// Stands in for the Kwai IM SDK's greenDAO database of one sub-business: an in-memory SQLite database with the message, group member and group tables.
package db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import com.kwai.imsdk.msg.KwaiMsgDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoManager {
    private static final BizDispatcher<DaoManager> DISPATCHER = new BizDispatcher<DaoManager>() {
        @Override
        protected DaoManager create(String biz) {
            return new DaoManager();
        }
    };

    private final SQLiteDatabase mDb;
    private final KwaiMsgDao mMessageDao;
    private final KwaiGroupMemberDao mGroupMemberDao;
    private final KwaiGroupInfoDao mGroupInfoDao;

    private DaoManager() {
        mDb = SQLiteDatabase.create(null);
        Database db = new StandardDatabase(mDb);
        KwaiMsgDao.createTable(db);
        mMessageDao = new KwaiMsgDao(new DaoConfig(db, KwaiMsgDao.class));
        KwaiGroupMemberDao.createTable(db);
        mGroupMemberDao = new KwaiGroupMemberDao(new DaoConfig(db, KwaiGroupMemberDao.class));
        KwaiGroupInfoDao.createTable(db);
        mGroupInfoDao = new KwaiGroupInfoDao(new DaoConfig(db, KwaiGroupInfoDao.class));
    }

    public static DaoManager get(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public static DaoManager forAppId(String subBiz) {
        return get(subBiz);
    }

    /** The in-memory database has no file; its name is the one SQLite gives it. */
    public String getDbName() {
        return mDb.getPath();
    }

    /** Sets the given columns on the rows that where, with its args, selects; returns how many. */
    public int update(String table, Map<String, String> values, String where, String[] args) {
        ContentValues contentValues = new ContentValues();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            contentValues.put(entry.getKey(), entry.getValue());
        }
        return mDb.update(table, contentValues, where, args);
    }

    public KwaiMsgDao getMessageDao() {
        return mMessageDao;
    }

    public KwaiGroupMemberDao getGroupMemberDao() {
        return mGroupMemberDao;
    }

    public KwaiGroupInfoDao getGroupInfoDao() {
        return mGroupInfoDao;
    }
}
