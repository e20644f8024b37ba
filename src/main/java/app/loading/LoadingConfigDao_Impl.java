package app.loading;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import m2.o0_2;
import m2.q0_2;
import m2.q_2;
import o2.b_2;
import o2.c_2;
import q2.f_2;

/**
 * Room DAO over table yoda_loading_config_info. Every write runs between database.e() and
 * database.j(). j() sits in a finally block, so it runs even when the write throws.
 */
public final class LoadingConfigDao_Impl implements LoadingConfigDao {
  public RoomDatabase database;

  public q_2<LoadingConfigInfo> insertionAdapter;

  public q0_2 deleteAdapter;

  public q0_2 clearAdapter;

  public LoadingConfigDao_Impl(RoomDatabase database) {
    if (PatchProxy.applyVoidOneRefs(database, this, LoadingConfigDao_Impl.class, "1")) {
      return;
    }
    this.database = database;
    this.insertionAdapter = new q_2<LoadingConfigInfo>(database) {
      @Override
      public String d() {
        // INSERT OR REPLACE replaces a row that conflicts on a unique constraint, so inserting a
        // config again updates it instead of failing. This placeholder order fixes the bind
        // indexes in g: loadingType goes last, as index 9 into `id`.
        return "INSERT OR REPLACE INTO `yoda_loading_config_info` (`loadingText`,`loadingTextColor`,`bgColor`,`timeout`,`width`,`height`,`offsetTop`,`resMd5`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, LoadingConfigInfo value) {
        if (PatchProxy.applyVoidTwoRefs(stmt, value, this, getClass(), "1")) {
          return;
        }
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
        stmt.bindLong(5, value.width);
        stmt.bindLong(6, value.height);
        stmt.bindLong(7, value.offsetTop);
        if (value.resMd5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.resMd5);
        }
        // A null loadingType is stored as NULL in column id.
        if (value.loadingType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.loadingType);
        }
      }
    };
    this.deleteAdapter = new q0_2(database) {
      @Override
      public String d() {
        return "delete from yoda_loading_config_info where id = ?";
      }
    };
    this.clearAdapter = new q0_2(database) {
      @Override
      public String d() {
        return "delete from yoda_loading_config_info";
      }
    };
  }

  @Override
  public void insert(LoadingConfigInfo info) {
    if (PatchProxy.applyVoidOneRefs(info, this, LoadingConfigDao_Impl.class, "2")) {
      return;
    }
    database.d();
    database.e();
    try {
      insertionAdapter.i(info);
      database.B();
    } finally {
      database.j();
    }
  }

  @Override
  public void insertAll(List<LoadingConfigInfo> infos) {
    if (PatchProxy.applyVoidOneRefs(infos, this, LoadingConfigDao_Impl.class, "3")) {
      return;
    }
    database.d();
    database.e();
    try {
      insertionAdapter.h(infos);
      database.B();
    } finally {
      database.j();
    }
  }

  @Override
  public void deleteById(String id) {
    if (PatchProxy.applyVoidOneRefs(id, this, LoadingConfigDao_Impl.class, "4")) {
      return;
    }
    database.d();
    f_2 stmt = deleteAdapter.a();
    // A null id binds NULL. In SQL "id = NULL" matches no row, so nothing is deleted.
    if (id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, id);
    }
    database.e();
    try {
      stmt.executeUpdateDelete();
      database.B();
    } finally {
      database.j();
      // The statement goes back to deleteAdapter only after j(), inside finally, so it is returned
      // even when the update throws.
      deleteAdapter.f(stmt);
    }
  }

  @Override
  public void clear() {
    if (PatchProxy.applyVoid(this, LoadingConfigDao_Impl.class, "5")) {
      return;
    }
    database.d();
    f_2 stmt = clearAdapter.a();
    database.e();
    try {
      stmt.executeUpdateDelete();
      database.B();
    } finally {
      database.j();
      // Handed back in finally, like the delete statement, so a failed clear still returns it.
      clearAdapter.f(stmt);
    }
  }

  @Override
  public List<LoadingConfigInfo> getAll() {
    Object result = PatchProxy.apply(this, LoadingConfigDao_Impl.class, "6");
    if (result != PatchProxyResult.class) {
      return (List<LoadingConfigInfo>) result;
    }
    o0_2 _statement = o0_2.d("select * from yoda_loading_config_info", 0);
    database.d();
    Cursor _cursor = c_2.b(database, _statement, false, null);
    try {
      int _cursorIndexOfLoadingText = b_2.e(_cursor, "loadingText");
      int _cursorIndexOfLoadingTextColor = b_2.e(_cursor, "loadingTextColor");
      int _cursorIndexOfBgColor = b_2.e(_cursor, "bgColor");
      int _cursorIndexOfTimeout = b_2.e(_cursor, "timeout");
      int _cursorIndexOfWidth = b_2.e(_cursor, "width");
      int _cursorIndexOfHeight = b_2.e(_cursor, "height");
      int _cursorIndexOfOffsetTop = b_2.e(_cursor, "offsetTop");
      int _cursorIndexOfResMd5 = b_2.e(_cursor, "resMd5");
      // loadingType is read from column id, not from a column of its own name.
      int _cursorIndexOfLoadingType = b_2.e(_cursor, "id");
      List<LoadingConfigInfo> _result = new ArrayList<LoadingConfigInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // loadingType is read first because the constructor requires it. The other fields are set
        // afterwards.
        final String _tmpLoadingType;
        _tmpLoadingType = _cursor.getString(_cursorIndexOfLoadingType);
        final LoadingConfigInfo _item;
        _item = new LoadingConfigInfo(_tmpLoadingType);
        _item.loadingText = _cursor.getString(_cursorIndexOfLoadingText);
        _item.loadingTextColor = _cursor.getString(_cursorIndexOfLoadingTextColor);
        _item.bgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.timeout = _cursor.getLong(_cursorIndexOfTimeout);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.offsetTop = _cursor.getInt(_cursorIndexOfOffsetTop);
        _item.resMd5 = _cursor.getString(_cursorIndexOfResMd5);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
