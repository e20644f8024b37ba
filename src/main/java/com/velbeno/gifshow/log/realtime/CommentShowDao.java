package com.velbeno.gifshow.log.realtime;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The comment-show store of the realtime log: one row per show in table COMMENT_SHOW. */
public class CommentShowDao {
    public static final String TABLENAME = "COMMENT_SHOW";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLENAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, PHOTO_ID TEXT, EXP_TAG TEXT, USER_ID TEXT, CONTENT BLOB)";

    private final SQLiteDatabase db;

    public CommentShowDao(SQLiteDatabase db) {
        this.db = db;
    }

    public QueryBuilder queryBuilder() {
        return new QueryBuilder();
    }

    /** Removes the given shows' rows (those that have a row id). */
    public void deleteInTx(List<CommentShow> shows) {
        db.beginTransaction();
        try {
            for (CommentShow show : shows) {
                if (show.id != null) {
                    db.delete(TABLENAME, "_id = ?", new String[]{String.valueOf(show.id)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Reads stored shows, oldest first, at most limit of them when a limit is set. */
    public final class QueryBuilder {
        private int limit = -1;

        public QueryBuilder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public List<CommentShow> list() {
            List<CommentShow> shows = new ArrayList<>();
            Cursor cursor = db.query(TABLENAME, new String[]{"_id", "PHOTO_ID", "EXP_TAG", "USER_ID", "CONTENT"},
                    null, null, null, null, "_id ASC", limit < 0 ? null : String.valueOf(limit));
            try {
                while (cursor.moveToNext()) {
                    shows.add(new CommentShow(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getBlob(4)));
                }
            } finally {
                cursor.close();
            }
            return shows;
        }
    }
}
