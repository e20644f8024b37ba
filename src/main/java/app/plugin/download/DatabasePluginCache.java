/*
 * Stores cached plugin entries in a PluginDatabase that is fetched from the DatabaseGetter on
 * first use and reused afterwards. Every operation goes through getDatabase().getPluginDao(). Name
 * lookups and inserts are tied to the device CPU ABI from CpuAbiHelper, so only entries for that
 * ABI match. insert swallows SQLite disk, lock and full-disk errors, and clear swallows every
 * error while deleting; the other methods let DAO exceptions reach the caller. Each method first
 * offers the call to PatchProxy, and if PatchProxy returns a result, that result is returned
 * instead.
 */
package app.plugin.download;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import com.kwai.framework.plugin.repository.persistence.PluginDatabase;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.plugin.latch.DatabaseGetter;
import plugincache.PluginCacheEntry;
import kotlin.jvm.functions.Function0;

public class DatabasePluginCache implements PluginCacheRepository {

    /**
     * Source of the database; it is asked for a value at most once, through databaseLazy.
     */
    @NotNull
    public final DatabaseGetter<PluginDatabase> databaseGetter;

    /**
     * Kotlin lazy defaults to synchronized mode, so the initializer runs at most once even when
     * several threads call getDatabase at the same time.
     */
    @NotNull
    public final Lazy databaseLazy;

    public DatabasePluginCache(@NotNull DatabaseGetter<PluginDatabase> pluginDatabaseGetter) {
        Intrinsics.checkNotNullParameter(pluginDatabaseGetter, "pluginDatabaseGetter");
        this.databaseGetter = pluginDatabaseGetter;

        // Zero-argument initializer for databaseLazy that reads the database from the enclosing
        // instance's getter.
        final class DatabaseInitializer extends Lambda<PluginDatabase> implements Function0<PluginDatabase> {
            @Override
            @NotNull
            public final PluginDatabase invoke() {
                Object apply = PatchProxy.apply(this, DatabaseInitializer.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (PluginDatabase) apply;
                }
                return DatabasePluginCache.this.databaseGetter.getValue();
            }

            public DatabaseInitializer() {
                super(0);
            }
        }
        this.databaseLazy = LazyKt.lazy(new DatabaseInitializer());
    }

    public final PluginDatabase getDatabase() {
        Object applyVoid = PatchProxy.apply(this, DatabasePluginCache.class, "1");
        if (applyVoid != PatchProxyResult.class) {
            return (PluginDatabase) applyVoid;
        }
        // The first call triggers DatabaseInitializer; later calls return the same cached
        // PluginDatabase.
        return (PluginDatabase) this.databaseLazy.getValue();
    }

    @Override
    @Nullable
    public PluginCacheEntry findByName(@NotNull String name) {
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, DatabasePluginCache.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PluginCacheEntry) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // The current ABI is passed along, so an entry saved under a different ABI is not found
        // here.
        return getDatabase().getPluginDao().findByName(name, CpuAbiHelper.getCpuAbi());
    }

    @Override
    @Nullable
    public List<PluginCacheEntry> findByNames(@NotNull List<String> name) {
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, DatabasePluginCache.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // The same ABI filter as findByName, applied to every requested name.
        return getDatabase().getPluginDao().findByNames(name, CpuAbiHelper.getCpuAbi());
    }

    @Override
    public void insert(@NotNull String name, @NotNull String filePath, int version, @NotNull String md5, @NotNull String appVersionId) {
        // Unlike the other methods, this one asks PatchProxy.isSupport before boxing all five
        // arguments into an array.
        if (PatchProxy.isSupport(DatabasePluginCache.class) && PatchProxy.applyVoid(new Object[]{name, filePath, Integer.valueOf(version), md5, appVersionId}, this, DatabasePluginCache.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(appVersionId, "appVersion");
        String cpuAbi = CpuAbiHelper.getCpuAbi();
        // The entry is built with the ABI read just above, which ties it to the lookups in
        // findByName and findByNames.
        final PluginCacheEntry entry = new PluginCacheEntry(name, cpuAbi, filePath, version, md5, appVersionId);
        try {
            // Only the three SQLite exceptions below are caught and printed; any other exception
            // from the DAO propagates.
            getDatabase().getPluginDao().insert(entry);
        } catch (SQLiteDiskIOException e2) {
            e2.printStackTrace();
        } catch (SQLiteDatabaseLockedException e3) {
            e3.printStackTrace();
        } catch (SQLiteFullException e5) {
            e5.printStackTrace();
        }
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(this, DatabasePluginCache.class, "7")) {
            return;
        }
        try {
            // Every Throwable from the delete is ignored, so the caller cannot tell whether the
            // table was emptied.
            getDatabase().getPluginDao().deleteAll();
        } catch (Throwable e) {
        }
    }

    @Override
    @NotNull
    public List<PluginCacheEntry> getAll() {
        Object applyVoid = PatchProxy.apply(this, DatabasePluginCache.class, "6");
        if (applyVoid != PatchProxyResult.class) {
            return (List) applyVoid;
        }
        // No ABI filter is passed here, so the result follows whatever the DAO's getAll returns.
        return getDatabase().getPluginDao().getAll();
    }

    @Override
    public void save(@NotNull PluginCacheEntry pluginCacheEntry) {
        if (PatchProxy.applyVoidOneRefs(pluginCacheEntry, this, DatabasePluginCache.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginCacheEntry, "cache");
        // No exception handling here, so SQLite failures reach the caller.
        getDatabase().getPluginDao().save(pluginCacheEntry);
    }


}
