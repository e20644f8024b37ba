/*
 * Holds Gson-mapped settings for incremental offline packages and turns its two delete lists into
 * file removals. initFrom copies all four JSON fields, and updateFrom copies only delPackageList.
 * Both then run applyDeletes, which reads the shared UDE switch to choose between bulk calls on
 * the offline package handler and path-by-path CacheCleaner deletes. Zip removal is further gated
 * on v2Enable, so the same lists act differently depending on which fields were copied.
 */
package app.update.config;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.Yoda;

import app.webcontainer.YodaSwitchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import yoda.offline.OfflinePackageHandler;

import org.jetbrains.annotations.Nullable;

import util.CacheCheckUtils;
import util.CacheCleaner;
import offline.MatchInfo;

public final class IncrementalConfig implements ConfigItem<IncrementalConfig> {
    @SerializedName("v2Enable")
    @Nullable
    public Boolean v2Enable = null;

    @SerializedName("whiteList")
    @Nullable
    public List<String> whiteList = null;

    /**
     * Package ids to remove; applyDeletes removes only those whose MatchInfo reports installMode
     * 3.
     */
    @SerializedName("delPackageList")
    @Nullable
    public List<String> delPackageList = null;

    /**
     * Zip names to remove when v2Enable holds; an entry of "*" clears the whole zip directory
     * instead.
     */
    @SerializedName("delZipList")
    @Nullable
    public List<String> delZipList = null;

    public String logTag;

    @Nullable
    public final Boolean getV2Enable() {
        return v2Enable;
    }

    // Whether v2 incremental packages are on; null when the config does not say.
    @Nullable
    public final Boolean isEnabled() {
        return v2Enable;
    }

    /**
     * When PatchProxy.applyVoid returns true the body is skipped and logTag stays null.
     */
    public IncrementalConfig() {
        if (PatchProxy.applyVoid(this, IncrementalConfig.class, "7")) {
            return;
        }
        logTag = "V2IncrementalConfig";
    }

    /**
     * A null list skips its part, and a null handler means nothing is selected or removed through
     * it. The switch-on branch hands deletions to the handler with codes "109" and "110". The
     * switch-off branch resolves each path through OfflinePackageHandler.paths and removes it with
     * CacheCleaner.
     */
    public final void applyDeletes() {
        boolean deletable;
        if (PatchProxy.applyVoid(this, IncrementalConfig.class, "3")) {
            return;
        }
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            Iterable iterable = this.delPackageList;
            if (iterable != null) {
                // Only packages the handler knows with install mode 3 are collected; e.g.
                // ["a","b"] where only "b" has mode 3 yields ["b"].
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    String packageId = (String) obj;
                    // The handler is fetched again for each id, so a null handler leaves the id
                    // out rather than failing.
                    OfflinePackageHandler offlinePackageHandler = Yoda.get().getOfflinePackageHandler();
                    MatchInfo matchInfo = offlinePackageHandler == null ? null : offlinePackageHandler.getMatchInfo(packageId);
                    if (matchInfo != null && matchInfo.installMode == 3) {
                        deletable = true;
                    } else {
                        deletable = false;
                    }
                    if (deletable) {
                        arrayList.add(obj);
                    }
                }
                OfflinePackageHandler offlinePackageHandler2 = Yoda.get().getOfflinePackageHandler();
                if (offlinePackageHandler2 != null) {
                    offlinePackageHandler2.deletePackageFiles(arrayList, "109");
                }
            }
            List<String> zipSet = this.delZipList;
            if (zipSet != null) {
                // If CacheCheckUtils.isTrue rejects v2Enable, zipSet is nulled and no zip files
                // are touched even with a non-empty list.
                Boolean v2Enable = this.v2Enable;
                if (!CacheCheckUtils.isTrue(v2Enable)) {
                    zipSet = null;
                }
                if (zipSet != null) {
                    // The wildcard wins over named entries: ["x","*"] clears the zip directory and
                    // never deletes "x" on its own.
                    if (zipSet.contains("*")) {
                        OfflinePackageHandler offlinePackageHandler3 = Yoda.get().getOfflinePackageHandler();
                        if (offlinePackageHandler3 != null) {
                            offlinePackageHandler3.clearZipDir();
                        }
                    } else {
                        OfflinePackageHandler offlinePackageHandler4 = Yoda.get().getOfflinePackageHandler();
                        if (offlinePackageHandler4 != null) {
                            offlinePackageHandler4.deleteZipFiles(zipSet, "110");
                        }
                    }
                }
            }
        } else {
            // Same selection as above, but each chosen package is deleted by path rather than
            // through deletePackageFiles.
            Iterable iterable2 = this.delPackageList;
            if (iterable2 != null) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    String packageId = (String) obj2;
                    OfflinePackageHandler offlinePackageHandler5 = Yoda.get().getOfflinePackageHandler();
                    MatchInfo matchInfo2 = offlinePackageHandler5 == null ? null : offlinePackageHandler5.getMatchInfo(packageId);
                    if (matchInfo2 != null && matchInfo2.installMode == 3) {
                        deletable = true;
                    } else {
                        deletable = false;
                    }
                    if (deletable) {
                        arrayList2.add(obj2);
                    }
                }
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    CacheCleaner.delete(OfflinePackageHandler.paths.getPackagePath((String) it5.next()));
                }
            }
            List<String> zipSet2 = this.delZipList;
            if (zipSet2 != null) {
                Boolean v2Enable2 = this.v2Enable;
                if (!CacheCheckUtils.isTrue(v2Enable2)) {
                    zipSet2 = null;
                }
                if (zipSet2 != null) {
                    if (zipSet2.contains("*")) {
                        OfflinePackageHandler offlinePackageHandler6 = Yoda.get().getOfflinePackageHandler();
                        if (offlinePackageHandler6 != null) {
                            offlinePackageHandler6.clearZipDir();
                        }
                    } else {
                        // Each name is resolved to its zip path and deleted one at a time.
                        Iterator<String> it6 = zipSet2.iterator();
                        while (it6.hasNext()) {
                            CacheCleaner.delete(OfflinePackageHandler.paths.getZipPath(it6.next()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateFrom(IncrementalConfig other) {
        if (PatchProxy.applyVoidOneRefs(other, this, IncrementalConfig.class, "2")) {
            return;
        }
        // Only the package list is replaced; v2Enable and delZipList keep their values, so the zip
        // deletes from the last initFrom run again.
        this.delPackageList = other.delPackageList;
        applyDeletes();
    }

    @Override
    public void initFrom(IncrementalConfig other) {
        if (PatchProxy.applyVoidOneRefs(other, this, IncrementalConfig.class, "1")) {
            return;
        }
        // Lists are taken by reference, so this config shares them with other.
        this.v2Enable = other.v2Enable;
        this.whiteList = other.whiteList;
        this.delPackageList = other.delPackageList;
        this.delZipList = other.delZipList;
        applyDeletes();
    }
}
