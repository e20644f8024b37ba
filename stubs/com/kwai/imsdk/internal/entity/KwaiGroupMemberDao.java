// Stands in for the Kwai IM SDK's greenDAO table of group members (kwai_group_member), on the database the DaoManager opens.
package com.kwai.imsdk.internal.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.GroupMemberEntity;

public class KwaiGroupMemberDao extends AbstractDao<GroupMemberEntity, Long> {
    public static final String TABLENAME = "kwai_group_member";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property GroupId = new Property(1, String.class, "groupId", false, "group_id");
        public static final Property UserId = new Property(2, String.class, "userId", false, "user_id");
        public static final Property AppId = new Property(3, int.class, "appId", false, "app_id");
    }

    public KwaiGroupMemberDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"group_id\" TEXT, \"user_id\" TEXT, \"app_id\" INTEGER NOT NULL)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, GroupMemberEntity entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getGroupId() != null) {
            stmt.bindString(2, entity.getGroupId());
        }
        if (entity.getUserId() != null) {
            stmt.bindString(3, entity.getUserId());
        }
        stmt.bindLong(4, entity.getAppId());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GroupMemberEntity entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getGroupId() != null) {
            stmt.bindString(2, entity.getGroupId());
        }
        if (entity.getUserId() != null) {
            stmt.bindString(3, entity.getUserId());
        }
        stmt.bindLong(4, entity.getAppId());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected GroupMemberEntity readEntity(Cursor cursor, int offset) {
        GroupMemberEntity entity = new GroupMemberEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, GroupMemberEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppId(cursor.getInt(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(GroupMemberEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(GroupMemberEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(GroupMemberEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
