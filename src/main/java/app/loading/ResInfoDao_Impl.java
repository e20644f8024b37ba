/*
 * Persists LoadingResInfo records in yoda_loading_res_info, one row per md5. The constructor
 * prepares an insert adapter plus statements for deleting by md5 and for clearing the table, and
 * the write methods reuse them. getAll rebuilds each record from its md5 column before filling the
 * other three fields. Every public method yields to PatchProxy first when PatchProxy reports the
 * call as handled.
 */
package app.loading;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO over table yoda_loading_res_info, built like LoadingConfigDao_Impl. Each write runs between
 * database.beginTransaction() and a database.endTransaction() placed in finally.
 */
public final class ResInfoDao_Impl implements ResInfoDao {
  public RoomDatabase database;

  public EntityInsertionAdapter<LoadingResInfo> insertionAdapter;

  public SharedSQLiteStatement deleteAdapter;

  public SharedSQLiteStatement clearAdapter;

  public ResInfoDao_Impl(RoomDatabase database) {
    if (PatchProxy.applyVoidOneRefs(database, this, ResInfoDao_Impl.class, "1")) {
      return;
    }
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LoadingResInfo>(database) {
      @Override
      public String createQuery() {
        // The JSON names serve as column names, so the resUrl field lands in newResUrl, resType in
        // animationType and status in state.
        return "INSERT OR REPLACE INTO `yoda_loading_res_info` (`newResUrl`,`animationType`,`state`,`md5`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadingResInfo value) {
        // Positions 1 to 4 follow the column list above, with md5 last.
        if (PatchProxy.applyVoidTwoRefs(stmt, value, this, getClass(), "1")) {
          return;
        }
        if (value.resUrl == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.resUrl);
        }
        if (value.resType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resType);
        }
        // status and md5 are declared @NotNull, but they get the same null branch as the nullable
        // fields.
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        if (value.md5 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.md5);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The md5 value bound by deleteByMd5 fills this '?'.
        return "delete from yoda_loading_res_info where md5 = ?";
      }
    };
    this.clearAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from yoda_loading_res_info";
      }
    };
  }

  @Override
  public void insert(LoadingResInfo info) {
    if (PatchProxy.applyVoidOneRefs(info, this, ResInfoDao_Impl.class, "2")) {
      return;
    }
    // Room's guard against calling this blocking write from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(info);
      // Without this mark, the endTransaction in finally rolls the insert back, which is what
      // happens when insert throws.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<LoadingResInfo> infos) {
    if (PatchProxy.applyVoidOneRefs(infos, this, ResInfoDao_Impl.class, "3")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows are committed together or not at all. With OR REPLACE, a duplicate md5 inside the
      // list leaves the later entry if md5 is the table's key.
      insertionAdapter.insert(infos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByMd5(String md5) {
    if (PatchProxy.applyVoidOneRefs(md5, this, ResInfoDao_Impl.class, "4")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in finally so it
    // can be reused.
    SupportSQLiteStatement stmt = deleteAdapter.acquire();
    // A null md5 binds NULL, and "md5 = NULL" is never true in SQL, so no row is removed.
    if (md5 == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, md5);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(stmt);
    }
  }

  @Override
  public void clear() {
    if (PatchProxy.applyVoid(this, ResInfoDao_Impl.class, "5")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = clearAdapter.acquire();
    database.beginTransaction();
    try {
      // Removes every row in one transaction; the count of deleted rows is ignored.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAdapter.release(stmt);
    }
  }

  @Override
  public List<LoadingResInfo> getAll() {
    Object result = PatchProxy.apply(this, ResInfoDao_Impl.class, "6");
    if (result != PatchProxyResult.class) {
      return (List<LoadingResInfo>) result;
    }
    // The query takes zero bind arguments.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from yoda_loading_res_info", 0);
    database.assertNotSuspendingTransaction();
    // false requests no cursor copy and null means no cancellation signal.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      int _cursorIndexOfResUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "newResUrl");
      int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "animationType");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      List<LoadingResInfo> _result = new ArrayList<LoadingResInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpMd5;
        // md5 is read first because the constructor needs it, and a NULL column value makes that
        // constructor throw.
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final LoadingResInfo _item;
        _item = new LoadingResInfo(_tmpMd5);
        _item.resUrl = _cursor.getString(_cursorIndexOfResUrl);
        _item.resType = _cursor.getString(_cursorIndexOfResType);
        // This replaces the "NONE" default set by the constructor, so status can come back null
        // from a NULL column.
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is closed and the pooled query is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
