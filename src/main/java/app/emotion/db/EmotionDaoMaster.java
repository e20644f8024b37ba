/*
 * Sets up the greenDAO layer for the emotion database. It wraps a SQLite handle, registers
 * EmotionPackageDao at schema version 5 and creates EmotionDaoSession objects that share its
 * per-DAO config map. The nested helper creates the EMOTION_PACKAGE table when a new database file
 * is made, and dropAllTables removes that table. Every entry point first asks PatchProxy, and when
 * PatchProxy reports the call as handled, the code below that check is skipped.
 */
package app.emotion.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.emotionsdk.db.dao.EmotionPackageDao;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class EmotionDaoMaster extends AbstractDaoMaster {

  /**
   * Wraps a raw Android database in greenDAO's StandardDatabase and passes it to the Database
   * constructor.
   */
  public EmotionDaoMaster(SQLiteDatabase db) {
    this(new StandardDatabase(db));
  }

  public EmotionDaoMaster(Database db) {
    // Version 5 must match the version that EmotionDatabaseHelper passes. Registering the DAO
    // class puts its config into daoConfigMap, which each session constructor reads.
    super(db, 5);
    registerDaoClass(EmotionPackageDao.class);
  }

  public static void dropAllTables(Database db, boolean ifExists) {
    if (PatchProxy.applyVoidObjectBoolean(EmotionDaoMaster.class, "2", null, db, ifExists)) {
      return;
    }

    // With ifExists true this builds DROP TABLE IF EXISTS "EMOTION_PACKAGE". Without IF EXISTS,
    // execSQL throws when the table is absent.
    if (!PatchProxy.applyVoidObjectBoolean(EmotionPackageDao.class, "4", null, db, ifExists)) {
      StringBuilder builder = new StringBuilder();
      builder.append("DROP TABLE ");
      builder.append(ifExists ? "IF EXISTS " : "");
      builder.append("\"EMOTION_PACKAGE\"");
      db.execSQL(builder.toString());
    }
  }

  @Override // org.greenrobot.greendao.AbstractDaoMaster
  public EmotionDaoSession newSession() {
    Object apply = PatchProxy.apply(this, EmotionDaoMaster.class, "4");
    if (apply != PatchProxyResult.class) {
      return (EmotionDaoSession) apply;
    }
    // Uses Session identity scope, so entities loaded through one session are cached inside that
    // session.
    return new EmotionDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
  }

  @Override // org.greenrobot.greendao.AbstractDaoMaster
  public AbstractDaoSession newSession(IdentityScopeType identityScopeType) {
    Object applyOneRefs =
        PatchProxy.applyOneRefs(identityScopeType, this, EmotionDaoMaster.class, "5");
    if (applyOneRefs != PatchProxyResult.class) {
      return (EmotionDaoSession) applyOneRefs;
    }
    return new EmotionDaoSession(this.db, identityScopeType, this.daoConfigMap);
  }

  public static abstract class EmotionDatabaseHelper extends DatabaseOpenHelper {
    public EmotionDatabaseHelper(Context context, String name) {
      // Opens the named database at version 5, the same version the master declares. onCreate runs
      // only when the database file is new.
      super(context, name, 5);
    }

    @Override // org.greenrobot.greendao.database.DatabaseOpenHelper
    public void onCreate(Database db) {
      if (PatchProxy.applyVoidOneRefs(db, this, EmotionDatabaseHelper.class, "1")) {
        return;
      }

      if (!PatchProxy.applyVoidObjectBoolean(EmotionDaoMaster.class, "1", null, db, false)
          && !PatchProxy.applyVoidObjectBoolean(EmotionPackageDao.class, "3", null, db, false)) {
        // Nothing is placed between CREATE TABLE and the name, so there is no IF NOT EXISTS guard.
        // The name must match the one dropAllTables removes. M_ID is the text primary key, and
        // only M_TYPE and M_EMOTION_PACKAGE_VERSION are NOT NULL.
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append("");
        builder.append("\"EMOTION_PACKAGE\" (\"M_ID\" TEXT PRIMARY KEY NOT NULL ,\"M_NAME\" TEXT,\"M_INTRODUCTION\" TEXT,\"M_DESCRIPTION\" TEXT,\"M_TYPE\" INTEGER NOT NULL ,\"M_STYLE\" TEXT,\"M_PACKAGE_IMAGE_SMALL_URL\" TEXT,\"M_PACKAGE_IMAGE_SMALL_URL_DARK_MODE\" TEXT,\"M_PACKAGE_IMAGE_MIDDLE_URL\" TEXT,\"M_PACKAGE_BANNER_URL\" TEXT,\"M_PACKAGE_IMAGE_BIG_URL\" TEXT,\"M_PACKAGE_DOWNLOAD_URL\" TEXT,\"M_EMOTION_AUTHOR\" TEXT,\"M_EMOTIONS\" TEXT,\"M_EXTRA_INFO\" TEXT,\"M_EMOTION_PACKAGE_VERSION\" INTEGER NOT NULL );");
        db.execSQL(builder.toString());
      }
    }
  }
}
