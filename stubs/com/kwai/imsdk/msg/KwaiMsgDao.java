// Stands in for the Kwai IM SDK's greenDAO table of messages (kwai_message), on the database the DaoManager opens.
package com.kwai.imsdk.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class KwaiMsgDao extends AbstractDao<KwaiMessage, Long> {
    public static final String TABLENAME = "kwai_message";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Seq = new Property(1, long.class, "seq", false, "seq");
        public static final Property ClientSeq = new Property(2, long.class, "clientSeq", false, "clientSeq");
        public static final Property Target = new Property(3, String.class, "target", false, "target");
        public static final Property TargetType = new Property(4, int.class, "targetType", false, "targetType");
        public static final Property Sender = new Property(5, String.class, "sender", false, "sender");
        public static final Property MsgType = new Property(6, int.class, "msgType", false, "msgType");
        public static final Property Content = new Property(7, byte[].class, "content", false, "content");
        public static final Property SentTime = new Property(8, long.class, "sentTime", false, "sentTime");
        public static final Property Invisible = new Property(9, boolean.class, "invisible", false, "invisible");
        public static final Property ReadStatus = new Property(10, int.class, "readStatus", false, "readStatus");
    }

    public KwaiMsgDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"seq\" INTEGER NOT NULL, "
                + "\"clientSeq\" INTEGER NOT NULL, \"target\" TEXT, \"targetType\" INTEGER NOT NULL, \"sender\" TEXT, "
                + "\"msgType\" INTEGER NOT NULL, \"content\" BLOB, \"sentTime\" INTEGER NOT NULL, \"invisible\" INTEGER NOT NULL, \"readStatus\" INTEGER NOT NULL)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, KwaiMessage entity) {
        stmt.clearBindings();
        if (entity.getId() != 0) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getSeq());
        stmt.bindLong(3, entity.getClientSeq());
        if (entity.getTarget() != null) {
            stmt.bindString(4, entity.getTarget());
        }
        stmt.bindLong(5, entity.getTargetType());
        if (entity.getSender() != null) {
            stmt.bindString(6, entity.getSender());
        }
        stmt.bindLong(7, entity.getMsgType());
        if (entity.getContentBytes() != null) {
            stmt.bindBlob(8, entity.getContentBytes());
        }
        stmt.bindLong(9, entity.getSentTime());
        stmt.bindLong(10, entity.isInvisibleMsg() ? 1L : 0L);
        stmt.bindLong(11, entity.getReadStatus());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, KwaiMessage entity) {
        stmt.clearBindings();
        if (entity.getId() != 0) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getSeq());
        stmt.bindLong(3, entity.getClientSeq());
        if (entity.getTarget() != null) {
            stmt.bindString(4, entity.getTarget());
        }
        stmt.bindLong(5, entity.getTargetType());
        if (entity.getSender() != null) {
            stmt.bindString(6, entity.getSender());
        }
        stmt.bindLong(7, entity.getMsgType());
        if (entity.getContentBytes() != null) {
            stmt.bindBlob(8, entity.getContentBytes());
        }
        stmt.bindLong(9, entity.getSentTime());
        stmt.bindLong(10, entity.isInvisibleMsg() ? 1L : 0L);
        stmt.bindLong(11, entity.getReadStatus());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected KwaiMessage readEntity(Cursor cursor, int offset) {
        KwaiMessage entity = new KwaiMessage(cursor.getInt(offset + 4), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, KwaiMessage entity, int offset) {
        entity.setId(cursor.isNull(offset) ? 0 : cursor.getLong(offset));
        entity.setSeq(cursor.getLong(offset + 1));
        entity.setClientSeq(cursor.getLong(offset + 2));
        entity.setSender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setContentBytes(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setSentTime(cursor.getLong(offset + 8));
        entity.setInvisibleMsg(cursor.getShort(offset + 9) != 0);
        entity.setReadStatus(cursor.getInt(offset + 10));
    }

    @Override
    protected Long updateKeyAfterInsert(KwaiMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(KwaiMessage entity) {
        return entity != null && entity.getId() != 0 ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(KwaiMessage entity) {
        return entity.getId() != 0;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
