/*
 * Room DAO implementation over the yoda_biz_info table. Writes go through insertionAdapter, whose
 * bind turns each BizInfoDB into six parameters and stores data and launchOptions as strings.
 * Reads map each cursor row back into a BizInfoDB, passing those two columns through
 * dataConverter.a and launchOptionsConverter.a. The constructor and each method first ask
 * PatchProxy and use its answer when it is not the PatchProxyResult.class marker. Each write runs
 * in its own transaction, which is ended in finally.
 */
package app.yoda.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import he2.LaunchOptionsConverter;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc: BizInfoDao 实现类
 */
public final class BizInfoDaoImpl implements BizInfoDao {

  /**
   * Database used for every query, compiled statement and transaction in this class; it is also
   * the one given to insertionAdapter.
   */
  public RoomDatabase database;

  public EntityInsertionAdapter<BizInfoDB> insertionAdapter;

  /**
   * On writes it serves only as the PatchProxy target for key "2", because the conversion itself
   * is done inline in bind. On reads, its a method receives the stored string and its result
   * becomes data.
   */
  public he2.BizInfoDataConverter dataConverter;

  /**
   * On writes it is only the PatchProxy target for key "2". On reads, its a method receives the
   * stored launchOptions string and its result is assigned to the entity.
   */
  public LaunchOptionsConverter launchOptionsConverter;

  public BizInfoDaoImpl(final RoomDatabase roomDatabase) {
    if (PatchProxy.applyVoidOneRefs(roomDatabase, this, BizInfoDaoImpl.class, "1")) {
     return;
    }

    this.dataConverter = new he2.BizInfoDataConverter();
    this.launchOptionsConverter = new LaunchOptionsConverter();
    this.database = roomDatabase;
    // The anonymous adapter reads dataConverter and launchOptionsConverter through this DAO each
    // time it binds, so replacing those fields later changes what writes use.
    this.insertionAdapter = new EntityInsertionAdapter<BizInfoDB>(roomDatabase) {

      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an incoming row that conflicts with an existing one on a unique
        // or primary key replaces it. The placeholder order fixes the bind indexes, from bizName
        // at 1 to bizId at 6.
        return "INSERT OR REPLACE INTO `yoda_biz_info` (`bizName`,`version`,`url`,`data`,`launchOptions`,`bizId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BizInfoDB entity) {
        // When applyVoidTwoRefs returns true, a patch has bound the statement, so none of the
        // binding below runs.
        if (!PatchProxy.applyVoidTwoRefs(statement, entity, this, getClass(), "1")) {
          // Each string column binds NULL for a null value and the text otherwise; url, data,
          // launchOptions and bizId follow the same pattern.
          if (entity.bizName == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, entity.bizName);
          }

          // version is bound as a 64-bit integer, and the int widens without loss.
          statement.bindLong(2, entity.version);
          if (entity.url == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, entity.url);
          }
          final String _tmp;
          final Object _data = entity.data;
          // The column 4 value is chosen in this order: a non-marker PatchProxy result, then a
          // String stored verbatim, and otherwise the text from he2.YodaGsonUtil.e. Null data is
          // not a String, so it also goes to he2.YodaGsonUtil.e.
          Object _dataProxy = PatchProxy.applyOneRefs(_data, dataConverter, he2.BizInfoDataConverter.class, "2");
          if (_dataProxy != PatchProxyResult.class) {
            _tmp = (String) _dataProxy;
          } else if (_data instanceof String) {
            _tmp = (String) _data;
          } else {
            String _json = "";
            try {
              _json = he2.YodaGsonUtil.e(_data);
            } catch (Throwable e) {
              // serialization failure keeps the empty string
            }
            // If he2.YodaGsonUtil.e returns null, this check throws out of bind. The exception
            // then leaves insertAll before setTransactionSuccessful, so the batch is rolled back.
            Intrinsics.checkExpressionValueIsNotNull(_json, "try {\n        GsonUtil.t\u2026ble) {\n        \"\"\n      }");
            _tmp = _json;
          }
          if (_tmp == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp);
          }
          final String _tmp_1;
          final Object _launchOptions = entity.launchOptions;
          Object _launchOptionsProxy = PatchProxy.applyOneRefs(_launchOptions, launchOptionsConverter, LaunchOptionsConverter.class, "2");
          if (_launchOptionsProxy != PatchProxyResult.class) {
            _tmp_1 = (String) _launchOptionsProxy;
          } else {
            String _json = "{}";
            // A null launchOptions is replaced by the string "{}" before it is passed to
            // he2.YodaGsonUtil.e. The result is checked for null, and a throw keeps "{}", so
            // outside the patch path column 5 always gets a string.
            Object _source = _launchOptions == null ? "{}" : _launchOptions;
            try {
              String _converted = he2.YodaGsonUtil.e(_source);
              Intrinsics.checkExpressionValueIsNotNull(_converted, "GsonUtil.toJson(data?: \"{}\")");
              _json = _converted;
            } catch (Throwable e) {
              // serialization failure keeps "{}"
            }
            _tmp_1 = _json;
          }
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_1);
          }
          if (entity.bizId == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, entity.bizId);
          }
        }
      }
    };
  }

  @Override
  public List<BizInfoDB> getAll() {
    // Loads the whole table into memory; an empty table gives an empty list rather than null.
    Object proxy = PatchProxy.apply(this, BizInfoDaoImpl.class, "3");
    if (proxy != PatchProxyResult.class) {
       return((List<BizInfoDB>) proxy);
    }
    final String _sql = "select * from yoda_biz_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The cursor and the pooled RoomSQLiteQuery are both released in finally, even when a column
    // lookup or a converter throws.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once by name, so the column order of select * does not matter;
      // a missing column throws here.
      final int _cursorIndexOfBizName = CursorUtil.getColumnIndexOrThrow(_cursor, "bizName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLaunchOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "launchOptions");
      final int _cursorIndexOfBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "bizId");
      // The capacity is set to the row count, so the list does not need to grow while rows are
      // added.
      final List<BizInfoDB> _result = new ArrayList<BizInfoDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BizInfoDB _item;
        final String _tmpBizId;
        // bizId is read first because BizInfoDB's constructor requires it; a row whose bizId is
        // NULL makes that constructor throw.
        _tmpBizId = _cursor.getString(_cursorIndexOfBizId);
        _item = new BizInfoDB(_tmpBizId);
        _item.bizName = _cursor.getString(_cursorIndexOfBizName);
        _item.version = _cursor.getInt(_cursorIndexOfVersion);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _item.data = dataConverter.a(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLaunchOptions);
        _item.launchOptions = launchOptionsConverter.a(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<BizInfoDB> bizInfoList) {
    if (PatchProxy.applyVoidOneRefs(bizInfoList, this, BizInfoDaoImpl.class, "2")) {
      return;
    }
    // database.setTransactionSuccessful() runs only after insertionAdapter.h returns; database.endTransaction() runs on every path,
    // including a throw.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or, after a
      // throw, none is.
      insertionAdapter.insert(bizInfoList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<String> bizIds) {
    if (PatchProxy.applyVoidOneRefs(bizIds, this, BizInfoDaoImpl.class, "5")) {
      return;
    }
    database.assertNotSuspendingTransaction();
    // Builds the delete text with one ? per id; for example, three ids give "where bizId in
    // (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from yoda_biz_info where bizId in (");
    StringUtil.appendPlaceholders(_stringBuilder, bizIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts, and only the delete
    // itself runs inside it.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // SQLite parameters are 1-based, so the first id binds at 1 and the nth id at n.
    int _argIndex = 1;
    // A duplicate id only repeats a value in the IN list, so its row is still deleted once.
    for (String _item : bizIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public BizInfoDB findByBizId(final String bizId) {
    Object proxy = PatchProxy.applyOneRefs(bizId, this, BizInfoDaoImpl.class, "4");
    if (proxy != PatchProxyResult.class) {
       return((BizInfoDB) proxy);
    }
    final String _sql = "select * from yoda_biz_info where bizId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bizId binds SQL NULL, and = NULL matches no row, so such a lookup returns null.
    if (bizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bizId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfBizName = CursorUtil.getColumnIndexOrThrow(_cursor, "bizName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLaunchOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "launchOptions");
      final int _cursorIndexOfBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "bizId");
      final BizInfoDB _result;
      // Only the first matching row is mapped; when nothing matches, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpBizId;
        _tmpBizId = _cursor.getString(_cursorIndexOfBizId);
        _result = new BizInfoDB(_tmpBizId);
        _result.bizName = _cursor.getString(_cursorIndexOfBizName);
        _result.version = _cursor.getInt(_cursorIndexOfVersion);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _result.data = dataConverter.a(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLaunchOptions);
        _result.launchOptions = launchOptionsConverter.a(_tmp_1);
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
