package app.yoda.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import m2.o0_2;
import m2.q0_2;
import m2.q_2;

/**
 * desc: PreloadFileDao 实现类
 */
public final class PreloadFileDaoImpl implements PreloadFileDao {

  public RoomDatabase database;

  public q_2<PreloadFileItemDB> insertionAdapter;

  public q0_2 deleteAllStatement;

  public PreloadFileDaoImpl(final RoomDatabase roomDatabase) {
    if (PatchProxy.applyVoidOneRefs(roomDatabase, this, PreloadFileDaoImpl.class, "1")) {
     return;
    }

    this.database = roomDatabase;
    this.insertionAdapter = new q_2<PreloadFileItemDB>(roomDatabase) {

      @Override
      public String d() {
        // Bind order in g follows this column list, with name last at 4; conflicting rows are
        // replaced, not kept.
        return "INSERT OR REPLACE INTO `yoda_preload_file` (`md5`,`url`,`filepath`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(final q2.f_2 statement, final PreloadFileItemDB entity) {
        // A true PatchProxy result leaves all four parameters unbound.
        if (!PatchProxy.applyVoidTwoRefs(statement, entity, this, getClass(), "1")) {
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
    this.deleteAllStatement = new q0_2(roomDatabase) {

      @Override
      public String d() {
        // No WHERE clause: every preload row is removed.
        return "delete from yoda_preload_file";
      }
    };
  }

  @Override
  public void deleteAll() {
    if (PatchProxy.applyVoid(this, PreloadFileDaoImpl.class, "3")) {
      return;
    }
    database.d();
    // The statement taken from deleteAllStatement.a() is passed back to f in finally, on success
    // and failure alike.
    final q2.f_2 _stmt = deleteAllStatement.a();
    database.e();
    try {
      _stmt.executeUpdateDelete();
      // B runs only after the delete returns; j runs on every path.
      database.B();
    } finally {
      database.j();
      deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public List<PreloadFileItemDB> getAll() {
    Object proxy = PatchProxy.apply(this, PreloadFileDaoImpl.class, "4");
    if (proxy != PatchProxyResult.class) {
       return((List<PreloadFileItemDB>) proxy);
    }
    final String _sql = "select * from yoda_preload_file";
    final o0_2 _statement = o0_2.d(_sql, 0);
    database.d();
    final Cursor _cursor = o2.c_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfMd5 = o2.b_2.e(_cursor, "md5");
      final int _cursorIndexOfUrl = o2.b_2.e(_cursor, "url");
      final int _cursorIndexOfFilepath = o2.b_2.e(_cursor, "filepath");
      final int _cursorIndexOfName = o2.b_2.e(_cursor, "name");
      // Columns are located by name; an empty table yields an empty list, never null.
      final List<PreloadFileItemDB> _result = new ArrayList<PreloadFileItemDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PreloadFileItemDB _item;
        final String _tmpName;
        // name is read first because the constructor requires it.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PreloadFileItemDB(_tmpName);
        _item.md5 = _cursor.getString(_cursorIndexOfMd5);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.filepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and statement released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final PreloadFileItemDB item) {
    if (PatchProxy.applyVoidOneRefs(item, this, PreloadFileDaoImpl.class, "2")) {
      return;
    }
    database.d();
    database.e();
    try {
      // B runs only if the insert returns normally; j always runs.
      insertionAdapter.i(item);
      database.B();
    } finally {
      database.j();
    }
  }

  @Override
  public PreloadFileItemDB findByName(final String name) {
    Object proxy = PatchProxy.applyOneRefs(name, this, PreloadFileDaoImpl.class, "5");
    if (proxy != PatchProxyResult.class) {
       return((PreloadFileItemDB) proxy);
    }
    final String _sql = "select * from yoda_preload_file where name = ?";
    final o0_2 _statement = o0_2.d(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; "= NULL" matches no row, so null is returned.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.d();
    final Cursor _cursor = o2.c_2.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfMd5 = o2.b_2.e(_cursor, "md5");
      final int _cursorIndexOfUrl = o2.b_2.e(_cursor, "url");
      final int _cursorIndexOfFilepath = o2.b_2.e(_cursor, "filepath");
      final int _cursorIndexOfName = o2.b_2.e(_cursor, "name");
      final PreloadFileItemDB _result;
      // Only the first matching row is read; no row returns null.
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
