package com.kwai.user.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import db.DaoSession;
import entity.FollowUserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FollowUserDao extends AbstractDao<FollowUserEntity, String> {

    public static final String TABLENAME = "user_info";

    public static class Properties {
        public static final Property MId = new Property(0, String.class, "mId", true, "M_ID");
        public static final Property MRemarkName = new Property(1, String.class, "mRemarkName", false, "M_REMARK_NAME");
        public static final Property MRemarkNamePY = new Property(2, String.class, "mRemarkNamePY", false, "M_REMARK_NAME_PY");
    }

    public FollowUserDao(DaoConfig config) {
        super(config);
    }

    public FollowUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"M_ID\" TEXT PRIMARY KEY NOT NULL ,"
                + "\"M_REMARK_NAME\" TEXT,"
                + "\"M_REMARK_NAME_PY\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowUserEntity entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getMId());
        String remarkName = entity.getMRemarkName();
        if (remarkName != null) {
            stmt.bindString(2, remarkName);
        }
        String remarkNamePY = entity.getMRemarkNamePY();
        if (remarkNamePY != null) {
            stmt.bindString(3, remarkNamePY);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowUserEntity entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getMId());
        String remarkName = entity.getMRemarkName();
        if (remarkName != null) {
            stmt.bindString(2, remarkName);
        }
        String remarkNamePY = entity.getMRemarkNamePY();
        if (remarkNamePY != null) {
            stmt.bindString(3, remarkNamePY);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset);
    }

    @Override
    public FollowUserEntity readEntity(Cursor cursor, int offset) {
        return new FollowUserEntity(cursor.getString(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, FollowUserEntity entity, int offset) {
        entity.setMId(cursor.getString(offset));
        entity.setMRemarkName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.mRemarkNamePY = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    protected final String updateKeyAfterInsert(FollowUserEntity entity, long rowId) {
        return entity.getMId();
    }

    @Override
    public String getKey(FollowUserEntity entity) {
        return entity != null ? entity.getMId() : null;
    }

    @Override
    public boolean hasKey(FollowUserEntity entity) {
        return entity.getMId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
