/*
 * Keeps client report events in a local SQLite table through a greenDAO session, storing each
 * event as serialized protobuf bytes with an upload status, a failure count and a first-failure
 * time. Events go in through insertEvent and come back through takePendingEvents or getEvent,
 * which parse the bytes and put the row id into clientIncrementId. That id is then the key for
 * status updates and deletes. If the database cannot be opened, dao stays null and each storage
 * call returns an empty or default result. Most methods are synchronized on the instance, so their
 * database work is serialized.
 */
package evmero.log.storage;

import android.content.Context;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;
import com.kwai.evmero.db.greendao.LogRecordDao;
import com.kwai.evmero.EvmeroClient;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment;

import util.SafetyIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.logdb.LogDaoMaster;
import app.logdb.LogRecord;

import monitor.ExceptionReporter;

import org.greenrobot.greendao.query.WhereCondition;

public final class DbLogStorage implements LogStorage {
    // Matches records whose serialized content is too large to be read back
    public static final String oversizeCondition = String.format(Locale.US, "LENGTH(%s) > %d", LogRecordDao.Properties.Content.columnName, Long.valueOf(1000000L));
    /**
     * Field initializers run before the constructor body, so the constructor's catch can already
     * report through this.
     */
    public final ExceptionReporter exceptionReporter = EvmeroClient.get().getConfig().getExceptionReporter();
    /**
     * Null when the database could not be opened; isDaoReady tests exactly this.
     */
    public final LogRecordDao dao;

    /**
     * Opening the database runs the helper's create or migration steps. Any exception is logged
     * and reported instead of thrown, leaving a usable object whose calls do nothing.
     */
    public DbLogStorage(Context context, String dbName) {
        SQLiteDatabase db = null;
        SQLiteOpenHelper helper = new LogRecordOpenHelper(context, dbName);
        try {
            db = helper.getWritableDatabase();
        } catch (Exception e) {
            AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero get db failed: ", e);
            exceptionReporter.report(e);
        }
        if (db != null) {
            dao = new LogDaoMaster(db).newSession().logRecordDao;
        } else {
            dao = null;
        }
    }

    public final boolean isDaoReady() {
        return dao != null;
    }

    @Override
    public synchronized long insertEvent(@NonNull ReportEvent event, int uploadStat) {
        // When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
        // value replaces this method's result; most methods here open with the same check.
        Object result = PatchProxy.applyObjectInt(DbLogStorage.class, "5", this, event, uploadStat);
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // An unusable store returns -1, the same value as a failed insert, so callers cannot tell
        // the two apart.
        if (!isDaoReady()) {
            return -1;
        }
        try {
            LogRecord dbRecord = new LogRecord();
            dbRecord.setContent(MessageNano.toByteArray(event));
            dbRecord.setUploadStat(uploadStat);
            // The returned row id is what toReportEvent later writes into clientIncrementId.
            return dao.insert(dbRecord);
        } catch (Exception e) {
            AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero insert log failed : ", e);
            exceptionReporter.report(e);
            return -1;
        }
    }

    @Override
    public synchronized void updateUploadStatus(ReportEvent[] events, int uploadStat) {
        if (PatchProxy.applyVoidObjectInt(DbLogStorage.class, "15", this, events, uploadStat)) {
            return;
        }
        // A null or empty array does nothing.
        if (isDaoReady() && events != null && events.length > 0) {
            try {
                // Rows are found by clientIncrementId, which toReportEvent fills with the row id;
                // null entries are skipped.
                ArrayList<Long> ids = new ArrayList(events.length);
                for (ReportEvent event : events) {
                    if (event != null) {
                        ids.add(Long.valueOf(event.clientIncrementId));
                    }
                }
                // Rows are loaded, changed in memory and written back in one transaction; ids
                // without a row are ignored.
                List<LogRecord> dbRecords = dao.queryBuilder().where(LogRecordDao.Properties.Id.in(ids)).list();
                if (dbRecords != null && !dbRecords.isEmpty()) {
                    for (LogRecord record : dbRecords) {
                        record.setUploadStat(uploadStat);
                    }
                    dao.updateInTx(dbRecords);
                }
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    @Override
    public synchronized void clearAll() {
        if (PatchProxy.applyVoid(this, DbLogStorage.class, "13")) {
            return;
        }
        if (isDaoReady()) {
            try {
                dao.deleteAll();
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    @Override
    public synchronized void resetUploadingStatus() {
        if (PatchProxy.applyVoid(this, DbLogStorage.class, "14")) {
            return;
        }
        if (isDaoReady()) {
            try {
                // Each row with status 1 is set back to 0, so takePendingEvents, which selects 0
                // or 3, offers it again.
                List<LogRecord> dbRecords = dao.queryBuilder().where(LogRecordDao.Properties.UploadStat.eq(1)).list();
                if (dbRecords != null && !dbRecords.isEmpty()) {
                    Iterator it = dbRecords.iterator();
                    while (it.hasNext()) {
                        ((LogRecord) it.next()).setUploadStat(0);
                    }
                    dao.updateInTx(dbRecords);
                }
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    @Override
    @NonNull
    public synchronized ReportEvent[] takePendingEvents(int limit) {
        Object result = PatchProxy.applyInt(DbLogStorage.class, "7", this, limit);
        if (result != PatchProxyResult.class) {
            return (ReportEvent[]) result;
        }
        if (!isDaoReady()) {
            return new ReportEvent[0];
        }
        try {
            // Returns at most limit rows with status 0 or 3. Unparseable rows are deleted and left
            // out, so the array can be shorter than limit even when more rows wait.
            return toReportEvents(dao.queryBuilder().whereOr(LogRecordDao.Properties.UploadStat.eq(0), LogRecordDao.Properties.UploadStat.eq(3)).limit(limit).distinct().list());
        } catch (Exception e) {
            AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
            exceptionReporter.report(e);
            // One row too large to read makes the whole query fail. Deleting all oversized rows
            // lets the next call succeed, while this call still returns an empty array.
            if (e instanceof SQLiteBlobTooBigException) {
                deleteOversizedLogs();
            }
            return new ReportEvent[0];
        }
    }

    @Override
    public synchronized ReportEvent getEvent(long incrementId) {
        Object result = PatchProxy.applyLong(DbLogStorage.class, "6", this, incrementId);
        if (result != PatchProxyResult.class) {
            return (ReportEvent) result;
        }
        if (!isDaoReady()) {
            return null;
        }
        try {
            // A missing row gives null from findById, which toReportEvent passes on as null.
            return toReportEvent(findById(incrementId));
        } catch (Exception e) {
            AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
            exceptionReporter.report(e);
            if (e instanceof SQLiteBlobTooBigException) {
                deleteOversizedLogs();
            }
            return null;
        }
    }

    @Override
    public synchronized void deleteById(long incrementId) {
        if (PatchProxy.applyVoidLong(DbLogStorage.class, "11", this, incrementId)) {
            return;
        }
        if (isDaoReady()) {
            try {
                dao.deleteByKey(incrementId);
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    @Override
    public synchronized void deleteEvents(@NonNull ReportEvent[] events) {
        if (PatchProxy.applyVoidOneRefs(events, this, DbLogStorage.class, "12")) {
            return;
        }
        if (isDaoReady()) {
            // events must be non-null here; null entries are skipped and the remaining keys are
            // deleted in one transaction.
            ArrayList<Long> keys = new ArrayList(events.length);
            for (ReportEvent event : events) {
                if (event != null) {
                    keys.add(Long.valueOf(event.clientIncrementId));
                }
            }
            try {
                dao.deleteByKeyInTx(keys);
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    @Override
    public synchronized void markUploading(long incrementId) {
        if (PatchProxy.applyVoidLong(DbLogStorage.class, "8", this, incrementId)) {
            return;
        }
        if (isDaoReady()) {
            // findById catches its own errors, so a failed lookup looks like a missing row and
            // nothing is written.
            LogRecord dbRecord = findById(incrementId);
            if (dbRecord == null) {
                return;
            }
            // Only the first call sets this, so later calls keep the original first-failure time.
            if (dbRecord.getFirstUploadFailedTime() == null) {
                dbRecord.setFirstUploadFailedTime(System.currentTimeMillis());
            }
            // A null count is read as 0, so null becomes 1 and 2 becomes 3.
            dbRecord.setUploadFailedCount(SafetyIds.orDefault(dbRecord.getUploadFailedCount(), 0).intValue() + 1);
            // Status 3 keeps the row selectable by takePendingEvents.
            dbRecord.setUploadStat(3);
            try {
                dao.update(dbRecord);
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    public final synchronized void deleteOversizedLogs() {
        if (PatchProxy.applyVoid(this, DbLogStorage.class, "4")) {
            return;
        }
        if (isDaoReady()) {
            try {
                // A single SQL delete on LENGTH(content) > 1000000 removes, for example, a
                // 1,000,001-byte row without loading it, and loading it is the step that fails.
                dao.queryBuilder().where(new WhereCondition.StringCondition(oversizeCondition)).buildDelete().executeDeleteWithoutDetachingEntities();
            } catch (Exception e) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                exceptionReporter.report(e);
            }
        }
    }

    @Override
    public synchronized long getLastUploadTime(long incrementId) {
        Object result = PatchProxy.applyLong(DbLogStorage.class, "9", this, incrementId);
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // No isDaoReady check is needed because findById returns null when dao is null. The value
        // is the first-failure time that markUploading sets, or 0 when it is unset or the row is
        // missing.
        LogRecord dbRecord = findById(incrementId);
        if (dbRecord != null) {
            return SafetyIds.orDefault(dbRecord.getFirstUploadFailedTime(), Long.valueOf(0)).longValue();
        }
        return 0;
    }

    @Override
    public synchronized int getRetryCount(long incrementId) {
        Object result = PatchProxy.applyLong(DbLogStorage.class, "10", this, incrementId);
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Returns the count that markUploading increments, with 0 for a null count or a missing
        // row.
        LogRecord dbRecord = findById(incrementId);
        if (dbRecord != null) {
            return SafetyIds.orDefault(dbRecord.getUploadFailedCount(), Integer.valueOf(0)).intValue();
        }
        return 0;
    }

    public final synchronized LogRecord findById(long incrementId) {
        Object result = PatchProxy.applyLong(DbLogStorage.class, "1", this, incrementId);
        if (result != PatchProxyResult.class) {
            return (LogRecord) result;
        }
        if (!isDaoReady()) {
            return null;
        }
        LogRecord logRecord = null;
        try {
            // Queries by primary key, so the list holds at most one row and an empty result yields
            // null.
            List<LogRecord> dbRecords = dao.queryBuilder().where(LogRecordDao.Properties.Id.eq(incrementId)).list();
            if (!(dbRecords == null || dbRecords.isEmpty())) {
                logRecord = dbRecords.get(0);
            }
            return logRecord;
        } catch (Exception e) {
            AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
            exceptionReporter.report(e);
            return null;
        }
    }

    /**
     * Not synchronized itself; each toReportEvent call takes the lock. A null list gives an empty
     * array, and rows that fail to parse are dropped after toReportEvent deletes them.
     */
    @NonNull
    public final ReportEvent[] toReportEvents(List<LogRecord> dbRecords) {
        Object result = PatchProxy.applyOneRefs(dbRecords, this, DbLogStorage.class, "3");
        if (result != PatchProxyResult.class) {
            return (ReportEvent[]) result;
        }
        if (dbRecords == null) {
            return new ReportEvent[0];
        }
        List<ReportEvent> events = new ArrayList<>();
        for (LogRecord dbRecord : dbRecords) {
            ReportEvent event = toReportEvent(dbRecord);
            if (event != null) {
                events.add(event);
            }
        }
        return events.toArray(new ReportEvent[0]);
    }

    public final synchronized ReportEvent toReportEvent(LogRecord dbRecord) {
        Object result = PatchProxy.applyOneRefs(dbRecord, this, DbLogStorage.class, "2");
        if (result != PatchProxyResult.class) {
            return (ReportEvent) result;
        }
        if (!isDaoReady() || dbRecord == null) {
            return null;
        }
        try {
            // Only protobuf parse errors are caught here; other exceptions reach the caller, and
            // getEvent and takePendingEvents catch them.
            ReportEvent fromNano = MessageNano.mergeFrom(new ReportEvent(), dbRecord.getContent());
            // The row id overwrites any serialized id, since later update and delete calls key on
            // it.
            fromNano.clientIncrementId = dbRecord.getId();
            return fromNano;
        } catch (InvalidProtocolBufferNanoException e) {
            // Unparseable records are removed so they are not read again
            try {
                dao.delete(dbRecord);
            } catch (Exception e1) {
                AppEnvironment.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e1);
                exceptionReporter.report(e1);
            }
            return null;
        }
    }
}
