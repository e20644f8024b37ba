package db;

import com.kwai.user.base.db.dao.FollowUserDao;

import entity.FollowUserEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    public final DaoConfig followUserDaoConfig;
    public final FollowUserDao followUserDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        followUserDaoConfig = daoConfigMap.get(FollowUserDao.class).clone();
        followUserDaoConfig.initIdentityScope(type);
        followUserDao = new FollowUserDao(followUserDaoConfig, this);
        registerDao(FollowUserEntity.class, followUserDao);
    }

    public FollowUserDao getFollowUserDao() {
        return followUserDao;
    }
}
