/*
 * Wraps another BundleDao for one platform and forwards every call to it. Upserts and both delete
 * methods pass their lists through runChunked. runChunked first sends the whole list, and resends
 * it in slices of a configured size only when SQLite rejects it for too many bound variables. All
 * other methods forward unchanged. Each public DAO method first offers the call to PatchProxy: a
 * non-sentinel result, or true for void methods, is used instead of running the body.
 */
package app.bundle2;

import android.database.sqlite.SQLiteException;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.text2.StringUtils;
import kotlin.collections.CollectionsKt;
import app.kxb.KxbConfig;
import app.kxb.LoggerService;

public final class BundleDaoImpl2 implements BundleDao {
    /**
     * Only used as a tag in the warning logged when a database call fails.
     */
    public final PlatformType platformType;
    /**
     * The wrapped DAO that does the real work; every operation here ends in a call on it.
     */
    public final BundleDao dao;

    /**
     * Both arguments are null-checked and stored; the wrapper holds no other state.
     */
    public BundleDaoImpl2(@NotNull PlatformType mPlatformType, @NotNull BundleDao mBundleDao) {
        Intrinsics.checkNotNullParameter(mPlatformType, "mPlatformType");
        Intrinsics.checkNotNullParameter(mBundleDao, "mBundleDao");
        this.platformType = mPlatformType;
        this.dao = mBundleDao;
    }

    @Override
    public void upsertBundles(@NotNull List<MainBundleEntity> bundles) {
        if (PatchProxy.applyVoidOneRefs(bundles, this, BundleDaoImpl2.class, "1")) {
            return;
        }

        Intrinsics.checkNotNullParameter(bundles, "bundles");
        // Adapts the wrapped dao's upsertBundles to the Function1 shape runChunked takes, so the
        // same call can run on the full list or on each slice.
        final class UpsertBundlesAction extends Lambda implements Function1 {
            public final void invoke(@NotNull List<MainBundleEntity> it) {
                if (PatchProxy.applyVoidOneRefs(it, this, UpsertBundlesAction.class, "1")) {
                    return;
                }

                Intrinsics.checkNotNullParameter(it, "it");
                BundleDaoImpl2.this.dao.upsertBundles(it);
            }

            UpsertBundlesAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                // Untyped entry point that runChunked calls; it casts the argument to a list,
                // delegates, and returns Unit.
                this.invoke((List) p1);
                return Unit.INSTANCE;
            }
        }

        this.runChunked(bundles, new UpsertBundlesAction());
    }

    @Override
    public void deleteByPrimaryKeys(@NotNull List<String> primaryKeys) {
        if (PatchProxy.applyVoidOneRefs(primaryKeys, this, BundleDaoImpl2.class, "2")) {
            return;
        }

        Intrinsics.checkNotNullParameter(primaryKeys, "primaryKeys");
        final class DeleteByPrimaryKeysAction extends Lambda implements Function1 {
            public final void invoke(@NotNull List<String> it) {
                if (PatchProxy.applyVoidOneRefs(it, this, DeleteByPrimaryKeysAction.class, "1")) {
                    return;
                }

                Intrinsics.checkNotNullParameter(it, "it");
                BundleDaoImpl2.this.dao.deleteByPrimaryKeys(it);
            }

            DeleteByPrimaryKeysAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.invoke((List) p1);
                return Unit.INSTANCE;
            }
        }

        this.runChunked(primaryKeys, new DeleteByPrimaryKeysAction());
    }

    @Override
    public void deleteByBundleIds(@NotNull List<String> bundleIds) {
        if (PatchProxy.applyVoidOneRefs(bundleIds, this, BundleDaoImpl2.class, "3")) {
            return;
        }

        Intrinsics.checkNotNullParameter(bundleIds, "bundleIds");
        final class DeleteByBundleIdsAction extends Lambda implements Function1 {
            public final void invoke(@NotNull List<String> it) {
                if (PatchProxy.applyVoidOneRefs(it, this, DeleteByBundleIdsAction.class, "1")) {
                    return;
                }

                Intrinsics.checkNotNullParameter(it, "it");
                BundleDaoImpl2.this.dao.deleteByBundleIds(it);
            }

            DeleteByBundleIdsAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.invoke((List) p1);
                return Unit.INSTANCE;
            }
        }

        this.runChunked(bundleIds, new DeleteByBundleIdsAction());
    }

    // 遇到"too many SQL variables"时按配置的大小分批重试
    public final <E> void runChunked(List<? extends E> list, Function1<? super List<? extends E>, Unit> action) {
        // A patched replacement, if present, takes over the whole operation including the retry.
        if (PatchProxy.applyVoidTwoRefs(list, action, this, BundleDaoImpl2.class, "4")) {
            return;
        }
        try {
            // First attempt with the whole list; an empty list is still passed through once.
            action.invoke(list);
        } catch (SQLiteException e) {
            // Every SQLiteException is logged as a warning before the retry decision, so errors
            // that are not retried appear both in the log and as the rethrown exception.
            LoggerService.get().w("[" + platformType + "]", "db operation failed", e);
            // PatchProxy may decide whether this exception counts as too many variables; otherwise
            // the message text decides.
            Object proxyResult = PatchProxy.applyOneRefs(e, this, BundleDaoImpl2.class, "5");
            boolean tooManyVariables = false;
            if (proxyResult != PatchProxyResult.class) {
                tooManyVariables = (Boolean) proxyResult;
            } else {
                String message = e.getMessage();
                // A null message never triggers the retry; otherwise the message must contain this
                // exact phrase.
                if (message != null && StringUtils.contains(message, "too many SQL variables", false, 2, null)) {
                    tooManyVariables = true;
                }
            }
            if (!tooManyVariables) {
                // Any other SQLite error is rethrown unchanged, so callers see the original
                // exception.
                throw e;
            }
            KxbConfig config = KxbConfig.INSTANCE;
            // The chunk size comes from PatchProxy if patched, else from KxbConfig.dbChunkSize;
            // CollectionsKt.chunked needs it to be positive and throws IllegalArgumentException
            // otherwise.
            Object chunkSize = PatchProxy.apply(config, KxbConfig.class, "21");
            // Example: 1,200 keys with a chunk size of 500 give three calls with 500, 500 and 200
            // items, in list order.
            Iterator iterator = CollectionsKt.chunked(list,
                    ((Number) (chunkSize == PatchProxyResult.class ? KxbConfig.dbChunkSize.getValue() : chunkSize)).intValue()).iterator();
            // Slices run one after another; if one fails, its exception propagates and slices
            // already run are not undone here.
            while (iterator.hasNext()) {
                ((Function1) action).invoke((List) iterator.next());
            }
        }
    }

    @Override
    public void clear() {
        // clear and the methods below forward straight to the wrapped dao without chunking, so a
        // too-many-variables error from them is not retried.
        if (PatchProxy.applyVoid(this, BundleDaoImpl2.class, "6")) {
            return;
        }
        dao.clear();
    }

    @Override
    public void insertSubBundles(@NotNull List<BundleIdentity> subBundles) {
        if (PatchProxy.applyVoidOneRefs(subBundles, this, BundleDaoImpl2.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(subBundles, "subBundles");
        dao.insertSubBundles(subBundles);
    }

    @Override
    @NotNull
    public List<BundleEntity> queryByIds(@NotNull List<String> bundleIds) {
        // The id list goes through in a single call, whatever its length.
        Object proxyResult = PatchProxy.applyOneRefs(bundleIds, this, BundleDaoImpl2.class, "11");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        Intrinsics.checkNotNullParameter(bundleIds, "bundleIds");
        return dao.queryByIds(bundleIds);
    }

    @Override
    @NotNull
    public List<BundleEntity> queryAllEntities() {
        Object proxyResult = PatchProxy.apply(this, BundleDaoImpl2.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        return dao.queryAllEntities();
    }

    @Override
    public void replaceBundles(@NotNull List<MainBundleEntity> bundles, @NotNull List<SubBundleEntity> subBundles) {
        if (PatchProxy.applyVoidTwoRefs(bundles, subBundles, this, BundleDaoImpl2.class, "12")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundles, "bundles");
        Intrinsics.checkNotNullParameter(subBundles, "subBundles");
        dao.replaceBundles(bundles, subBundles);
    }

    @Override
    @NotNull
    public List<BundleEntity> getAll() {
        Object proxyResult = PatchProxy.apply(this, BundleDaoImpl2.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        return dao.getAll();
    }

    @Override
    @Nullable
    public BundleEntity findBundle(@NotNull String bundleId, int fallbackVer) {
        // applyObjectInt is the PatchProxy form for one object and one int argument; the bundleId
        // null check runs only when the call is not patched.
        Object proxyResult = PatchProxy.applyObjectInt(BundleDaoImpl2.class, "8", this, bundleId, fallbackVer);
        if (proxyResult != PatchProxyResult.class) {
            return (BundleEntity) proxyResult;
        }
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        return dao.findBundle(bundleId, fallbackVer);
    }

    @Override
    @Nullable
    public BundleEntity findBundleFallback(@NotNull String bundleId, int fallbackVer) {
        // Same patch-then-forward pattern as findBundle, under its own patch key.
        Object proxyResult = PatchProxy.applyObjectInt(BundleDaoImpl2.class, "7", this, bundleId, fallbackVer);
        if (proxyResult != PatchProxyResult.class) {
            return (BundleEntity) proxyResult;
        }
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        return dao.findBundleFallback(bundleId, fallbackVer);
    }

}
