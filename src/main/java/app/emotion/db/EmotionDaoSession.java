/*
 * A session holding one EmotionPackageDao, built from its own copy of the master's config and
 * registered under the EmotionPackage entity so that generic session calls reach it.
 */
package app.emotion.db;

import com.kwai.emotionsdk.db.dao.EmotionPackageDao;
import com.kwai.robust.PatchProxy;

import emotion.EmotionPackage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class EmotionDaoSession extends AbstractDaoSession {
  public EmotionPackageDao emotionPackageDao;
  public DaoConfig config;

  public EmotionPackageDao getEmotionPackageDao() {
    return this.emotionPackageDao;
  }

  public EmotionDaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
    super(db);
    if (PatchProxy.applyVoidThreeRefs(db, identityScopeType, map, this, EmotionDaoSession.class, "1")) {
      return;
    }

    // Cloning gives this session its own identity scope. The map must hold EmotionPackageDao's
    // entry, which EmotionDaoMaster registers, or clone is called on null. If PatchProxy handled
    // the call above, both fields stay null.
    this.config = map.get(EmotionPackageDao.class).clone();
    this.config.initIdentityScope(identityScopeType);
    EmotionPackageDao emotionPackageDao = new EmotionPackageDao(this.config, this);
    this.emotionPackageDao = emotionPackageDao;
    registerDao(EmotionPackage.class, emotionPackageDao);
  }
}
