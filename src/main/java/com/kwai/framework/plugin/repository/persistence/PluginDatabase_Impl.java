/*
 * Room-style implementation of PluginDatabase over two tables: plugin_state, keyed by name, and
 * plugin_increment_cache, keyed by name and abi. createOpenHelper wires an OpenHelperDelegate at
 * schema version 3 into RoomOpenHelper, which calls back to create, drop, open and validate the
 * schema. onOpen stores the opened database and starts invalidation tracking. getPluginDao lazily
 * builds one shared DAO, and clearAllTables wipes both tables. Most methods first let PatchProxy
 * take over and return its result when it does.
 */
package com.kwai.framework.plugin.repository.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import i41.PluginDao;
import i41.PluginDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class PluginDatabase_Impl extends PluginDatabase {
  /**
   * Volatile so that a DAO published by one thread under the lock in getPluginDao is seen fully by
   * threads that read it without the lock.
   */
  public volatile PluginDao pluginDao;

  /**
   * Schema callbacks that RoomOpenHelper invokes; the version passed in is the schema version this
   * delegate reports.
   */
  public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public OpenHelperDelegate(int version) {
      super(version);
    }

    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "1")) {
        return;
      }
      // Column lists and key order here must match the TableInfo built in onValidateSchema, or
      // validation fails.
      db.execSQL("CREATE TABLE IF NOT EXISTS `plugin_state` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `load_succeed_count` INTEGER NOT NULL, `load_failed_count` INTEGER NOT NULL, `download_failed_count` INTEGER NOT NULL, `crash_count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `plugin_increment_cache` (`name` TEXT NOT NULL, `abi` TEXT NOT NULL, `file_path` TEXT NOT NULL, `version` INTEGER NOT NULL, `md5` TEXT NOT NULL, `app_version` TEXT NOT NULL, PRIMARY KEY(`name`, `abi`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The stored hash must equal the identity hash passed to RoomOpenHelper in createOpenHelper;
      // the fixed row id keeps a single row that later writes replace.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f945cecd330ee548ea5d5e49c71fae68')");
    }

    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "2")) {
        return;
      }
      // Only the two data tables are dropped; room_master_table stays.
      db.execSQL("DROP TABLE IF EXISTS `plugin_state`");
      db.execSQL("DROP TABLE IF EXISTS `plugin_increment_cache`");
      if (PluginDatabase_Impl.this.mCallbacks != null) {
        int size = PluginDatabase_Impl.this.mCallbacks.size();
        for (int i = 0; i < size; i++) {
          Objects.requireNonNull(PluginDatabase_Impl.this.mCallbacks.get(i));
        }
      }
    }

    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "3")) {
        return;
      }
      // Forwards creation to each registered callback in list order.
      if (PluginDatabase_Impl.this.mCallbacks != null) {
        int size = PluginDatabase_Impl.this.mCallbacks.size();
        for (int i = 0; i < size; i++) {
          PluginDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "4")) {
        return;
      }
      // mDatabase is set before the invalidation tracker is initialized with the same db and
      // before callbacks run, so both see an open database.
      PluginDatabase_Impl.this.mDatabase = db;
      PluginDatabase_Impl.this.internalInitInvalidationTracker(db);
      if (PluginDatabase_Impl.this.mCallbacks != null) {
        int size = PluginDatabase_Impl.this.mCallbacks.size();
        for (int i = 0; i < size; i++) {
          PluginDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
        }
      }
    }

    @Override
    public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    }

    @Override
    public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "5")) {
        return;
      }
      // Room's FTS sync triggers are removed before any migration runs.
      androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
      Object applyOneRefs = PatchProxy.applyOneRefs(db, this, OpenHelperDelegate.class, "6");
      if (applyOneRefs != PatchProxyResult.class) {
        return (RoomOpenHelper.ValidationResult) applyOneRefs;
      }
      // Each Column gives name, type, not-null, primary-key position (0 when not in the key) and
      // no default; name is key position 1 here, while in the second table name and abi are
      // positions 1 and 2.
      HashMap hashMap = new HashMap(6);
      hashMap.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
      hashMap.put("version", new androidx.room.util.TableInfo.Column("version", "TEXT", true, 0, null, 1));
      hashMap.put("load_succeed_count", new androidx.room.util.TableInfo.Column("load_succeed_count", "INTEGER", true, 0, null, 1));
      hashMap.put("load_failed_count", new androidx.room.util.TableInfo.Column("load_failed_count", "INTEGER", true, 0, null, 1));
      hashMap.put("download_failed_count", new androidx.room.util.TableInfo.Column("download_failed_count", "INTEGER", true, 0, null, 1));
      hashMap.put("crash_count", new androidx.room.util.TableInfo.Column("crash_count", "INTEGER", true, 0, null, 1));
      // No foreign keys or indices are expected.
      HashSet hashSet = new HashSet(0);
      HashSet hashSet2 = new HashSet(0);
      androidx.room.util.TableInfo expectedState = new androidx.room.util.TableInfo("plugin_state", hashMap, hashSet, hashSet2);
      androidx.room.util.TableInfo existingState = androidx.room.util.TableInfo.read(db, "plugin_state");
      // The first table that differs ends validation, with a message showing the expected and
      // found layouts.
      if (!expectedState.equals(existingState)) {
        return new RoomOpenHelper.ValidationResult(false, "plugin_state(com.kwai.framework.plugin.repository.persistence.PluginState).\n Expected:\n" + expectedState + "\n Found:\n" + existingState);
      }
      HashMap hashMap2 = new HashMap(6);
      hashMap2.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
      hashMap2.put("abi", new androidx.room.util.TableInfo.Column("abi", "TEXT", true, 2, null, 1));
      hashMap2.put("file_path", new androidx.room.util.TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
      hashMap2.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
      hashMap2.put("md5", new androidx.room.util.TableInfo.Column("md5", "TEXT", true, 0, null, 1));
      hashMap2.put("app_version", new androidx.room.util.TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
      HashSet hashSet3 = new HashSet(0);
      HashSet hashSet4 = new HashSet(0);
      androidx.room.util.TableInfo expectedCache = new androidx.room.util.TableInfo("plugin_increment_cache", hashMap2, hashSet3, hashSet4);
      androidx.room.util.TableInfo existingCache = androidx.room.util.TableInfo.read(db, "plugin_increment_cache");
      // Valid only when both tables match.
      if (expectedCache.equals(existingCache)) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      return new RoomOpenHelper.ValidationResult(false, "plugin_increment_cache(com.kwai.framework.plugin.repository.persistence.PluginIncrementCache).\n Expected:\n" + expectedCache + "\n Found:\n" + existingCache);
    }
  }

  @Override
  public PluginDao getPluginDao() {
    Object apply = PatchProxy.apply(this, PluginDatabase_Impl.class, "4");
    if (apply != PatchProxyResult.class) {
      return (PluginDao) apply;
    }
    // Double-checked locking: the unlocked read serves later calls, and the second check inside
    // the lock stops two threads that both saw null from building two DAOs.
    if (this.pluginDao != null) {
      return this.pluginDao;
    }
    synchronized (this) {
      if (this.pluginDao == null) {
        this.pluginDao = new PluginDaoImpl(this);
      }
    }
    return this.pluginDao;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    Object apply = PatchProxy.apply(this, PluginDatabase_Impl.class, "2");
    if (apply != PatchProxyResult.class) {
      return (InvalidationTracker) apply;
    }
    // Empty maps mean no shadow tables and no views; only the two named tables are tracked for
    // changes.
    HashMap hashMap = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    return new InvalidationTracker(this, hashMap, hashMap2, "plugin_state", "plugin_increment_cache");
  }

  @Override
  public void clearAllTables() {
    if (PatchProxy.applyVoid(this, PluginDatabase_Impl.class, "3")) {
      return;
    }
    // Blocking disk work, so it is rejected on the main thread.
    assertNotMainThread();
    androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      beginTransaction();
      db.execSQL("DELETE FROM `plugin_state`");
      db.execSQL("DELETE FROM `plugin_increment_cache`");
      setTransactionSuccessful();
    } finally {
      // Runs on success or failure: the full WAL checkpoint writes the log back into the main
      // file, and VACUUM, which SQLite forbids inside a transaction, runs only when no outer
      // transaction is still open.
      endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    Object applyOneRefs = PatchProxy.applyOneRefs(configuration, this, PluginDatabase_Impl.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (androidx.sqlite.db.SupportSQLiteOpenHelper) applyOneRefs;
    }
    // Schema version 3 and the two hashes let RoomOpenHelper decide whether to create, migrate or
    // validate; the first hash must match the one written by createAllTables.
    RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(3), "f945cecd330ee548ea5d5e49c71fae68", "bbcb2417761ca7e48fd8bd7bccf41137");
    androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(openHelperCallback);
    // The caller's factory builds the helper for the configured file name, with RoomOpenHelper
    // receiving its open and upgrade callbacks.
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }
}
