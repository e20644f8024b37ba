/*
 * Keeps bundles in a concurrent map from each bundle's getName() value to a copy-on-write list, so
 * readers can iterate while other threads add or remove. addBundles fills the lists. getBundles,
 * getLatestBundle and getAllBundles read them. removeBundle and removeBundles delete single
 * entries matched by getMainId() but leave the key and its list in place. removeBundlesByBundleId
 * and clear drop whole keys. Because of that split, isEmpty can report false while every list is
 * empty.
 */
package app.bundle.cache;

import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle2.BundleEntity;

import util.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundleCacheImpl implements BundleCache {
    /**
     * Key is whatever BundleEntity.getName() returned when the bundle was added; every lookup
     * method passes its bundleId argument straight in as this key.
     */
    public ConcurrentHashMap<String, CopyOnWriteArrayList<BundleEntity>> bundlesByBundleId;

    public BundleCacheImpl() {
        // Each method begins with a PatchProxy call; when it reports a result (true, or a value
        // other than PatchProxyResult.class), that result is returned and the body is skipped.
        if (PatchProxy.applyVoid(this, BundleCacheImpl.class, "10")) {
            return;
        }
        this.bundlesByBundleId = new ConcurrentHashMap<>();
    }

    @Override // app.bundle.cache.BundleCache
    public void clear() {
        if (PatchProxy.applyVoid(this, BundleCacheImpl.class, "2")) {
            return;
        }
        this.bundlesByBundleId.clear();
    }

    @Override // app.bundle.cache.BundleCache
    public boolean isEmpty() {
        Object apply = PatchProxy.apply(this, BundleCacheImpl.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Counts keys, not entries, so a key whose list was emptied by removeBundle keeps this
        // false.
        return this.bundlesByBundleId.isEmpty();
    }

    @Override // app.bundle.cache.BundleCache
    @NotNull
    public List<BundleEntity> getAllBundles() {
        Object apply = PatchProxy.apply(this, BundleCacheImpl.class, "9");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        Collection<CopyOnWriteArrayList<BundleEntity>> values = this.bundlesByBundleId.values();
        Intrinsics.checkNotNullExpressionValue(values, "mCache.values");
        // Joins every key's list into one list; ordering across keys follows the map's iteration
        // order, which ConcurrentHashMap does not fix.
        return CollectionUtils.flatten(values);
    }

    @Override // app.bundle.cache.BundleCache
    @NotNull
    public List<BundleEntity> getBundles(@NotNull String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, this, BundleCacheImpl.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        CopyOnWriteArrayList<BundleEntity> copyOnWriteArrayList = this.bundlesByBundleId.get(bundleId);
        if (copyOnWriteArrayList == null) {
            // An unknown key yields an empty list rather than null.
            return CollectionsKt.emptyList();
        }
        // Returns a fresh copy, so callers can change the result without touching the cached list.
        return new CopyOnWriteArrayList(copyOnWriteArrayList);
    }

    @Override // app.bundle.cache.BundleCache
    public void removeBundlesByBundleId(@NotNull List<String> bundleIds) {
        if (PatchProxy.applyVoidOneRefs(bundleIds, this, BundleCacheImpl.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundleIds, "bundleIds");
        // Keys not present are ignored; the whole list for each listed key is dropped.
        for (String bundleId : bundleIds) {
            this.bundlesByBundleId.remove(bundleId);
        }
    }

    @Override // app.bundle.cache.BundleCache
    public void addBundles(@NotNull List<BundleEntity> bundles) {
        if (PatchProxy.applyVoidOneRefs(bundles, this, BundleCacheImpl.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundles, "bundles");
        for (BundleEntity bundle : bundles) {
            ConcurrentHashMap<String, CopyOnWriteArrayList<BundleEntity>> concurrentHashMap = this.bundlesByBundleId;
            // Grouping key is the bundle's name, the same value later lookups take as bundleId.
            String name = bundle.getName();
            CopyOnWriteArrayList<BundleEntity> copyOnWriteArrayList = concurrentHashMap.get(name);
            if (copyOnWriteArrayList == null) {
                copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                // Another thread may have stored a list after the get above; putIfAbsent returns
                // that list, and switching to it keeps both threads adding to the one list that
                // the map holds.
                CopyOnWriteArrayList<BundleEntity> putIfAbsent = concurrentHashMap.putIfAbsent(name, copyOnWriteArrayList);
                if (putIfAbsent != null) {
                    copyOnWriteArrayList = putIfAbsent;
                }
            }
            // No duplicate check: adding the same bundle twice leaves two entries.
            copyOnWriteArrayList.add(bundle);
        }
    }

    @Override // app.bundle.cache.BundleCache
    @Nullable
    public BundleEntity getLatestBundle(@NotNull String bundleId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, this, BundleCacheImpl.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BundleEntity) applyOneRefs;
        }
        Object latest = null;
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        // Null when the key was never added or was removed, in which case null is returned.
        Iterable iterable = (CopyOnWriteArrayList) this.bundlesByBundleId.get(bundleId);
        if (iterable != null) {
            // Picks the bundle with the highest version.
            Iterator it = iterable.iterator();
            if (it.hasNext()) {
                latest = it.next();
                // A single-entry list returns that entry without comparing versions.
                if (it.hasNext()) {
                    int version = ((BundleEntity) latest).getVersion();
                    do {
                        Object next = it.next();
                        int version2 = ((BundleEntity) next).getVersion();
                        // Strict comparison keeps the earliest of equal versions, e.g. versions 3,
                        // 5, 5 in list order return the first 5.
                        if (version < version2) {
                            version = version2;
                            latest = next;
                        }
                    } while (it.hasNext());
                }
            }
        }
        // Null also when the key exists but its list is empty.
        return (BundleEntity) latest;
    }

    @Override // app.bundle.cache.BundleCache
    public void removeBundles(@NotNull List<BundleEntity> bundles) {
        if (PatchProxy.applyVoidOneRefs(bundles, this, BundleCacheImpl.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundles, "bundles");
        for (BundleEntity bundle : bundles) {
            // Bundles whose name has no list are skipped.
            CopyOnWriteArrayList<BundleEntity> copyOnWriteArrayList = this.bundlesByBundleId.get(bundle.getName());
            if (copyOnWriteArrayList != null) {
                Intrinsics.checkNotNullExpressionValue(copyOnWriteArrayList, "mCache[bundle.bundleId] ?: return@forEach");
                // From API 26 removeIf deletes every entry whose main id matches this bundle's.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    copyOnWriteArrayList.removeIf(new BundleIdPredicate<>(bundle));
                } else {
                    Object found;
                    Iterator<BundleEntity> iterator = copyOnWriteArrayList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (Intrinsics.areEqual(((BundleEntity) found).getMainId(), bundle.getMainId())) {
                            break;
                        }
                    }
                    BundleEntity bundleEntity = (BundleEntity) found;
                    if (bundleEntity != null) {
                        // remove(Object) removes the first element equal to the found one by
                        // equals().
                        copyOnWriteArrayList.remove(bundleEntity);
                    }
                }
            }
        }
    }

    @Override // app.bundle.cache.BundleCache
    @Nullable
    public BundleEntity removeBundle(@NotNull String id, @NotNull String bundleId) {
        Object found;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(id, bundleId, this, BundleCacheImpl.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (BundleEntity) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        // Empty lists left behind by earlier removals are treated the same as a missing key.
        CopyOnWriteArrayList<BundleEntity> copyOnWriteArrayList = this.bundlesByBundleId.get(bundleId);
        boolean isEmpty = true;
        if (copyOnWriteArrayList != null && !copyOnWriteArrayList.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            return null;
        }
        Iterator<BundleEntity> it = copyOnWriteArrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Matches on main id only; the first match in list order wins.
            if (Intrinsics.areEqual(((BundleEntity) found).getMainId(), id)) {
                break;
            }
        }
        BundleEntity bundleEntity = (BundleEntity) found;
        if (bundleEntity == null) {
            return null;
        }
        // The key stays in the map even when this empties its list.
        copyOnWriteArrayList.remove(bundleEntity);
        return bundleEntity;
    }
}
