/*
 * Stores OfflinePackageRequestInfo records in the SQLite table yoda_offline_package_request_info
 * through Room. The constructor builds one insertion adapter and two shared delete statements
 * against the given database. Each write method then runs its statement in its own transaction,
 * and getAll maps every row back into a new object. The order of bind calls in the adapter must
 * match the column list of its INSERT, and getAll reads the same columns by name, so adding a
 * persisted field means changing both places. The domain file map travels as a string produced and
 * parsed by the shared DomainFileConverter, and an optional patch is flattened into the three
 * patch_ columns.
 */
package offline;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import he2.DomainFileConverter;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfflinePackageRequestDaoImpl implements offline.OfflinePackageRequestDao {
    /**
     * Shared by insert binding and getAll, so the map is written and read with the same
     * conversion.
     */
    public DomainFileConverter converter;
    /**
     * Built in the constructor; binds one info into the INSERT OR REPLACE statement for each
     * insert call.
     */
    public EntityInsertionAdapter<OfflinePackageRequestInfo> insertionAdapter;
    /**
     * Taken with acquire and handed back with release around each delete, so one compiled
     * statement serves repeated calls.
     */
    public SharedSQLiteStatement deleteByHyIdStatement;

    public RoomDatabase database;
    public SharedSQLiteStatement deleteAllStatement;

    /**
     * Deletes every row of the table. If the PatchProxy hook handles the call, nothing else runs.
     * If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * delete back. The finally block also returns the statement so the next acquire can reuse it.
     */
    @Override
    public void clear() {
        if (PatchProxy.applyVoid(this, OfflinePackageRequestDaoImpl.class, "4")) {
            return;
        }
        // Room's guard against running this blocking call inside a suspending transaction; the
        // same check starts every method here.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    /**
     * Creates the converter before the adapter, because the adapter's bind reads it through the
     * outer instance on every insert.
     */
    public OfflinePackageRequestDaoImpl(RoomDatabase roomDatabase) {
        if (PatchProxy.applyVoidOneRefs(roomDatabase, this, OfflinePackageRequestDaoImpl.class, "1")) {
            return;
        }
        this.converter = new DomainFileConverter();
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<OfflinePackageRequestInfo>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, OfflinePackageRequestInfo info) {
                if (!PatchProxy.applyVoidTwoRefs(statement, info, this, getClass(), "1")) {
                    statement.bindLong(1, info.version);
                    statement.bindLong(2, (long) (info.isImportant ? 1 : 0));
                    statement.bindLong(3, info.loadType);
                    statement.bindLong(4, info.packageType);
                    String packageUrl = info.packageUrl;
                    if (packageUrl == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, packageUrl);
                    }
                    String md5 = info.md5;
                    if (md5 == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, md5);
                    }
                    String status = info.status;
                    if (status == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, status);
                    }
                    statement.bindLong(8, info.updateMode);
                    // The whole map becomes one string column; a null result from the converter is
                    // stored as NULL.
                    String domainFileJson = OfflinePackageRequestDaoImpl.this.converter.fromDomainFileMap(info.domainFileMap);
                    if (domainFileJson == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, domainFileJson);
                    }
                    statement.bindLong(10, info.downloadCostTime);
                    statement.bindLong(11, (long) (info.isThrottled ? 1 : 0));
                    statement.bindLong(12, (long) (info.isCommon ? 1 : 0));
                    String noDiffCode = info.noDiffCode;
                    if (noDiffCode == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, noDiffCode);
                    }
                    String hyId = info.hyId;
                    if (hyId == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, hyId);
                    }
                    // A missing patch writes NULL to all three patch columns, which getAll reads
                    // back as no patch. Example: a patch with sourceVersion 5 and null url and md5
                    // stores 5, NULL, NULL and is later restored as a patch with only
                    // sourceVersion set.
                    HybridPatchInfo patch = info.patch;
                    if (patch != null) {
                        statement.bindLong(15, patch.sourceVersion);
                        String patchPackageUrl = patch.patchPackageUrl;
                        if (patchPackageUrl == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, patchPackageUrl);
                        }
                        String patchMd5 = patch.md5;
                        if (patchMd5 == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, patchMd5);
                        }
                    } else {
                        statement.bindNull(15);
                        statement.bindNull(16);
                        statement.bindNull(17);
                    }
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite it instead
                // of failing. The Java field md5 lands in the checksum column and isThrottled in
                // throttled.
                return "INSERT OR REPLACE INTO `yoda_offline_package_request_info` (`version`,`isImportant`,`loadType`,`packageType`,`packageUrl`,`checksum`,`status`,`updateMode`,`domainFileJson`,`downloadCostTime`,`throttled`,`isCommon`,`noDiffCode`,`hyId`,`patch_sourceVersion`,`patch_url`,`patch_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByHyIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Placeholder 1 receives the hyId passed to deleteByHyId.
                return "delete from yoda_offline_package_request_info where hyId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from yoda_offline_package_request_info";
            }
        };
    }

    /**
     * Deletes the rows whose hyId equals the argument, in its own transaction. A null argument is
     * bound as NULL, and because hyId = NULL is never true in SQL, that call deletes nothing.
     */
    @Override
    public void deleteByHyId(String hyId) {
        if (PatchProxy.applyVoidOneRefs(hyId, this, OfflinePackageRequestDaoImpl.class, "3")) {
            return;
        }
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByHyIdStatement.acquire();
        if (hyId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, hyId);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByHyIdStatement.release(acquire);
        }
    }

    /**
     * Inserts or replaces one row inside a transaction; if binding or execution throws, the
     * transaction ends without being marked successful and nothing is kept. No release step is
     * needed here because the adapter manages its own statement.
     */
    @Override
    public void insert(OfflinePackageRequestInfo offlinePackageRequestInfo) {
        if (PatchProxy.applyVoidOneRefs(offlinePackageRequestInfo, this, OfflinePackageRequestDaoImpl.class, "2")) {
            return;
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(offlinePackageRequestInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reads every row with a freshly acquired query and builds a new list, which is empty when the
     * table is empty. Columns are located by name, so a missing column throws before any row is
     * mapped. The cursor is closed and the query released in finally, also when mapping throws.
     */
    @Override
    public List<OfflinePackageRequestInfo> getAll() {
        Object apply = PatchProxy.apply(this, OfflinePackageRequestDaoImpl.class, "5");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from yoda_offline_package_request_info", 0);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first; null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int isImportantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isImportant");
            int loadTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loadType");
            int packageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageType");
            int packageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageUrl");
            int checksumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int updateModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateMode");
            int domainFileJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainFileJson");
            int downloadCostTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCostTime");
            int throttledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "throttled");
            int isCommonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCommon");
            int noDiffCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noDiffCode");
            int hyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hyId");
            int patchSourceVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patch_sourceVersion");
            int patchUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patch_url");
            int patchMd5Index = CursorUtil.getColumnIndexOrThrow(cursor, "patch_md5");
            // Sized from the row count so the list does not need to grow while filling.
            ArrayList<OfflinePackageRequestInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // hyId is handed to the constructor, which rejects null, so a row whose hyId is
                // NULL makes the whole read throw.
                String string = cursor.getString(hyIdIndex);
                HybridPatchInfo hybridPatchInfo;
                // A patch is rebuilt when at least one of the three patch columns is non-null;
                // only all three NULL, which is what bind writes for a missing patch, yields no
                // patch.
                if (cursor.isNull(patchSourceVersionIndex) && cursor.isNull(patchUrlIndex) && cursor.isNull(patchMd5Index)) {
                    hybridPatchInfo = null;
                } else {
                    HybridPatchInfo hybridPatchInfo2 = new HybridPatchInfo(cursor.getString(patchMd5Index));
                    hybridPatchInfo2.sourceVersion = cursor.getInt(patchSourceVersionIndex);
                    hybridPatchInfo2.patchPackageUrl = cursor.getString(patchUrlIndex);
                    hybridPatchInfo = hybridPatchInfo2;
                }
                OfflinePackageRequestInfo offlinePackageRequestInfo = new OfflinePackageRequestInfo(string);
                offlinePackageRequestInfo.version = cursor.getInt(versionIndex);
                // Booleans come back from the stored 0/1 integers, and any non-zero value reads as
                // true.
                offlinePackageRequestInfo.isImportant = cursor.getInt(isImportantIndex) != 0;
                offlinePackageRequestInfo.loadType = cursor.getInt(loadTypeIndex);
                offlinePackageRequestInfo.packageType = cursor.getInt(packageTypeIndex);
                offlinePackageRequestInfo.packageUrl = cursor.getString(packageUrlIndex);
                offlinePackageRequestInfo.md5 = cursor.getString(checksumIndex);
                offlinePackageRequestInfo.status = cursor.getString(statusIndex);
                offlinePackageRequestInfo.updateMode = cursor.getInt(updateModeIndex);
                // Parses the stored string with the same converter that bind used to produce it.
                offlinePackageRequestInfo.domainFileMap = this.converter.toDomainFileMap(cursor.getString(domainFileJsonIndex));
                offlinePackageRequestInfo.downloadCostTime = cursor.getLong(downloadCostTimeIndex);
                offlinePackageRequestInfo.isThrottled = cursor.getInt(throttledIndex) != 0;
                offlinePackageRequestInfo.isCommon = cursor.getInt(isCommonIndex) != 0;
                offlinePackageRequestInfo.noDiffCode = cursor.getString(noDiffCodeIndex);
                // Fields with no column here, such as errorCode, bizName, appVersion, startTime,
                // endTime, offlineBizConfig and the old values, keep their constructor or
                // initializer defaults.
                offlinePackageRequestInfo.patch = hybridPatchInfo;
                arrayList.add(offlinePackageRequestInfo);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
