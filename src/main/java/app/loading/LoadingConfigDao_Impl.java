/*
 * Implements LoadingConfigDao on table yoda_loading_config_info. The constructor builds one
 * insertion adapter and two reusable delete statements, which the write methods then share. getAll
 * maps each cursor row back into a LoadingConfigInfo, taking its key from the id column. Every
 * public method first offers the call to PatchProxy and skips its own body when PatchProxy reports
 * the call as handled.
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
 * Room DAO over table yoda_loading_config_info. Every write runs between database.beginTransaction() and
 * database.endTransaction(). j() sits in a finally block, so it runs even when the write throws.
 */
public final class LoadingConfigDao_Impl implements LoadingConfigDao {
  public RoomDatabase database;

  public EntityInsertionAdapter<LoadingConfigInfo> insertionAdapter;

  public SharedSQLiteStatement deleteAdapter;

  public SharedSQLiteStatement clearAdapter;

  public LoadingConfigDao_Impl(RoomDatabase database) {
    // The four fields are assigned only when PatchProxy returns false here.
    if (PatchProxy.applyVoidOneRefs(database, this, LoadingConfigDao_Impl.class, "1")) {
      return;
    }
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LoadingConfigInfo>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with a unique constraint overwrite the existing
        // row instead of raising an error.
        return "INSERT OR REPLACE INTO `yoda_loading_config_info` (`loadingText`,`loadingTextColor`,`bgColor`,`timeout`,`width`,`height`,`offsetTop`,`resMd5`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadingConfigInfo value) {
        // Placeholders are numbered from 1 in the column order of the query above, so position 9
        // is the id column and receives loadingType.
        if (PatchProxy.applyVoidTwoRefs(stmt, value, this, getClass(), "1")) {
          return;
        }
        // Each String field gets its own null branch, while the numeric fields at positions 4 to 7
        // are bound directly.
        if (value.loadingText == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.loadingText);
        }
        if (value.loadingTextColor == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.loadingTextColor);
        }
        if (value.bgColor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bgColor);
        }
        stmt.bindLong(4, value.timeout);
        // width, height and offsetTop are ints that bindLong widens to long; timeout is already a
        // long.
        stmt.bindLong(5, value.width);
        stmt.bindLong(6, value.height);
        stmt.bindLong(7, value.offsetTop);
        if (value.resMd5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.resMd5);
        }
        // loadingType is declared @NotNull, but it is still null-checked the same way as the
        // nullable columns.
        if (value.loadingType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.loadingType);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single '?' is bound on each call in deleteById.
        return "delete from yoda_loading_config_info where id = ?";
      }
    };
    this.clearAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from yoda_loading_config_info";
      }
    };
  }

  @Override
  public void insert(LoadingConfigInfo info) {
    if (PatchProxy.applyVoidOneRefs(info, this, LoadingConfigDao_Impl.class, "2")) {
      return;
    }
    // Room's guard against running this blocking write inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter acquires its shared statement, calls bind, executes the insert and releases
      // the statement.
      insertionAdapter.insert(info);
      // Marks the transaction for commit. If insert throws first, endTransaction runs without this
      // mark and the write is rolled back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<LoadingConfigInfo> infos) {
    if (PatchProxy.applyVoidOneRefs(infos, this, LoadingConfigDao_Impl.class, "3")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through leaves none of
      // the rows. An empty list commits nothing.
      insertionAdapter.insert(infos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    if (PatchProxy.applyVoidOneRefs(id, this, LoadingConfigDao_Impl.class, "4")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    // The statement is shared, so it is bound before the transaction starts and released in
    // finally for the next caller.
    SupportSQLiteStatement stmt = deleteAdapter.acquire();
    // A null id binds NULL, and "id = NULL" matches no row in SQL, so nothing is deleted.
    if (id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, id);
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
    if (PatchProxy.applyVoid(this, LoadingConfigDao_Impl.class, "5")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = clearAdapter.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded here.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAdapter.release(stmt);
    }
  }

  @Override
  public List<LoadingConfigInfo> getAll() {
    Object result = PatchProxy.apply(this, LoadingConfigDao_Impl.class, "6");
    if (result != PatchProxyResult.class) {
      return (List<LoadingConfigInfo>) result;
    }
    // The second argument is the number of bind arguments, and this query has none.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from yoda_loading_config_info", 0);
    database.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal, so the cursor reads
    // straight from the database.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      int _cursorIndexOfLoadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingText");
      int _cursorIndexOfLoadingTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingTextColor");
      int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
      int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      int _cursorIndexOfOffsetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetTop");
      int _cursorIndexOfResMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "resMd5");
      // The loadingType field is stored under the column named id, matching position 9 in the
      // insert query.
      int _cursorIndexOfLoadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The initial capacity comes from the row count. An empty table yields an empty list, not
      // null.
      List<LoadingConfigInfo> _result = new ArrayList<LoadingConfigInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLoadingType;
        _tmpLoadingType = _cursor.getString(_cursorIndexOfLoadingType);
        final LoadingConfigInfo _item;
        // The constructor rejects null, so a row whose id column is NULL makes
        // checkParameterIsNotNull throw and aborts the whole read.
        _item = new LoadingConfigInfo(_tmpLoadingType);
        _item.loadingText = _cursor.getString(_cursorIndexOfLoadingText);
        _item.loadingTextColor = _cursor.getString(_cursorIndexOfLoadingTextColor);
        _item.bgColor = _cursor.getString(_cursorIndexOfBgColor);
        // Only timeout is read with getLong; the three size fields come back through getInt.
        _item.timeout = _cursor.getLong(_cursorIndexOfTimeout);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.offsetTop = _cursor.getInt(_cursorIndexOfOffsetTop);
        _item.resMd5 = _cursor.getString(_cursorIndexOfResMd5);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup or a
      // row read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
