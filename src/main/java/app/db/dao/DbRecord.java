/*
 * Contract for a database row object that converts itself to and from ContentValues.
 */
package app.db.dao;

import android.content.ContentValues;

public interface DbRecord {
    static final String TABLE_NAME = null;
    static final byte[] NULL_BLOB = null;

     ContentValues toValues();

     void fromValues(ContentValues values);
    public static final byte[] EMPTY_BLOB = new byte[0];
}
