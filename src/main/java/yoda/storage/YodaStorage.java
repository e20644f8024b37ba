/*
 * Implements BaseStorage over a YodaDatabase and a SpHolder store. Each database operation wraps
 * its DAO call in a small Function0 object and passes it to runSafely. runSafely invokes it on the
 * calling thread and turns any Exception into a debug log, an ErrorEvent report and a null result.
 * Read methods map that null to an empty list, and write methods return nothing, so callers get no
 * failure signal. Most public methods first offer the call to PatchProxy, whose handled flag or
 * returned value replaces the normal body.
 */
package yoda.storage;

import kotlin.jvm.functions.Function0;

import app.database.YodaDatabase;
import app.event.ErrorEvent;
import app.loading.LoadingConfigInfo;
import app.loading.LoadingResInfo;
import yodautil.Logger2;
import app.monitor.ErrorReporter;
import app.prefs.SpHolder;
import app.storage.BaseStorage;
import app.webcontainer.YodaSwitchHelper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class YodaStorage extends BaseStorage {
    @NotNull
    public YodaDatabase database;
    /**
     * Holder whose store getCodeCacheTag reads.
     */
    public SpHolder configStorage;
    /**
     * Log tag that runSafely uses when an action fails.
     */
    public String tag;

    public YodaStorage() {
        // The fields are assigned only when PatchProxy does not handle construction.
        if (PatchProxy.applyVoid(this, YodaStorage.class, "30")) {
            return;
        }
        this.tag = "YodaStorage";
        this.configStorage = new SpHolder();
        this.database = new YodaDatabase();
    }

    /**
     * These classes are inner, not static, so doInvoke reads YodaStorage.this.database when it
     * runs. A database assigned to the public field before then is the one cleared.
     */
    public final class ClearConfigs extends Lambda implements Function0 {
        public ClearConfigs() {
            super(0);
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, ClearConfigs.class, "1")) {
                YodaStorage.this.database.loadingConfigDao().deleteAll();
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Clears every stored LoadingResInfo through loadingResDao; clearLoadingResInfos runs it.
     */
    public final class ClearRes extends Lambda implements Function0 {
        public ClearRes() {
            super(0);
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, ClearRes.class, "1")) {
                YodaStorage.this.database.loadingResDao().deleteAll();
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Bulk form of RemoveHyIdAction: one DAO call marks every listed hyId with the same delete
     * code.
     */
    public final class DeleteHyIdsByCode extends Lambda implements Function0 {
        public final String delCode;
        public final List hyIds;

        public DeleteHyIdsByCode(List hyIds, String delCode) {
            super(0);
            this.hyIds = hyIds;
            this.delCode = delCode;
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, DeleteHyIdsByCode.class, "1")) {
                // The switch flag is checked at run time. When it is set, all ids share one
                // System.currentTimeMillis value taken just before the call.
                if (YodaSwitchHelper.INSTANCE.getSwitchConfig().useDeleteTimestamp()) {
                    YodaStorage.this.database.matchInfoDao().markAllDeletedAt(this.hyIds, this.delCode, System.currentTimeMillis());
                } else {
                    YodaStorage.this.database.matchInfoDao().markAllDeleted(this.hyIds, this.delCode);
                }
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Removes loading resources with a matching md5 through loadingResDao.deleteByMd5.
     * deleteLoadingResByMd5 has already checked the md5 for null.
     */
    public final class DeleteResByMd5 extends Lambda implements Function0 {
        public final String md5;

        public DeleteResByMd5(String md5) {
            super(0);
            this.md5 = md5;
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, DeleteResByMd5.class, "1")) {
                YodaStorage.this.database.loadingResDao().deleteByMd5(this.md5);
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns every LoadingConfigInfo row. getLoadingConfigs relies on runSafely to turn a failure
     * here into null.
     */
    public final class LoadingConfigGetter extends Lambda<List<? extends LoadingConfigInfo>> implements Function0<List<? extends LoadingConfigInfo>> {
        public LoadingConfigGetter() {
            super(0);
        }

        @Override
        @NotNull
        public final List<LoadingConfigInfo> invoke() {
            Object apply = PatchProxy.apply(this, LoadingConfigGetter.class, "1");
            if (apply != PatchProxyResult.class) {
                return (List) apply;
            }
            return YodaStorage.this.database.loadingConfigDao().getAll();
        }
    }

    /**
     * Resource counterpart of LoadingConfigGetter, used by getLoadingResInfos.
     */
    public final class LoadingResGetter extends Lambda<List<? extends LoadingResInfo>> implements Function0<List<? extends LoadingResInfo>> {
        public LoadingResGetter() {
            super(0);
        }

        @Override
        @NotNull
        public final List<LoadingResInfo> invoke() {
            Object apply = PatchProxy.apply(this, LoadingResGetter.class, "1");
            if (apply != PatchProxyResult.class) {
                return (List) apply;
            }
            return YodaStorage.this.database.loadingResDao().getAll();
        }
    }

    /**
     * Inserts the whole list in one insertAll call, holding the caller's list by reference until
     * it runs.
     */
    public final class SaveConfigs extends Lambda implements Function0 {
        public final List infoList;

        public SaveConfigs(List infoList) {
            super(0);
            this.infoList = infoList;
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, SaveConfigs.class, "1")) {
                YodaStorage.this.database.loadingConfigDao().insertAll(this.infoList);
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Inserts a single LoadingResInfo through loadingResDao.insert.
     */
    public final class SaveResInfo extends Lambda implements Function0 {
        public final LoadingResInfo info;

        public SaveResInfo(LoadingResInfo loadingResInfo) {
            super(0);
            this.info = loadingResInfo;
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, SaveResInfo.class, "1")) {
                YodaStorage.this.database.loadingResDao().insert(this.info);
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * List form of SaveResInfo: one insertAll call for all items.
     */
    public final class SaveResInfos extends Lambda implements Function0 {
        public final List infoList;

        public SaveResInfos(List infoList) {
            super(0);
            this.infoList = infoList;
        }

        public final void doInvoke() {
            if (!PatchProxy.applyVoid(this, SaveResInfos.class, "1")) {
                YodaStorage.this.database.loadingResDao().insertAll(this.infoList);
            }
        }

        @Override
        public final Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    @Override
    @NotNull
    public List<LoadingConfigInfo> getLoadingConfigs() {
        Object apply = PatchProxy.apply(this, YodaStorage.class, "20");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // For example, if getAll throws, runSafely returns null and an empty list comes back, the
        // same as for an empty table. Callers cannot tell the two cases apart.
        List list = (List) runSafely(new LoadingConfigGetter());
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    @NotNull
    public List<LoadingResInfo> getLoadingResInfos() {
        Object apply = PatchProxy.apply(this, YodaStorage.class, "25");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Same null-to-empty fallback as getLoadingConfigs, applied to resource rows.
        List list = (List) runSafely(new LoadingResGetter());
        return list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    public void clearLoadingConfigs() {
        if (!PatchProxy.applyVoid(this, YodaStorage.class, "24")) {
            // The Unit result is dropped. A failed delete is logged and reported but not signalled
            // to the caller.
            runSafely(new ClearConfigs());
        }
    }

    @Override
    public void clearLoadingResInfos() {
        if (!PatchProxy.applyVoid(this, YodaStorage.class, "29")) {
            runSafely(new ClearRes());
        }
    }

    @Override
    public void deleteLoadingResByMd5(@NotNull String md5) {
        if (!PatchProxy.applyVoidOneRefs(md5, this, YodaStorage.class, "28")) {
            // The null check sits outside runSafely, so a null md5 throws to the caller instead of
            // being logged and reported.
            Intrinsics.checkParameterIsNotNull(md5, "md5");
            runSafely(new DeleteResByMd5(md5));
        }
    }

    @Override
    public void saveLoadingConfigs(@NotNull List<LoadingConfigInfo> infoList) {
        if (!PatchProxy.applyVoidOneRefs(infoList, this, YodaStorage.class, "22")) {
            // As with md5, a null list fails here, before any database work, and the exception is
            // not caught.
            Intrinsics.checkParameterIsNotNull(infoList, "infoList");
            runSafely(new SaveConfigs(infoList));
        }
    }

    /**
     * Returns the live database, so callers can make DAO calls that skip runSafely's error
     * handling.
     */
    @NotNull
    public final YodaDatabase getDatabase() {
        return this.database;
    }

    @Override
    public void saveLoadingResInfo(@NotNull LoadingResInfo loadingResInfo) {
        if (!PatchProxy.applyVoidOneRefs(loadingResInfo, this, YodaStorage.class, "26")) {
            // Same pattern: null is rejected up front, and a failed insert is only logged and
            // reported.
            Intrinsics.checkParameterIsNotNull(loadingResInfo, "info");
            runSafely(new SaveResInfo(loadingResInfo));
        }
    }

    @NotNull
    public final String getCodeCacheTag() {
        Object apply = PatchProxy.apply(this, YodaStorage.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // PatchProxy is asked again under SpHolder's key "8". Only if it gives no value is
        // "code_cache_tag" read from the holder's store.
        SpHolder holder = this.configStorage;
        Object holderApply = PatchProxy.apply(holder, SpHolder.class, "8");
        return holderApply != PatchProxyResult.class ? (String) holderApply : holder.getStore().getString("code_cache_tag");
    }

    @Override
    public void saveLoadingResInfos(@NotNull List<LoadingResInfo> infoList) {
        if (!PatchProxy.applyVoidOneRefs(infoList, this, YodaStorage.class, "27")) {
            // All items go through one runSafely call, so at most one failure is logged and
            // reported for the whole list.
            Intrinsics.checkParameterIsNotNull(infoList, "infoList");
            runSafely(new SaveResInfos(infoList));
        }
    }

    /**
     * Forwards to runSafely without its own PatchProxy hook; any hook on runSafely still applies.
     */
    public final <T> T safeCall(Function0<? extends T> function0) {
        return runSafely(function0);
    }

    // Runs a database action; any failure is logged and reported, and null is returned instead.
    public final <T> T runSafely(Function0<? extends T> function0) {
        Object apply = PatchProxy.applyOneRefs(function0, this, YodaStorage.class, "1");
        if (apply != PatchProxyResult.class) {
            return (T) apply;
        }
        // Only Exception is caught; an Error thrown by the action, such as OutOfMemoryError, still
        // reaches the caller.
        try {
            // The function runs directly on the calling thread. For the action classes the success
            // value is Unit, while the getters return their lists.
            return function0.invoke();
        } catch (Exception e) {
            Logger2.d(this.tag, "Unknown error occurred.\n error:" + e);
            // The report carries "dao", an empty detail and the exception message, which may be
            // null. The exception's class appears only in the debug log line above.
            ErrorReporter.INSTANCE.report(new ErrorEvent("dao", "", e.getMessage()));
            return null;
        }
    }

    /**
     * delCode may be null; it is used unchanged as the delete code for every id in the list.
     */
    public final void removeHyIds(@NotNull List<String> hyIds, @Nullable String delCode) {
        if (!PatchProxy.applyVoidTwoRefs(hyIds, delCode, this, YodaStorage.class, "15")) {
            // hyIds is checked before runSafely, so a null list throws to the caller; the list
            // itself is passed on by reference.
            Intrinsics.checkParameterIsNotNull(hyIds, "hyIds");
            runSafely(new DeleteHyIdsByCode(hyIds, delCode));
        }
    }
}
