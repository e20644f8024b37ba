// Stands in for the Kwai IM SDK's greenDAO table of groups (kwai_group_info), keyed by group id, on the database the DaoManager opens.
package com.kwai.imsdk.internal.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.GroupInfoEntity;

public class KwaiGroupInfoDao extends AbstractDao<GroupInfoEntity, String> {
    public static final String TABLENAME = "kwai_group_info";

    public static class Properties {
        public static final Property GroupId = new Property(0, String.class, "groupId", true, "group_id");
        public static final Property MemberStatus = new Property(1, int.class, "memberStatus", false, "member_status");
        public static final Property JoinPermission = new Property(2, int.class, "joinPermission", false, "join_permission");
    }

    public KwaiGroupInfoDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" (\"group_id\" TEXT PRIMARY KEY NOT NULL, \"member_status\" INTEGER NOT NULL, \"join_permission\" INTEGER NOT NULL)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, GroupInfoEntity entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getGroupId());
        stmt.bindLong(2, entity.getMemberStatus());
        stmt.bindLong(3, entity.getJoinPermission());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GroupInfoEntity entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getGroupId());
        stmt.bindLong(2, entity.getMemberStatus());
        stmt.bindLong(3, entity.getJoinPermission());
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset);
    }

    @Override
    protected GroupInfoEntity readEntity(Cursor cursor, int offset) {
        GroupInfoEntity entity = new GroupInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, GroupInfoEntity entity, int offset) {
        entity.setGroupId(cursor.getString(offset));
        entity.setMemberStatus(cursor.getInt(offset + 1));
        entity.setJoinPermission(cursor.getInt(offset + 2));
    }

    @Override
    protected String updateKeyAfterInsert(GroupInfoEntity entity, long rowId) {
        return entity.getGroupId();
    }

    @Override
    protected String getKey(GroupInfoEntity entity) {
        return entity != null ? entity.getGroupId() : null;
    }

    @Override
    protected boolean hasKey(GroupInfoEntity entity) {
        return entity.getGroupId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
