/*
 * Session for the log database exposing one LogRecordDao built from the master's config map.
 */
package app.logdb;

import com.kwai.evmero.db.greendao.LogRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class LogDaoSession extends AbstractDaoSession {
    public final LogRecordDao logRecordDao;
    public final DaoConfig logRecordDaoConfig;

    public LogDaoSession(Database database, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(database);
        // Cloning gives this session its own DaoConfig for the identity scope set next; if the map
        // lacks LogRecordDao's entry, this line throws.
        DaoConfig clone = map.get(LogRecordDao.class).clone();
        this.logRecordDaoConfig = clone;
        clone.initIdentityScope(identityScopeType);
        LogRecordDao logRecordDao = new LogRecordDao(clone, this);
        this.logRecordDao = logRecordDao;
        // Registering under LogRecord.class lets the session's generic entity calls find this DAO.
        registerDao(LogRecord.class, logRecordDao);
    }
}
