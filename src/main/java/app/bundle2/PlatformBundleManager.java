package app.bundle2;

import androidx.room.Room;

import app.bundle3.KxbServiceHolder;
import app.kxb3.BundleInfo;

import com.kwai.kxb.PlatformType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The installed bundles of one platform: rows in that platform's database, with the newest live
 * version of each bundle id kept in memory once set up.
 */
public final class PlatformBundleManager implements BundleManager {
    public final PlatformType platformType;
    private final Map<String, BundleEntity> bundleMap = new LinkedHashMap<>();
    private volatile boolean ready;

    public PlatformBundleManager(@NotNull PlatformType platformType) {
        this.platformType = platformType;
    }

    public final BundleDao getBundleDao() {
        synchronized (BundleDbSchema.bundleDaos) {
            BundleDao dao = BundleDbSchema.bundleDaos.get(platformType);
            if (dao == null) {
                String name = "kxb_bundle_" + platformType.name().toLowerCase(Locale.US) + ".db";
                BundleDatabase database = Room.databaseBuilder(KxbServiceHolder.getContext(), BundleDatabase.class, name)
                        .addCallback(new BundleDatabaseCallback())
                        .build();
                dao = new BundleDaoImpl2(platformType, database.bundleDao());
                BundleDbSchema.bundleDaos.put(platformType, dao);
            }
            return dao;
        }
    }

    @Override
    public void setupAfterInitialized() {
        new CleanDeletedTask(this, getBundleDao()).run();
        List<BundleEntity> live = getBundleDao().queryAllEntities();
        synchronized (bundleMap) {
            bundleMap.clear();
            for (BundleEntity entity : live) {
                cache(entity);
            }
        }
        ready = true;
    }

    private void cache(BundleEntity entity) {
        BundleEntity current = bundleMap.get(entity.getName());
        if (current == null || current.getVersion() <= entity.getVersion()) {
            bundleMap.put(entity.getName(), entity);
        }
    }

    @Override
    public void saveBundles(@NotNull BundleEntity mainBundle, @NotNull List<BundleIdentity> infoList) {
        BundleDao dao = getBundleDao();
        dao.replaceBundles(Collections.singletonList(mainBundle.getMainBundle()), mainBundle.getSubBundles());
        dao.insertSubBundles(infoList);
        synchronized (bundleMap) {
            cache(mainBundle);
        }
    }

    @Override
    public void addDependencies(@NotNull BundleEntity mainBundle, @NotNull Collection<BundleIdentity> dependencies) {
        getBundleDao().insertSubBundles(new ArrayList<>(dependencies));
    }

    @Override
    public void insertBundles(@NotNull List<BundleEntity> bundleList) {
        List<MainBundleEntity> mains = new ArrayList<>();
        List<SubBundleEntity> subs = new ArrayList<>();
        for (BundleEntity entity : bundleList) {
            mains.add(entity.getMainBundle());
            subs.addAll(entity.getSubBundles());
        }
        getBundleDao().replaceBundles(mains, subs);
        synchronized (bundleMap) {
            for (BundleEntity entity : bundleList) {
                cache(entity);
            }
        }
    }

    @Override
    public void updateStates(@NotNull List<BundleInfo> bundleInfos) {
        List<BundleEntity> entities = new ArrayList<>();
        for (BundleInfo info : bundleInfos) {
            if (info.getEntity() != null) {
                entities.add(info.getEntity());
            }
        }
        insertBundles(entities);
    }

    @Override
    public void deleteBundles(@NotNull List<BundleEntity> bundleList) {
        List<String> ids = new ArrayList<>();
        for (BundleEntity entity : bundleList) {
            ids.add(entity.getMainId());
        }
        getBundleDao().deleteByPrimaryKeys(ids);
        List<BundleEntity> live = getBundleDao().queryAllEntities();
        synchronized (bundleMap) {
            for (BundleEntity entity : bundleList) {
                if (entity.equals(bundleMap.get(entity.getName()))) {
                    bundleMap.remove(entity.getName());
                    for (BundleEntity other : live) {
                        if (entity.getName().equals(other.getName())) {
                            cache(other);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void removeBundleIds(@NotNull List<String> bundleIdList) {
        getBundleDao().deleteByBundleIds(bundleIdList);
        synchronized (bundleMap) {
            for (String bundleId : bundleIdList) {
                bundleMap.remove(bundleId);
            }
        }
    }

    @Nullable
    @Override
    public BundleEntity findBundle(@NotNull String mainId, int versionCode, boolean checkContent) {
        BundleEntity entity = getBundleDao().findBundle(mainId, versionCode);
        if (entity != null && checkContent) {
            String dir = entity.getMainBundle().getInstallDirPath();
            if (dir == null || !new File(dir).isDirectory()) {
                return null;
            }
        }
        return entity;
    }

    @NotNull
    @Override
    public List<BundleEntity> getAllBundles() {
        return getBundleDao().getAll();
    }

    @NotNull
    @Override
    public List<BundleEntity> getBundlesById(@NotNull String mainId) {
        List<BundleEntity> live = new ArrayList<>();
        for (BundleEntity entity : getBundleDao().queryByIds(Collections.singletonList(mainId))) {
            if (entity.getMainBundle().getState() == 0) {
                live.add(entity);
            }
        }
        return live;
    }

    @NotNull
    @Override
    public List<BundleEntity> getBundlesByMainId(@NotNull String mainId) {
        synchronized (bundleMap) {
            BundleEntity entity = bundleMap.get(mainId);
            return entity == null ? Collections.<BundleEntity>emptyList() : Collections.singletonList(entity);
        }
    }

    @NotNull
    @Override
    public Map<String, BundleEntity> getBundleMap() {
        synchronized (bundleMap) {
            return new LinkedHashMap<>(bundleMap);
        }
    }

    @NotNull
    @Override
    public List<BundleEntity> getInstalledBundles() {
        return getBundleDao().queryAllEntities();
    }

    @Override
    public boolean isReady() {
        return ready;
    }
}
