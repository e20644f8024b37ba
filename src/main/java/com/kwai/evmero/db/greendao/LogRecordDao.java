/*
 * Maps LogRecord entities to and from the LOG_RECORD table for greenDAO, using five columns: row
 * id, content blob, first upload-failure time, failure count and upload stat. The Properties
 * ordinals, the bind indices in both bindValues overloads and the cursor offsets in both
 * readEntity overloads must all stay aligned: ordinal n is bound at index n+1 and read at
 * offset+n. Every override except isEntityUpdateable first asks PatchProxy whether a patch handles
 * the call, and returns the patch's result when one does. Keys come from SQLite row ids, which
 * updateKeyAfterInsert copies back into the entity.
 */
package com.kwai.evmero.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.logdb.LogDaoSession;
import app.logdb.LogRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LogRecordDao extends AbstractDao<LogRecord, Long> {

    public static final String TABLENAME = "LOG_RECORD";
    
    /**
     * Column descriptors. Each ordinal fixes where that field sits in bind statements and cursor
     * rows, so reordering these means changing every method below.
     */
    public static class Properties {
        /**
         * Marked as the primary key and mapped to the "_id" column, which readKey reads at
         * offset+0.
         */
        public static final Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public static final Property Content = new Property(1, byte[].class, "content",
                false, "CONTENT");
        public static final Property FirstUploadFailedTime = new Property(2, Long.class, "firstUploadFailedTime",
                false, "FIRST_UPLOAD_FAILED_TIME");
        public static final Property UploadFailedCount = new Property(3, Integer.class, "uploadFailedCount",
                false, "UPLOAD_FAILED_COUNT");
        public static final Property UploadStat = new Property(4, Integer.class, "uploadStat",
                false, "UPLOAD_STAT");
    }


    public LogRecordDao(DaoConfig config) {
        super(config);
    }
    
    public LogRecordDao(DaoConfig config, LogDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, LogRecord entity) {
        // A true result means a patched implementation already handled the call, so nothing is
        // bound here.
        if (PatchProxy.applyVoidTwoRefs(stmt, entity, this, com.kwai.evmero.db.greendao.LogRecordDao.class, "4")) {
            return;
        }

        // Statements are reused across entities, so old bindings must be cleared. Otherwise a null
        // field below, which is skipped, would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL after clearBindings.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        byte[] content = entity.getContent();
        // Content is bound without the null check that guards the other four columns.
        stmt.bindBlob(2, content);

        Long firstUploadFailedTime = entity.getFirstUploadFailedTime();
        if (firstUploadFailedTime != null) {
            stmt.bindLong(3, firstUploadFailedTime);
        }

        Integer uploadFailedCount = entity.getUploadFailedCount();
        if (uploadFailedCount != null) {
            stmt.bindLong(4, uploadFailedCount);
        }

        Integer uploadStat = entity.getUploadStat();
        if (uploadStat != null) {
            stmt.bindLong(5, uploadStat);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, LogRecord entity) {
        // Same binding as the SQLiteStatement overload, but for greenDAO's DatabaseStatement
        // wrapper. Both overloads must be kept in step.
        if (PatchProxy.applyVoidTwoRefs(stmt, entity, this, com.kwai.evmero.db.greendao.LogRecordDao.class, "3")) {
            return;
        }

        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        byte[] content = entity.getContent();
        stmt.bindBlob(2, content);

        Long firstUploadFailedTime = entity.getFirstUploadFailedTime();
        if (firstUploadFailedTime != null) {
            stmt.bindLong(3, firstUploadFailedTime);
        }

        Integer uploadFailedCount = entity.getUploadFailedCount();
        if (uploadFailedCount != null) {
            stmt.bindLong(4, uploadFailedCount);
        }

        Integer uploadStat = entity.getUploadStat();
        if (uploadStat != null) {
            stmt.bindLong(5, uploadStat);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        Object applyObjectInt = PatchProxy.applyObjectInt(com.kwai.evmero.db.greendao.LogRecordDao.class, "5", this, cursor, offset);
        if (applyObjectInt != PatchProxyResult.class) {
            return (Long) applyObjectInt;
        }
        // The offset is the column where this entity begins in the row. A NULL _id yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LogRecord readEntity(Cursor cursor, int offset) {
        Object applyObjectInt = PatchProxy.applyObjectInt(com.kwai.evmero.db.greendao.LogRecordDao.class, "6", this, cursor, offset);
        if (applyObjectInt != PatchProxyResult.class) {
            return (LogRecord) applyObjectInt;
        }
        // The argument order follows the Properties ordinals. Each isNull check keeps a NULL
        // column as a null wrapper: a NULL UPLOAD_FAILED_COUNT gives null, not 0.
        LogRecord entity = new LogRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getBlob(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // firstUploadFailedTime
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // uploadFailedCount
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // uploadStat
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LogRecord entity, int offset) {
        if (PatchProxy.applyVoidObjectObjectInt(com.kwai.evmero.db.greendao.LogRecordDao.class, "7", this, cursor, entity, offset)) {
            return;
        }
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructing overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.getBlob(offset + 1));
        entity.setFirstUploadFailedTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUploadFailedCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUploadStat(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    public Long updateKeyAfterInsert(LogRecord entity, long rowId) {
        Object applyObjectLong = PatchProxy.applyObjectLong(com.kwai.evmero.db.greendao.LogRecordDao.class, "8", this, entity, rowId);
        if (applyObjectLong != PatchProxyResult.class) {
            return (Long) applyObjectLong;
        }
        // The row id SQLite assigned becomes the entity's id, so hasKey returns true for this
        // entity afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LogRecord entity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(entity, this, com.kwai.evmero.db.greendao.LogRecordDao.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Long) applyOneRefs;
        }
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LogRecord entity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(entity, this, com.kwai.evmero.db.greendao.LogRecordDao.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The entity counts as keyed once its id is non-null, for example after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

}
