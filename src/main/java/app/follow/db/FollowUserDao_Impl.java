package app.follow.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * What Room's annotation processor would generate for FollowUserDao.
 */
public final class FollowUserDao_Impl implements FollowUserDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<FollowUserEntity> insertion;
    private final EntityDeletionOrUpdateAdapter<FollowUserEntity> deletion;
    private final EntityDeletionOrUpdateAdapter<FollowUserEntity> update;

    public FollowUserDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<FollowUserEntity>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FolUserSearch` (`id`,`user_id`,`current_user_id`,`name`,`pinyin`,`remark`,"
                        + "`remark_pinyin`,`sex`,`state`,`extra`,`pinyin_start`,`remark_pinyin_start`,`modify_time`) "
                        + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FollowUserEntity entity) {
                bindAll(stmt, entity);
            }
        };
        this.deletion = new EntityDeletionOrUpdateAdapter<FollowUserEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FolUserSearch` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FollowUserEntity entity) {
                stmt.bindLong(1, entity.id);
            }
        };
        this.update = new EntityDeletionOrUpdateAdapter<FollowUserEntity>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FolUserSearch` SET `id` = ?,`user_id` = ?,`current_user_id` = ?,`name` = ?,`pinyin` = ?,"
                        + "`remark` = ?,`remark_pinyin` = ?,`sex` = ?,`state` = ?,`extra` = ?,`pinyin_start` = ?,"
                        + "`remark_pinyin_start` = ?,`modify_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FollowUserEntity entity) {
                bindAll(stmt, entity);
                stmt.bindLong(14, entity.id);
            }
        };
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    private static void bindAll(SupportSQLiteStatement stmt, FollowUserEntity entity) {
        stmt.bindLong(1, entity.id);
        bindString(stmt, 2, entity.userId);
        bindString(stmt, 3, entity.currentUserId);
        bindString(stmt, 4, entity.name);
        bindString(stmt, 5, entity.pinyin);
        bindString(stmt, 6, entity.remark);
        bindString(stmt, 7, entity.remarkPinyin);
        bindString(stmt, 8, entity.sex);
        stmt.bindLong(9, entity.state);
        bindString(stmt, 10, entity.extra);
        bindString(stmt, 11, entity.pinyinFirstLetter);
        bindString(stmt, 12, entity.remarkPinyinFirstLetter);
        stmt.bindLong(13, entity.modifyTime);
    }

    @Override
    public FollowUserEntity findUser(String currentUserId, String userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM FolUserSearch WHERE current_user_id = ? AND user_id = ? LIMIT 1", 2);
        if (currentUserId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, currentUserId);
        }
        if (userId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, userId);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new FollowUserEntity(
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "user_id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "current_user_id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pinyin")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "remark")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "remark_pinyin")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sex")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "state")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "extra")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pinyin_start")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "remark_pinyin_start")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "modify_time")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(FollowUserEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<FollowUserEntity> entities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(FollowUserEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            update.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(FollowUserEntity entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletion.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
