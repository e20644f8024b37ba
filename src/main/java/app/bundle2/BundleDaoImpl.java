/*
 * Stores and reads bundle records in two SQLite tables through Room: `bundle` rows map to
 * MainBundleEntity and `sub_bundle` rows map to SubBundleEntity, linked where sub_bundle.main_id
 * equals bundle.id. Writes go through adapters and a shared statement built once in the
 * constructor, and each DAO method runs inside one transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls back everything that call did. Each
 * read runs a bundle query, collects the distinct id values, calls fetchSubBundles once to fill
 * one list per id, then walks the cursor again to pair each MainBundleEntity with its list as a
 * BundleEntity. The state column works as a soft-delete flag: both deleteBy methods set it to 1,
 * queryAllEntities, queryByIds and findBundle keep only state 0 rows, while getAll and
 * findBundleFallback ignore it. Each DAO method and each bind first offers the call to PatchProxy
 * and returns at once if PatchProxy reports it handled it.
 */
package app.bundle2;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements BundleDao against the single RoomDatabase given to the constructor; every query,
 * update and transaction below goes through that one instance.
 */
public final class BundleDaoImpl implements BundleDao {
  /**
   * Database that every method checks, opens transactions on and queries through; the adapters and
   * the shared statement are built against this same instance.
   */
  public RoomDatabase __db;
  /**
   * Insert adapter for `bundle`, used only by replaceBundles; because its SQL is INSERT OR
   * REPLACE, a new row that collides with an existing one on a unique constraint replaces that row
   * instead of failing.
   */
  public EntityInsertionAdapter<MainBundleEntity> bundleInsertionAdapter;
  /**
   * Insert adapter for `sub_bundle`, used only by replaceBundles after the bundle rows; it also
   * uses INSERT OR REPLACE.
   */
  public EntityInsertionAdapter<SubBundleEntity> subBundleInsertionAdapter;
  /**
   * Adapter that deletes `bundle` rows by their id column; its only caller is upsertBundles.
   */
  public EntityDeletionOrUpdateAdapter<MainBundleEntity> bundleDeletionAdapter;
  /**
   * Adapter that updates `sub_bundle` rows identified by main_id and name taken from a
   * BundleIdentity; its only caller is insertSubBundles.
   */
  public EntityDeletionOrUpdateAdapter<BundleIdentity> subBundleUpdateAdapter;
  /**
   * Reusable statement that empties the `bundle` table; its only caller is clear.
   */
  public SharedSQLiteStatement clearBundlesStatement;
  public BundleDaoImpl(RoomDatabase database) {
    // When PatchProxy reports the constructor handled, it returns here and none of the fields
    // below are assigned, so every later method would find them null.
    if (PatchProxy.applyVoidOneRefs(database, this, BundleDaoImpl.class, "1")) {
      return;
    }
    this.__db = database;
    // Each adapter pairs a SQL string with a bind method; bind must fill every placeholder of that
    // SQL, counting positions from 1 in the order the columns are listed.
    this.bundleInsertionAdapter = new EntityInsertionAdapter<MainBundleEntity>(database) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders; placeholder n takes the value bind writes
        // at index n, so adding, removing or reordering a column means changing this list, the
        // placeholder count and bind together.
        return "INSERT OR REPLACE INTO `bundle` (`bundle_id`,`version_code`,`version_name`,`task_id`,`extra_info`,`filters_info`,`publish_status`,`source`,`installAppVersion`,`install_dir_path`,`id`,`url`,`zip_md5`,`zip_file_path`,`diff_url`,`diff_md5`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MainBundleEntity value) {
        // If PatchProxy handles the bind, it returns without binding any parameter here.
        if (PatchProxy.applyVoidTwoRefs(statement, value, this, getClass(), "1")) {
          return;
        }

        // Each nullable string is checked first so that a null field reaches the column as SQL
        // NULL through bindNull; the same pattern repeats for every string column below.
        if (value.getBundleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBundleId());
        }
        // Primitive fields cannot be null, so they are bound directly as longs with no null check;
        // version code, task id, publish status, install app version and state all follow this
        // path.
        statement.bindLong(2, value.getVersionCode());
        if (value.getVersionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVersionName());
        }
        statement.bindLong(4, value.getTaskId());
        if (value.getExtraInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getExtraInfo());
        }
        if (value.getFiltersInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFiltersInfo());
        }
        statement.bindLong(7, value.getPublishStatus());
        // The BundleSource value is stored as an integer from BundleSourceKt.getId, and every read
        // turns it back with BundleSourceKt.fromId, so the two mappings must stay inverse for a
        // stored source to read back unchanged.
        statement.bindLong(8, BundleSourceKt.getId(value.getSource()));
        statement.bindLong(9, value.getInstallAppVersion());
        if (value.getInstallDirPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInstallDirPath());
        }
        if (value.getEntityId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEntityId());
        }
        if (value.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getUrl());
        }
        if (value.getZipMd5() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getZipMd5());
        }
        if (value.getZipFilePath() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getZipFilePath());
        }
        if (value.getDiffUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDiffUrl());
        }
        if (value.getDiffMd5() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDiffMd5());
        }
        // State is written exactly as the entity holds it; a row inserted with state 1 is already
        // hidden from findBundle, queryByIds and queryAllEntities but still returned by getAll and
        // findBundleFallback.
        statement.bindLong(17, value.getState());
      }
    };
    this.subBundleInsertionAdapter = new EntityInsertionAdapter<SubBundleEntity>(database) {
      @Override
      public String createQuery() {
        // Six columns in bind order; main_id is the link that fetchSubBundles matches against the
        // id values of `bundle` rows.
        return "INSERT OR REPLACE INTO `sub_bundle` (`main_id`,`name`,`urls`,`md5`,`download_mode`,`installed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubBundleEntity value) {
        if (PatchProxy.applyVoidTwoRefs(statement, value, this, getClass(), "1")) {
          return;
        }

        // main_id must hold the id (entity id) of the owning bundle row, not its bundle_id,
        // because fetchSubBundles groups sub-bundles by the `bundle`.id value.
        if (value.getMainId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMainId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getUrls() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrls());
        }
        if (value.getMd5() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMd5());
        }
        statement.bindLong(5, value.getDownloadMode());
        final int _tmp;
        // The boolean is stored as 1 or 0; fetchSubBundles reads the column back as true for any
        // nonzero value.
        _tmp = value.isInstalled() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.bundleDeletionAdapter = new EntityDeletionOrUpdateAdapter<MainBundleEntity>(database) {
      @Override
      public String createQuery() {
        // Only the id column identifies the row to delete; every other field of the entity is
        // ignored by this adapter.
        return "DELETE FROM `bundle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MainBundleEntity value) {
        if (PatchProxy.applyVoidTwoRefs(statement, value, this, getClass(), "1")) {
          return;
        }

        // A null entity id binds NULL, and `id = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntityId());
        }
      }
    };
    this.subBundleUpdateAdapter = new EntityDeletionOrUpdateAdapter<BundleIdentity>(database) {
      @Override
      public String createQuery() {
        // SET writes main_id and name back to the same values the WHERE clause matches on, so in
        // effect only installed changes; OR ABORT makes a constraint conflict abort this statement
        // with an error, which then rolls back the whole insertSubBundles transaction.
        return "UPDATE OR ABORT `sub_bundle` SET `main_id` = ?,`name` = ?,`installed` = ? WHERE `main_id` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BundleIdentity value) {
        if (PatchProxy.applyVoidTwoRefs(statement, value, this, getClass(), "1")) {
          return;
        }

        // Positions 1 and 2 fill the SET values for main_id and name.
        if (value.getMainId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMainId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp;
        // installed takes its value from the isPreset field; for example an identity with mainId
        // "a", name "b" and isPreset true sets installed = 1 on the row with main_id "a" and name
        // "b" and leaves all other rows as they are.
        _tmp = value.isPreset ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Positions 4 and 5 repeat main_id and name for the WHERE clause; with a null mainId or
        // name the comparison `= NULL` matches no row.
        if (value.getMainId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMainId());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
      }
    };
    // Room compiles this statement once and reuses it between acquire and release, which suits SQL
    // with no parameters and fixed text.
    this.clearBundlesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row of `bundle` regardless of state; nothing in `sub_bundle` is touched by
        // this statement.
        final String _query = "DELETE FROM bundle";
        return _query;
      }
    };
  }

  /**
   * Runs the sub-bundle update adapter for each identity; despite the method name, it issues
   * UPDATE statements only, so an identity with no matching row changes nothing and adds no row.
   */
  @Override
  public void insertSubBundles(List<BundleIdentity> entities) {
    if (PatchProxy.applyVoidOneRefs(entities, this, BundleDaoImpl.class, "4")) {
      return;
    }
    // Room throws here when the calling thread is inside a suspending (coroutine) transaction,
    // which this blocking method must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the update once per list element; the affected-row count it
      // returns is not used.
      subBundleUpdateAdapter.handleMultiple(entities);
      // Marking success before endTransaction is what makes endTransaction commit; if
      // handleMultiple throws, this line is skipped and endTransaction rolls back every update of
      // this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes, in one transaction, every `bundle` row whose id equals the entity id of a list
   * element; no row is inserted or updated by this method.
   */
  @Override
  public void upsertBundles(List<MainBundleEntity> entities) {
    if (PatchProxy.applyVoidOneRefs(entities, this, BundleDaoImpl.class, "3")) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id only; entities whose id matches no row are passed over
      // without error.
      bundleDeletionAdapter.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes bundle rows and then sub-bundle rows in one transaction, replacing any rows they
   * collide with.
   */
  @Override
  public void replaceBundles(List<MainBundleEntity> bundles, List<SubBundleEntity> subBundles) {
    if (PatchProxy.applyVoidTwoRefs(bundles, subBundles, this, BundleDaoImpl.class, "2")) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Bundles are inserted before sub-bundles; if the sub-bundle insert throws, the bundle
      // inserts of this call are rolled back with it.
      bundleInsertionAdapter.insert(bundles);
      subBundleInsertionAdapter.insert(subBundles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the `bundle` table in a transaction; sub_bundle rows stay, so fetchSubBundles finds
   * them again only if new bundle rows reuse the same id values.
   */
  @Override
  public void clear() {
    if (PatchProxy.applyVoid(this, BundleDaoImpl.class, "5")) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = clearBundlesStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      clearBundlesStatement.release(_stmt);
    }
  }

  /**
   * Returns every `bundle` row, whatever its state, each paired with its sub-bundles; an empty
   * table yields an empty list.
   */
  @Override
  public List<BundleEntity> getAll() {
    final String _sql = "SELECT * FROM bundle";
    // Any result other than the PatchProxyResult.class sentinel means PatchProxy handled the call,
    // and that object is returned as the list.
    Object result = PatchProxy.apply(this, BundleDaoImpl.class, "6");
    if (result != PatchProxyResult.class) {
      return (List<BundleEntity>) result;
    }
    // The query has no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the bundle query and the sub-bundle query inside fetchSubBundles,
    // so both read the same committed data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once before the loops; a missing column throws
        // instead of reading the wrong field.
        final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
        final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
        final int _cursorIndexOfFiltersInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_info");
        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_status");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfInstallAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppVersion");
        final int _cursorIndexOfInstallDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "install_dir_path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfZipMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_md5");
        final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_path");
        final int _cursorIndexOfDiffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_url");
        final int _cursorIndexOfDiffMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_md5");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        // Maps each distinct `bundle`.id to the list that fetchSubBundles fills; ArrayMap accepts
        // a null key, which a row with a NULL id produces.
        final ArrayMap<String, ArrayList<SubBundleEntity>> _collectionSubBundles = new ArrayMap<String, ArrayList<SubBundleEntity>>();
        // First pass only registers keys: two rows with the same id get one entry, and later both
        // receive that same list object.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<SubBundleEntity> _tmpSubBundlesCollection = _collectionSubBundles.get(_tmpKey);
          if (_tmpSubBundlesCollection == null) {
            _tmpSubBundlesCollection = new ArrayList<SubBundleEntity>();
            _collectionSubBundles.put(_tmpKey, _tmpSubBundlesCollection);
          }
        }
        // Moves back to before the first row so the second loop's moveToNext starts again at row
        // 0.
        _cursor.moveToPosition(-1);
        // Fills all lists with one sub_bundle query, or with batches when there are more keys than
        // the bind limit.
        fetchSubBundles(_collectionSubBundles);
        // The list is sized to the row count, since each cursor row adds exactly one BundleEntity.
        final List<BundleEntity> _result = new ArrayList<BundleEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MainBundleEntity _item_1;
          // Only when all seventeen columns are NULL is the main entity left null; a row with any
          // non-null column is built, with integer columns read through getInt without a null
          // check.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfBundleId) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfVersionName) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfExtraInfo) && _cursor.isNull(_cursorIndexOfFiltersInfo) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfInstallAppVersion) && _cursor.isNull(_cursorIndexOfInstallDirPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfZipMd5) && _cursor.isNull(_cursorIndexOfZipFilePath) && _cursor.isNull(_cursorIndexOfDiffUrl) && _cursor.isNull(_cursorIndexOfDiffMd5) && _cursor.isNull(_cursorIndexOfState);
          if (_tmpIsNull) {
            _item_1 = null;
          } else {
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpExtraInfo;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmpExtraInfo = null;
            } else {
              _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            final String _tmpFiltersInfo;
            if (_cursor.isNull(_cursorIndexOfFiltersInfo)) {
              _tmpFiltersInfo = null;
            } else {
              _tmpFiltersInfo = _cursor.getString(_cursorIndexOfFiltersInfo);
            }
            final int _tmpPublishStatus;
            _tmpPublishStatus = _cursor.getInt(_cursorIndexOfPublishStatus);
            final BundleSource _tmpSource;
            // The integer stored by the insert adapter's getId call is turned back into a
            // BundleSource here.
            _tmpSource = BundleSourceKt.fromId(_cursor.getInt(_cursorIndexOfSource));
            final long _tmpInstallAppVersion;
            _tmpInstallAppVersion = _cursor.getLong(_cursorIndexOfInstallAppVersion);
            final String _tmpInstallDirPath;
            if (_cursor.isNull(_cursorIndexOfInstallDirPath)) {
              _tmpInstallDirPath = null;
            } else {
              _tmpInstallDirPath = _cursor.getString(_cursorIndexOfInstallDirPath);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpZipMd5;
            if (_cursor.isNull(_cursorIndexOfZipMd5)) {
              _tmpZipMd5 = null;
            } else {
              _tmpZipMd5 = _cursor.getString(_cursorIndexOfZipMd5);
            }
            final String _tmpZipFilePath;
            if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
              _tmpZipFilePath = null;
            } else {
              _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
            }
            final String _tmpDiffUrl;
            if (_cursor.isNull(_cursorIndexOfDiffUrl)) {
              _tmpDiffUrl = null;
            } else {
              _tmpDiffUrl = _cursor.getString(_cursorIndexOfDiffUrl);
            }
            final String _tmpDiffMd5;
            if (_cursor.isNull(_cursorIndexOfDiffMd5)) {
              _tmpDiffMd5 = null;
            } else {
              _tmpDiffMd5 = _cursor.getString(_cursorIndexOfDiffMd5);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item_1 = new MainBundleEntity(_tmpBundleId,_tmpVersionCode,_tmpVersionName,_tmpTaskId,_tmpExtraInfo,_tmpFiltersInfo,_tmpPublishStatus,_tmpSource,_tmpInstallAppVersion,_tmpInstallDirPath,_tmpId,_tmpUrl,_tmpZipMd5,_tmpZipFilePath,_tmpDiffUrl,_tmpDiffMd5,_tmpState);
          }
          final ArrayList<SubBundleEntity> _tmpSubBundlesCollection_1;
          final String _tmpKey_1;
          // The same id lookup as in the first pass, so the row gets the list fetchSubBundles
          // filled for its id.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBundlesCollection_1 = _collectionSubBundles.get(_tmpKey_1);
          final ArrayList<SubBundleEntity> _tmpSubBundles;
          if (_tmpSubBundlesCollection_1 != null) {
            _tmpSubBundles = _tmpSubBundlesCollection_1;
          } else {
            _tmpSubBundles = new ArrayList<>();
          }
          // Pairs the main entity, which may be null, with its sub-bundle list; rows with no
          // sub-bundles get an empty list.
          final BundleEntity _item = new BundleEntity(_item_1,_tmpSubBundles);
          _result.add(_item);
        }
        // The read-only transaction is still marked successful so endTransaction ends it normally
        // before the list is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released in this inner finally, which runs before
        // the outer endTransaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same two-pass read as getAll, but limited to rows whose state is 0, so rows flagged by
   * deleteByPrimaryKeys or deleteByBundleIds are left out.
   */
  @Override
  public List<BundleEntity> queryAllEntities() {
    // The state filter is fixed in the SQL text; no placeholders are bound for this query.
    final String _sql = "SELECT * FROM bundle where state = 0";
    Object result = PatchProxy.apply(this, BundleDaoImpl.class, "7");
    if (result != PatchProxyResult.class) {
      return (List<BundleEntity>) result;
    }
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs inside the transaction opened just above, matching the sub-bundle query
      // that follows in fetchSubBundles.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
        final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
        final int _cursorIndexOfFiltersInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_info");
        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_status");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfInstallAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppVersion");
        final int _cursorIndexOfInstallDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "install_dir_path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfZipMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_md5");
        final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_path");
        final int _cursorIndexOfDiffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_url");
        final int _cursorIndexOfDiffMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_md5");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final ArrayMap<String, ArrayList<SubBundleEntity>> _collectionSubBundles = new ArrayMap<String, ArrayList<SubBundleEntity>>();
        // Registers one empty list per distinct id among the state 0 rows only, so sub-bundles of
        // flagged rows are never loaded here.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<SubBundleEntity> _tmpSubBundlesCollection = _collectionSubBundles.get(_tmpKey);
          if (_tmpSubBundlesCollection == null) {
            _tmpSubBundlesCollection = new ArrayList<SubBundleEntity>();
            _collectionSubBundles.put(_tmpKey, _tmpSubBundlesCollection);
          }
        }
        // Rewinds the cursor so the building loop below sees every row again from the start.
        _cursor.moveToPosition(-1);
        fetchSubBundles(_collectionSubBundles);
        final List<BundleEntity> _result = new ArrayList<BundleEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MainBundleEntity _item_1;
          // A row with every column NULL yields a BundleEntity whose main entity is null.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfBundleId) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfVersionName) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfExtraInfo) && _cursor.isNull(_cursorIndexOfFiltersInfo) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfInstallAppVersion) && _cursor.isNull(_cursorIndexOfInstallDirPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfZipMd5) && _cursor.isNull(_cursorIndexOfZipFilePath) && _cursor.isNull(_cursorIndexOfDiffUrl) && _cursor.isNull(_cursorIndexOfDiffMd5) && _cursor.isNull(_cursorIndexOfState);
          if (_tmpIsNull) {
            _item_1 = null;
          } else {
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpExtraInfo;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmpExtraInfo = null;
            } else {
              _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            final String _tmpFiltersInfo;
            if (_cursor.isNull(_cursorIndexOfFiltersInfo)) {
              _tmpFiltersInfo = null;
            } else {
              _tmpFiltersInfo = _cursor.getString(_cursorIndexOfFiltersInfo);
            }
            final int _tmpPublishStatus;
            _tmpPublishStatus = _cursor.getInt(_cursorIndexOfPublishStatus);
            final BundleSource _tmpSource;
            _tmpSource = BundleSourceKt.fromId(_cursor.getInt(_cursorIndexOfSource));
            final long _tmpInstallAppVersion;
            _tmpInstallAppVersion = _cursor.getLong(_cursorIndexOfInstallAppVersion);
            final String _tmpInstallDirPath;
            if (_cursor.isNull(_cursorIndexOfInstallDirPath)) {
              _tmpInstallDirPath = null;
            } else {
              _tmpInstallDirPath = _cursor.getString(_cursorIndexOfInstallDirPath);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpZipMd5;
            if (_cursor.isNull(_cursorIndexOfZipMd5)) {
              _tmpZipMd5 = null;
            } else {
              _tmpZipMd5 = _cursor.getString(_cursorIndexOfZipMd5);
            }
            final String _tmpZipFilePath;
            if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
              _tmpZipFilePath = null;
            } else {
              _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
            }
            final String _tmpDiffUrl;
            if (_cursor.isNull(_cursorIndexOfDiffUrl)) {
              _tmpDiffUrl = null;
            } else {
              _tmpDiffUrl = _cursor.getString(_cursorIndexOfDiffUrl);
            }
            final String _tmpDiffMd5;
            if (_cursor.isNull(_cursorIndexOfDiffMd5)) {
              _tmpDiffMd5 = null;
            } else {
              _tmpDiffMd5 = _cursor.getString(_cursorIndexOfDiffMd5);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item_1 = new MainBundleEntity(_tmpBundleId,_tmpVersionCode,_tmpVersionName,_tmpTaskId,_tmpExtraInfo,_tmpFiltersInfo,_tmpPublishStatus,_tmpSource,_tmpInstallAppVersion,_tmpInstallDirPath,_tmpId,_tmpUrl,_tmpZipMd5,_tmpZipFilePath,_tmpDiffUrl,_tmpDiffMd5,_tmpState);
          }
          final ArrayList<SubBundleEntity> _tmpSubBundlesCollection_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBundlesCollection_1 = _collectionSubBundles.get(_tmpKey_1);
          final ArrayList<SubBundleEntity> _tmpSubBundles;
          if (_tmpSubBundlesCollection_1 != null) {
            _tmpSubBundles = _tmpSubBundlesCollection_1;
          } else {
            _tmpSubBundles = new ArrayList<>();
          }
          // Each row becomes one BundleEntity, in the cursor's row order.
          final BundleEntity _item = new BundleEntity(_item_1,_tmpSubBundles);
          _result.add(_item);
        }
        // Marks the read transaction successful before returning the built list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the state 0 rows whose bundle_id is in the given list; bundleIds must not be null
   * because its size is read before any query.
   */
  @Override
  public List<BundleEntity> queryByIds(List<String> bundleIds) {
    Object result = PatchProxy.applyOneRefs(bundleIds, this, BundleDaoImpl.class, "8");
    if (result != PatchProxyResult.class) {
      return (List<BundleEntity>) result;
    }
    // Builds the SQL with one placeholder per id; for example three ids give "SELECT * FROM bundle
    // WHERE bundle_id IN (?,?,?) and state = 0".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bundle WHERE bundle_id IN (");
    final int _inputSize = bundleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and state = 0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Parameters are numbered from 1 in list order; a null element binds NULL, which no bundle_id
    // value equals, so it matches nothing, and a repeated id still returns each matching row once.
    int _argIndex = 1;
    for (String _item : bundleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction; only the query and the sub-bundle fetch run inside
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
        final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
        final int _cursorIndexOfFiltersInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_info");
        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_status");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfInstallAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppVersion");
        final int _cursorIndexOfInstallDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "install_dir_path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfZipMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_md5");
        final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_path");
        final int _cursorIndexOfDiffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_url");
        final int _cursorIndexOfDiffMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_md5");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final ArrayMap<String, ArrayList<SubBundleEntity>> _collectionSubBundles = new ArrayMap<String, ArrayList<SubBundleEntity>>();
        // Collects the ids of every matched row so their sub-bundles come from one fetchSubBundles
        // call.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<SubBundleEntity> _tmpSubBundlesCollection = _collectionSubBundles.get(_tmpKey);
          if (_tmpSubBundlesCollection == null) {
            _tmpSubBundlesCollection = new ArrayList<SubBundleEntity>();
            _collectionSubBundles.put(_tmpKey, _tmpSubBundlesCollection);
          }
        }
        // Returns to before the first row for the second pass.
        _cursor.moveToPosition(-1);
        fetchSubBundles(_collectionSubBundles);
        final List<BundleEntity> _result = new ArrayList<BundleEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MainBundleEntity _item_1;
          // The same all-columns-NULL check as in the other reads decides whether the main entity
          // is null.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfBundleId) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfVersionName) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfExtraInfo) && _cursor.isNull(_cursorIndexOfFiltersInfo) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfInstallAppVersion) && _cursor.isNull(_cursorIndexOfInstallDirPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfZipMd5) && _cursor.isNull(_cursorIndexOfZipFilePath) && _cursor.isNull(_cursorIndexOfDiffUrl) && _cursor.isNull(_cursorIndexOfDiffMd5) && _cursor.isNull(_cursorIndexOfState);
          if (_tmpIsNull) {
            _item_1 = null;
          } else {
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpExtraInfo;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmpExtraInfo = null;
            } else {
              _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            final String _tmpFiltersInfo;
            if (_cursor.isNull(_cursorIndexOfFiltersInfo)) {
              _tmpFiltersInfo = null;
            } else {
              _tmpFiltersInfo = _cursor.getString(_cursorIndexOfFiltersInfo);
            }
            final int _tmpPublishStatus;
            _tmpPublishStatus = _cursor.getInt(_cursorIndexOfPublishStatus);
            final BundleSource _tmpSource;
            _tmpSource = BundleSourceKt.fromId(_cursor.getInt(_cursorIndexOfSource));
            final long _tmpInstallAppVersion;
            _tmpInstallAppVersion = _cursor.getLong(_cursorIndexOfInstallAppVersion);
            final String _tmpInstallDirPath;
            if (_cursor.isNull(_cursorIndexOfInstallDirPath)) {
              _tmpInstallDirPath = null;
            } else {
              _tmpInstallDirPath = _cursor.getString(_cursorIndexOfInstallDirPath);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpZipMd5;
            if (_cursor.isNull(_cursorIndexOfZipMd5)) {
              _tmpZipMd5 = null;
            } else {
              _tmpZipMd5 = _cursor.getString(_cursorIndexOfZipMd5);
            }
            final String _tmpZipFilePath;
            if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
              _tmpZipFilePath = null;
            } else {
              _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
            }
            final String _tmpDiffUrl;
            if (_cursor.isNull(_cursorIndexOfDiffUrl)) {
              _tmpDiffUrl = null;
            } else {
              _tmpDiffUrl = _cursor.getString(_cursorIndexOfDiffUrl);
            }
            final String _tmpDiffMd5;
            if (_cursor.isNull(_cursorIndexOfDiffMd5)) {
              _tmpDiffMd5 = null;
            } else {
              _tmpDiffMd5 = _cursor.getString(_cursorIndexOfDiffMd5);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item_1 = new MainBundleEntity(_tmpBundleId,_tmpVersionCode,_tmpVersionName,_tmpTaskId,_tmpExtraInfo,_tmpFiltersInfo,_tmpPublishStatus,_tmpSource,_tmpInstallAppVersion,_tmpInstallDirPath,_tmpId,_tmpUrl,_tmpZipMd5,_tmpZipFilePath,_tmpDiffUrl,_tmpDiffMd5,_tmpState);
          }
          final ArrayList<SubBundleEntity> _tmpSubBundlesCollection_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBundlesCollection_1 = _collectionSubBundles.get(_tmpKey_1);
          final ArrayList<SubBundleEntity> _tmpSubBundles;
          if (_tmpSubBundlesCollection_1 != null) {
            _tmpSubBundles = _tmpSubBundlesCollection_1;
          } else {
            _tmpSubBundles = new ArrayList<>();
          }
          // Adds one BundleEntity per matched row; ids that matched no row simply add nothing.
          final BundleEntity _item = new BundleEntity(_item_1,_tmpSubBundles);
          _result.add(_item);
        }
        // The transaction is committed before the result list leaves the method.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a bundle by bundle_id and version code with no state filter, so a row flagged by a
   * deleteBy method is still found; returns null when no row matches.
   */
  @Override
  public BundleEntity findBundleFallback(String id, int versionCode) {
    // PatchProxy receives both the id and the version code; a non-sentinel result is returned as
    // the BundleEntity.
    Object result = PatchProxy.applyObjectInt(BundleDaoImpl.class, "9", this, id, versionCode);
    if (result != PatchProxyResult.class) {
      return (BundleEntity) result;
    }
    // Unlike findBundle, this SQL has no `state = 0` condition.
    final String _sql = "SELECT * FROM bundle WHERE bundle_id = ? and version_code = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL, and `bundle_id = NULL` matches no row, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // The int version code is bound as a long at position 2.
    _statement.bindLong(_argIndex, versionCode);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Query and sub-bundle fetch share the transaction opened above.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
        final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
        final int _cursorIndexOfFiltersInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_info");
        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_status");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfInstallAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppVersion");
        final int _cursorIndexOfInstallDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "install_dir_path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfZipMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_md5");
        final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_path");
        final int _cursorIndexOfDiffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_url");
        final int _cursorIndexOfDiffMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_md5");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final ArrayMap<String, ArrayList<SubBundleEntity>> _collectionSubBundles = new ArrayMap<String, ArrayList<SubBundleEntity>>();
        // Sub-bundles are collected for every matched row, even though only the first row is
        // turned into the result below.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<SubBundleEntity> _tmpSubBundlesCollection = _collectionSubBundles.get(_tmpKey);
          if (_tmpSubBundlesCollection == null) {
            _tmpSubBundlesCollection = new ArrayList<SubBundleEntity>();
            _collectionSubBundles.put(_tmpKey, _tmpSubBundlesCollection);
          }
        }
        // Rewinds the cursor before moveToFirst picks the row to return.
        _cursor.moveToPosition(-1);
        fetchSubBundles(_collectionSubBundles);
        final BundleEntity _result;
        // moveToFirst is false on an empty cursor, which leads to a null result; with several
        // matching rows the first one is used, and without ORDER BY which row is first is not
        // fixed by the SQL.
        if(_cursor.moveToFirst()) {
          final MainBundleEntity _tmpFirst;
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfBundleId) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfVersionName) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfExtraInfo) && _cursor.isNull(_cursorIndexOfFiltersInfo) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfInstallAppVersion) && _cursor.isNull(_cursorIndexOfInstallDirPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfZipMd5) && _cursor.isNull(_cursorIndexOfZipFilePath) && _cursor.isNull(_cursorIndexOfDiffUrl) && _cursor.isNull(_cursorIndexOfDiffMd5) && _cursor.isNull(_cursorIndexOfState);
          if (_tmpIsNull) {
            _tmpFirst = null;
          } else {
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpExtraInfo;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmpExtraInfo = null;
            } else {
              _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            final String _tmpFiltersInfo;
            if (_cursor.isNull(_cursorIndexOfFiltersInfo)) {
              _tmpFiltersInfo = null;
            } else {
              _tmpFiltersInfo = _cursor.getString(_cursorIndexOfFiltersInfo);
            }
            final int _tmpPublishStatus;
            _tmpPublishStatus = _cursor.getInt(_cursorIndexOfPublishStatus);
            final BundleSource _tmpSource;
            _tmpSource = BundleSourceKt.fromId(_cursor.getInt(_cursorIndexOfSource));
            final long _tmpInstallAppVersion;
            _tmpInstallAppVersion = _cursor.getLong(_cursorIndexOfInstallAppVersion);
            final String _tmpInstallDirPath;
            if (_cursor.isNull(_cursorIndexOfInstallDirPath)) {
              _tmpInstallDirPath = null;
            } else {
              _tmpInstallDirPath = _cursor.getString(_cursorIndexOfInstallDirPath);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpZipMd5;
            if (_cursor.isNull(_cursorIndexOfZipMd5)) {
              _tmpZipMd5 = null;
            } else {
              _tmpZipMd5 = _cursor.getString(_cursorIndexOfZipMd5);
            }
            final String _tmpZipFilePath;
            if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
              _tmpZipFilePath = null;
            } else {
              _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
            }
            final String _tmpDiffUrl;
            if (_cursor.isNull(_cursorIndexOfDiffUrl)) {
              _tmpDiffUrl = null;
            } else {
              _tmpDiffUrl = _cursor.getString(_cursorIndexOfDiffUrl);
            }
            final String _tmpDiffMd5;
            if (_cursor.isNull(_cursorIndexOfDiffMd5)) {
              _tmpDiffMd5 = null;
            } else {
              _tmpDiffMd5 = _cursor.getString(_cursorIndexOfDiffMd5);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _tmpFirst = new MainBundleEntity(_tmpBundleId,_tmpVersionCode,_tmpVersionName,_tmpTaskId,_tmpExtraInfo,_tmpFiltersInfo,_tmpPublishStatus,_tmpSource,_tmpInstallAppVersion,_tmpInstallDirPath,_tmpId,_tmpUrl,_tmpZipMd5,_tmpZipFilePath,_tmpDiffUrl,_tmpDiffMd5,_tmpState);
          }
          final ArrayList<SubBundleEntity> _tmpSubBundlesCollection_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBundlesCollection_1 = _collectionSubBundles.get(_tmpKey_1);
          final ArrayList<SubBundleEntity> _tmpSubBundles;
          if (_tmpSubBundlesCollection_1 != null) {
            _tmpSubBundles = _tmpSubBundlesCollection_1;
          } else {
            _tmpSubBundles = new ArrayList<>();
          }
          // Pairs the first row's main entity with its sub-bundle list.
          _result = new BundleEntity(_tmpFirst,_tmpSubBundles);
        } else {
          // No matching row gives null, not an empty BundleEntity.
          _result = null;
        }
        // The transaction is committed whether or not a row was found.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same lookup as findBundleFallback but only among rows with state 0, so a bundle flagged by a
   * deleteBy method returns null here while findBundleFallback still returns it.
   */
  @Override
  public BundleEntity findBundle(String id, int version) {
    Object result = PatchProxy.applyObjectInt(BundleDaoImpl.class, "10", this, id, version);
    if (result != PatchProxyResult.class) {
      return (BundleEntity) result;
    }
    // Adds `state = 0` to the bundle_id and version_code match.
    final String _sql = "SELECT * FROM bundle WHERE bundle_id = ? and version_code = ? and state = 0";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL and can match no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction together with the later sub-bundle fetch.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
        final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
        final int _cursorIndexOfFiltersInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_info");
        final int _cursorIndexOfPublishStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_status");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfInstallAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppVersion");
        final int _cursorIndexOfInstallDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "install_dir_path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfZipMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_md5");
        final int _cursorIndexOfZipFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_file_path");
        final int _cursorIndexOfDiffUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_url");
        final int _cursorIndexOfDiffMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_md5");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final ArrayMap<String, ArrayList<SubBundleEntity>> _collectionSubBundles = new ArrayMap<String, ArrayList<SubBundleEntity>>();
        // Gathers the ids of all state 0 matches before fetching their sub-bundles in one call.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<SubBundleEntity> _tmpSubBundlesCollection = _collectionSubBundles.get(_tmpKey);
          if (_tmpSubBundlesCollection == null) {
            _tmpSubBundlesCollection = new ArrayList<SubBundleEntity>();
            _collectionSubBundles.put(_tmpKey, _tmpSubBundlesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        fetchSubBundles(_collectionSubBundles);
        final BundleEntity _result;
        // Only the first matching row becomes the result; an empty cursor makes the method return
        // null.
        if(_cursor.moveToFirst()) {
          final MainBundleEntity _tmpFirst;
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfBundleId) && _cursor.isNull(_cursorIndexOfVersionCode) && _cursor.isNull(_cursorIndexOfVersionName) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfExtraInfo) && _cursor.isNull(_cursorIndexOfFiltersInfo) && _cursor.isNull(_cursorIndexOfPublishStatus) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfInstallAppVersion) && _cursor.isNull(_cursorIndexOfInstallDirPath) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfZipMd5) && _cursor.isNull(_cursorIndexOfZipFilePath) && _cursor.isNull(_cursorIndexOfDiffUrl) && _cursor.isNull(_cursorIndexOfDiffMd5) && _cursor.isNull(_cursorIndexOfState);
          if (_tmpIsNull) {
            _tmpFirst = null;
          } else {
            final String _tmpBundleId;
            if (_cursor.isNull(_cursorIndexOfBundleId)) {
              _tmpBundleId = null;
            } else {
              _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpVersionName;
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpExtraInfo;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmpExtraInfo = null;
            } else {
              _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            final String _tmpFiltersInfo;
            if (_cursor.isNull(_cursorIndexOfFiltersInfo)) {
              _tmpFiltersInfo = null;
            } else {
              _tmpFiltersInfo = _cursor.getString(_cursorIndexOfFiltersInfo);
            }
            final int _tmpPublishStatus;
            _tmpPublishStatus = _cursor.getInt(_cursorIndexOfPublishStatus);
            final BundleSource _tmpSource;
            _tmpSource = BundleSourceKt.fromId(_cursor.getInt(_cursorIndexOfSource));
            final long _tmpInstallAppVersion;
            _tmpInstallAppVersion = _cursor.getLong(_cursorIndexOfInstallAppVersion);
            final String _tmpInstallDirPath;
            if (_cursor.isNull(_cursorIndexOfInstallDirPath)) {
              _tmpInstallDirPath = null;
            } else {
              _tmpInstallDirPath = _cursor.getString(_cursorIndexOfInstallDirPath);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpZipMd5;
            if (_cursor.isNull(_cursorIndexOfZipMd5)) {
              _tmpZipMd5 = null;
            } else {
              _tmpZipMd5 = _cursor.getString(_cursorIndexOfZipMd5);
            }
            final String _tmpZipFilePath;
            if (_cursor.isNull(_cursorIndexOfZipFilePath)) {
              _tmpZipFilePath = null;
            } else {
              _tmpZipFilePath = _cursor.getString(_cursorIndexOfZipFilePath);
            }
            final String _tmpDiffUrl;
            if (_cursor.isNull(_cursorIndexOfDiffUrl)) {
              _tmpDiffUrl = null;
            } else {
              _tmpDiffUrl = _cursor.getString(_cursorIndexOfDiffUrl);
            }
            final String _tmpDiffMd5;
            if (_cursor.isNull(_cursorIndexOfDiffMd5)) {
              _tmpDiffMd5 = null;
            } else {
              _tmpDiffMd5 = _cursor.getString(_cursorIndexOfDiffMd5);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _tmpFirst = new MainBundleEntity(_tmpBundleId,_tmpVersionCode,_tmpVersionName,_tmpTaskId,_tmpExtraInfo,_tmpFiltersInfo,_tmpPublishStatus,_tmpSource,_tmpInstallAppVersion,_tmpInstallDirPath,_tmpId,_tmpUrl,_tmpZipMd5,_tmpZipFilePath,_tmpDiffUrl,_tmpDiffMd5,_tmpState);
          }
          final ArrayList<SubBundleEntity> _tmpSubBundlesCollection_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpSubBundlesCollection_1 = _collectionSubBundles.get(_tmpKey_1);
          final ArrayList<SubBundleEntity> _tmpSubBundles;
          if (_tmpSubBundlesCollection_1 != null) {
            _tmpSubBundles = _tmpSubBundlesCollection_1;
          } else {
            _tmpSubBundles = new ArrayList<>();
          }
          // The result pairs the first row's entity with the sub-bundles whose main_id equals its
          // id.
          _result = new BundleEntity(_tmpFirst,_tmpSubBundles);
        } else {
          _result = null;
        }
        // Commits the read transaction before returning.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Flags rows as removed rather than deleting them: every `bundle` row whose id is in the list
   * gets state 1, which hides it from the state-filtered reads; sub_bundle rows are not changed.
   */
  @Override
  public void deleteByPrimaryKeys(List<String> ids) {
    if (PatchProxy.applyVoidOneRefs(ids, this, BundleDaoImpl.class, "11")) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For two ids the finished SQL is "UPDATE bundle SET state = 1 where id in (?,?) ".
    _stringBuilder.append("UPDATE bundle SET state = 1 where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its text depends on the number of ids, so the
    // shared-statement pattern used by clear does not fit it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind at positions 1 upward in list order; a null id binds NULL and flags no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Runs the update inside the transaction; if it throws, endTransaction rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets state to 1 on every `bundle` row whose bundle_id is in the list, whatever its
   * version_code, so all versions of that bundle disappear from the state-filtered reads.
   */
  @Override
  public void deleteByBundleIds(List<String> ids) {
    if (PatchProxy.applyVoidOneRefs(ids, this, BundleDaoImpl.class, "12")) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For two ids the SQL becomes "UPDATE bundle SET state = 1 where bundle_id IN (?,?)".
    _stringBuilder.append("UPDATE bundle SET state = 1 where bundle_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh per call, since the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows list order from position 1; a null element binds NULL and matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The update commits only when setTransactionSuccessful below is reached.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills, in place, the list stored under each key of _map with the sub_bundle rows whose main_id
   * equals that key; callers rely on it changing the very lists they later read, and it expects to
   * run inside their open transaction.
   */
  public final void fetchSubBundles(ArrayMap<String, ArrayList<SubBundleEntity>> _map) {
    if (PatchProxy.applyVoidOneRefs(_map, this, BundleDaoImpl.class, "14")) {
      return;
    }
    // An empty key set returns before any SQL runs, which happens when the bundle query matched no
    // rows.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches so each query stays within the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch path: keys are copied in index order into a smaller map, and each full batch
      // triggers a recursive call that takes the single-query path; with a limit of 999 and 2500
      // keys that gives batches of 999, 999 and 502.
      ArrayMap<String, ArrayList<SubBundleEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SubBundleEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are the caller's own list objects, so rows the recursive call adds to the inner
        // map's lists show up in _map too.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and a new map started, keeping every recursive call at
        // or below the bind limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSubBundles(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SubBundleEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover keys that did not fill a whole batch; when the key count is an exact
      // multiple of the limit there is nothing left and this is skipped.
      if(_tmpIndex > 0) {
        fetchSubBundles(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the six sub_bundle columns for all keys in one IN list.
    _stringBuilder.append("SELECT `main_id`,`name`,`urls`,`md5`,`download_mode`,`installed` FROM `sub_bundle` WHERE `main_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in key-set order from position 1; a null key binds NULL, which equals no main_id,
    // so the list under a null key stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false argument and the absence of a transaction here are consistent with every caller in
    // this class already holding an open transaction when it calls this method.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no main_id column the method returns at once and all lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "main_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes for the entity fields are looked up separately from the grouping key index.
      final int _cursorIndexOfMainId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
      final int _cursorIndexOfInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "installed");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Each row is routed to the list of its main_id; rows whose key is not in _map are
        // skipped.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SubBundleEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SubBundleEntity _item_1;
          final String _tmpMainId;
          if (_cursor.isNull(_cursorIndexOfMainId)) {
            _tmpMainId = null;
          } else {
            _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUrls;
          if (_cursor.isNull(_cursorIndexOfUrls)) {
            _tmpUrls = null;
          } else {
            _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
          }
          final String _tmpMd5;
          if (_cursor.isNull(_cursorIndexOfMd5)) {
            _tmpMd5 = null;
          } else {
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
          }
          final int _tmpDownloadMode;
          // download_mode is read as an int without a null check.
          _tmpDownloadMode = _cursor.getInt(_cursorIndexOfDownloadMode);
          final boolean _tmpInstalled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInstalled);
          // Any nonzero stored value counts as installed; for example 2 reads as true and 0 as
          // false.
          _tmpInstalled = _tmp != 0;
          _item_1 = new SubBundleEntity(_tmpMainId,_tmpName,_tmpUrls,_tmpMd5,_tmpDownloadMode,_tmpInstalled);
          // Sub-bundles are appended in cursor order; the SQL has no ORDER BY, so that order is
          // not fixed by the query.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes or throws.
      _cursor.close();
    }
  }
}
