package com.kwai.framework.plugin.repository.persistence;

import androidx.room.d0_2;
import androidx.room.t_2;
import androidx.room.w_2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import i41.PluginDao;
import i41.PluginDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Room implementation for schema version 3, with the tables plugin_state and
 * plugin_increment_cache.
 */
public final class PluginDatabase_Impl extends PluginDatabase {
  /**
   * Volatile so that the double-checked init in getPluginDao publishes a fully built DAO to other
   * threads.
   */
  public volatile PluginDao pluginDao;

  public class OpenHelperDelegate extends d0_2.a_2 {
    public OpenHelperDelegate(int version) {
      super(version);
    }

    @Override
    public void a(q2.b_2 db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "1")) {
        return;
      }
      // Column types, nullability and key order here must match the expectations built in g(), or
      // validation fails.
      db.execSQL("CREATE TABLE IF NOT EXISTS `plugin_state` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `load_succeed_count` INTEGER NOT NULL, `load_failed_count` INTEGER NOT NULL, `download_failed_count` INTEGER NOT NULL, `crash_count` INTEGER NOT NULL, PRIMARY KEY(`name`))");
      // The composite primary key allows one row per name and abi pair.
      db.execSQL("CREATE TABLE IF NOT EXISTS `plugin_increment_cache` (`name` TEXT NOT NULL, `abi` TEXT NOT NULL, `file_path` TEXT NOT NULL, `version` INTEGER NOT NULL, `md5` TEXT NOT NULL, `app_version` TEXT NOT NULL, PRIMARY KEY(`name`, `abi`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // This is the same hash as the first one passed to d0_2 in i().
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f945cecd330ee548ea5d5e49c71fae68')");
    }

    @Override
    public void b(q2.b_2 db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "2")) {
        return;
      }
      db.execSQL("DROP TABLE IF EXISTS `plugin_state`");
      db.execSQL("DROP TABLE IF EXISTS `plugin_increment_cache`");
      // Entries are only null-checked here; a null entry throws NullPointerException.
      if (PluginDatabase_Impl.this.h_3 != null) {
        int size = PluginDatabase_Impl.this.h_3.size();
        for (int i = 0; i < size; i++) {
          Objects.requireNonNull(PluginDatabase_Impl.this.h_3.get(i));
        }
      }
    }

    @Override
    public void c(q2.b_2 db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "3")) {
        return;
      }
      if (PluginDatabase_Impl.this.h_3 != null) {
        int size = PluginDatabase_Impl.this.h_3.size();
        for (int i = 0; i < size; i++) {
          PluginDatabase_Impl.this.h_3.get(i).a(db);
        }
      }
    }

    @Override
    public void d(q2.b_2 db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "4")) {
        return;
      }
      PluginDatabase_Impl.this.a = db;
      PluginDatabase_Impl.this.u(db);
      if (PluginDatabase_Impl.this.h_3 != null) {
        int size = PluginDatabase_Impl.this.h_3.size();
        for (int i = 0; i < size; i++) {
          PluginDatabase_Impl.this.h_3.get(i).b(db);
        }
      }
    }

    @Override
    public void e(q2.b_2 db) {
    }

    @Override
    public void f(q2.b_2 db) {
      if (PatchProxy.applyVoidOneRefs(db, this, OpenHelperDelegate.class, "5")) {
        return;
      }
      o2.c_2.a(db);
    }

    @Override
    public d0_2.b_2 g(q2.b_2 db) {
      Object applyOneRefs = PatchProxy.applyOneRefs(db, this, OpenHelperDelegate.class, "6");
      if (applyOneRefs != PatchProxyResult.class) {
        return (d0_2.b_2) applyOneRefs;
      }
      HashMap hashMap = new HashMap(6);
      hashMap.put("name", new o2.g.a_2("name", "TEXT", true, 1, null, 1));
      hashMap.put("version", new o2.g.a_2("version", "TEXT", true, 0, null, 1));
      hashMap.put("load_succeed_count", new o2.g.a_2("load_succeed_count", "INTEGER", true, 0, null, 1));
      hashMap.put("load_failed_count", new o2.g.a_2("load_failed_count", "INTEGER", true, 0, null, 1));
      hashMap.put("download_failed_count", new o2.g.a_2("download_failed_count", "INTEGER", true, 0, null, 1));
      hashMap.put("crash_count", new o2.g.a_2("crash_count", "INTEGER", true, 0, null, 1));
      HashSet hashSet = new HashSet(0);
      HashSet hashSet2 = new HashSet(0);
      o2.g expectedState = new o2.g("plugin_state", hashMap, hashSet, hashSet2);
      o2.g existingState = o2.g.a(db, "plugin_state");
      // Validation stops at the first mismatch, so plugin_increment_cache is not checked when
      // plugin_state differs.
      if (!expectedState.equals(existingState)) {
        return new d0_2.b_2(false, "plugin_state(com.kwai.framework.plugin.repository.persistence.PluginState).\n Expected:\n" + expectedState + "\n Found:\n" + existingState);
      }
      HashMap hashMap2 = new HashMap(6);
      hashMap2.put("name", new o2.g.a_2("name", "TEXT", true, 1, null, 1));
      hashMap2.put("abi", new o2.g.a_2("abi", "TEXT", true, 2, null, 1));
      hashMap2.put("file_path", new o2.g.a_2("file_path", "TEXT", true, 0, null, 1));
      hashMap2.put("version", new o2.g.a_2("version", "INTEGER", true, 0, null, 1));
      hashMap2.put("md5", new o2.g.a_2("md5", "TEXT", true, 0, null, 1));
      hashMap2.put("app_version", new o2.g.a_2("app_version", "TEXT", true, 0, null, 1));
      HashSet hashSet3 = new HashSet(0);
      HashSet hashSet4 = new HashSet(0);
      o2.g expectedCache = new o2.g("plugin_increment_cache", hashMap2, hashSet3, hashSet4);
      o2.g existingCache = o2.g.a(db, "plugin_increment_cache");
      if (expectedCache.equals(existingCache)) {
        return new d0_2.b_2(true, null);
      }
      return new d0_2.b_2(false, "plugin_increment_cache(com.kwai.framework.plugin.repository.persistence.PluginIncrementCache).\n Expected:\n" + expectedCache + "\n Found:\n" + existingCache);
    }
  }

  @Override
  public PluginDao getPluginDao() {
    Object apply = PatchProxy.apply(this, PluginDatabase_Impl.class, "4");
    if (apply != PatchProxyResult.class) {
      return (PluginDao) apply;
    }
    // The unsynchronized read serves the common case; the recheck under the lock ensures only one
    // PluginDaoImpl is created.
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
  public w_2 h() {
    Object apply = PatchProxy.apply(this, PluginDatabase_Impl.class, "2");
    if (apply != PatchProxyResult.class) {
      return (w_2) apply;
    }
    HashMap hashMap = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    return new w_2(this, hashMap, hashMap2, "plugin_state", "plugin_increment_cache");
  }

  @Override
  public void f() {
    if (PatchProxy.applyVoid(this, PluginDatabase_Impl.class, "3")) {
      return;
    }
    c();
    // The deletes run between e() and j(). The checkpoint and VACUUM sit in finally, so they run
    // even when a delete throws.
    q2.b_2 db = m().H();
    try {
      e();
      db.execSQL("DELETE FROM `plugin_state`");
      db.execSQL("DELETE FROM `plugin_increment_cache`");
      B();
    } finally {
      j();
      // The checkpoint's cursor is closed at once; only its side effect matters.
      db.n0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while one is still open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public q2.c_2 i(t_2 configuration) {
    Object applyOneRefs = PatchProxy.applyOneRefs(configuration, this, PluginDatabase_Impl.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (q2.c_2) applyOneRefs;
    }
    // Schema version 3. The first hash must equal the one written to room_master_table in a().
    d0_2 openHelperCallback = new d0_2(configuration, new OpenHelperDelegate(3), "f945cecd330ee548ea5d5e49c71fae68", "bbcb2417761ca7e48fd8bd7bccf41137");
    q2.c_2.b_2.a_2 builder = q2.c_2.b_2.a(configuration.b);
    builder.c(configuration.c);
    builder.b(openHelperCallback);
    return configuration.a.a(builder.a());
  }
}
