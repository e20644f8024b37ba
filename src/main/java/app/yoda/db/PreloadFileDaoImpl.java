/*
 * Room DAO implementation over the yoda_preload_file table. insert and deleteAll each run in their
 * own transaction. insert writes through insertionAdapter, and deleteAll through one reusable
 * SharedSQLiteStatement. getAll and findByName map cursor rows back to PreloadFileItemDB, building
 * each item from its name first. The constructor and each method first ask PatchProxy, and a
 * non-marker result replaces the normal work.
 */
package app.yoda.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

/**
 * desc: PreloadFileDao 实现类
 */
public final class PreloadFileDaoImpl implements PreloadFileDao {

  public RoomDatabase database;

  public EntityInsertionAdapter<PreloadFileItemDB> insertionAdapter;

  /**
   * Holds one compiled delete statement that deleteAll borrows through acquire and returns through
   * release.
   */
  public SharedSQLiteStatement deleteAllStatement;

  public PreloadFileDaoImpl(final RoomDatabase roomDatabase) {
    if (PatchProxy.applyVoidOneRefs(roomDatabase, this, PreloadFileDaoImpl.class, "1")) {
     return;
    }

    this.database = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<PreloadFileItemDB>(roomDatabase) {

      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an item that conflicts with an existing row on a unique or
        // primary key replaces it. The column order sets the bind indexes: md5 1, url 2, filepath
        // 3, name 4.
        return "INSERT OR REPLACE INTO `yoda_preload_file` (`md5`,`url`,`filepath`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PreloadFileItemDB entity) {
        // A true result from applyVoidTwoRefs means a patch has bound the statement, so none of
        // the four binds below run.
        if (!PatchProxy.applyVoidTwoRefs(statement, entity, this, getClass(), "1")) {
          // Each column binds NULL for a null field and its text otherwise.
          if (entity.md5 == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.md5);
          }
          if (entity.url == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, entity.url);
          }
          if (entity.filepath == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, entity.filepath);
          }
          if (entity.name == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, entity.name);
          }
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {

      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of yoda_preload_file is removed.
        return "delete from yoda_preload_file";
      }
    };
  }

  @Override
  public void deleteAll() {
    if (PatchProxy.applyVoid(this, PreloadFileDaoImpl.class, "3")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    // The statement taken from deleteAllStatement.acquire() is passed back to f in finally, on success
    // and failure alike.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    // On a throw, endTransaction is reached without setTransactionSuccessful, so the delete is
    // rolled back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<PreloadFileItemDB> getAll() {
    Object proxy = PatchProxy.apply(this, PreloadFileDaoImpl.class, "4");
    if (proxy != PatchProxyResult.class) {
       return((List<PreloadFileItemDB>) proxy);
    }
    // Loads the whole table; an empty table gives an empty list.
    final String _sql = "select * from yoda_preload_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The cursor and the pooled query are released in finally, also when a column lookup throws.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the order of select * does not matter; a
      // missing column throws.
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<PreloadFileItemDB> _result = new ArrayList<PreloadFileItemDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PreloadFileItemDB _item;
        final String _tmpName;
        // name is read first because PreloadFileItemDB's constructor requires it; a row whose name
        // is NULL makes that constructor throw.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PreloadFileItemDB(_tmpName);
        _item.md5 = _cursor.getString(_cursorIndexOfMd5);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.filepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final PreloadFileItemDB item) {
    if (PatchProxy.applyVoidOneRefs(item, this, PreloadFileDaoImpl.class, "2")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    // The single-item insert runs in its own transaction, so a failure in bind or in the insert
    // leaves nothing written.
    database.beginTransaction();
    try {
      insertionAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PreloadFileItemDB findByName(final String name) {
    Object proxy = PatchProxy.applyOneRefs(name, this, PreloadFileDaoImpl.class, "5");
    if (proxy != PatchProxyResult.class) {
       return((PreloadFileItemDB) proxy);
    }
    final String _sql = "select * from yoda_preload_file where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and since = NULL matches nothing, the result is then null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final PreloadFileItemDB _result;
      // Only the first matching row is mapped; when nothing matches, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new PreloadFileItemDB(_tmpName);
        _result.md5 = _cursor.getString(_cursorIndexOfMd5);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.filepath = _cursor.getString(_cursorIndexOfFilepath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
