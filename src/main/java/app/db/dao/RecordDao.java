/*
 * Generic data-access contract for DbRecord types: save, delete and update by entity, plus
 * queries, updates, deletes and bulk inserts driven by selection, where, groupBy, having, orderBy
 * and limit arguments in the Android SQLite style.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

public interface RecordDao<T extends DbRecord> {
    boolean save(T entity);

    int delete(T entity);

    int update(T entity);

    List<T> queryList(String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    Cursor rawQuery(String sql, String[] args);

    Cursor queryWithOptions(String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    int updateWhere(ContentValues values, String whereClause, String[] whereArgs);

    int deleteWhere(String whereClause, String[] whereArgs);

    int bulkInsert(ContentValues[] values);
}
