package com.velbeno.gifshow.log.realtime;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** The cover-show store of the realtime log: one row per show in table COVER_SHOW. */
public class CoverShowDao {
    public static final String TABLENAME = "COVER_SHOW";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLENAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID INTEGER NOT NULL, CONTENT BLOB, TIMESTAMP INTEGER NOT NULL)";

    private final SQLiteDatabase db;

    public CoverShowDao(SQLiteDatabase db) {
        this.db = db;
    }

    /** Stores the show and gives it its row id; answers the id, -1 when the row was not stored. */
    public long insert(CoverShow show) {
        ContentValues values = new ContentValues();
        if (show.id != null) {
            values.put("_id", show.id);
        }
        values.put("ENTITY_ID", show.entityId);
        values.put("CONTENT", show.content);
        values.put("TIMESTAMP", show.timestamp);
        long rowId = db.insert(TABLENAME, null, values);
        if (rowId != -1L) {
            show.id = rowId;
        }
        return rowId;
    }
}
