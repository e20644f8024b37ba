/*
 * Gson-serializable snapshot of KRN instance counts, filled by KrnInstanceMonitor.collectStats and
 * logged as an event payload. equals, hashCode and toString cover the twelve constructor fields;
 * reason and the session id are serialized but left out of all three. The masked constructor and
 * copy$default choose per argument by bit flags, bit 1 for totalCount up to bit 2048 for
 * nativeModuleThreadCount. equals, hashCode, toString and copy$default first let a PatchProxy hook
 * supply the result.
 */
package app.krn.stats;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KrnInstanceStats {

    /**
     * Set once by the static block when the class loads, so every snapshot made in that run
     * carries the same id.
     */
    @NotNull
    public static final String APP_SESSION_ID;
    public static final DefaultsHolder DEFAULTS = new DefaultsHolder(null);

    @SerializedName("appSessionId")
    public final String mAppSessionId;

    @SerializedName("activeRIMCount")
    public int activeRIMCount;

    @SerializedName("businessLoadingCount")
    public int businessLoadingCount;

    @SerializedName("dirtyCount")
    public int dirtyCount;

    @SerializedName("idleCount")
    public int idleCount;

    @SerializedName("isDevelopMode")
    public boolean isDevelopMode;

    @SerializedName("jsThreadCount")
    public int jsThreadCount;

    @SerializedName("loadingCount")
    public int loadingCount;

    /**
     * Serialized under the key moduleThreadCount, not the field's own name.
     */
    @SerializedName("moduleThreadCount")
    public int nativeModuleThreadCount;

    @SerializedName("preloadCount")
    public int preloadCount;

    @SerializedName("readyCount")
    public int readyCount;

    @SerializedName("totalCount")
    public int totalCount;

    /**
     * Names of dirty instances; collectStats appends one per DIRTY instance through
     * getDirtyDetail.
     */
    @SerializedName("dirtyDetail")
    @NotNull
    public List<String> dirtyDetail;

    /**
     * No constructor sets this, so a copy or any snapshot not filled by collectStats carries an
     * empty reason.
     */
    @SerializedName("reason")
    @NotNull
    public String reason = "";

    public static final class DefaultsHolder {
        public DefaultsHolder() {
        }

        public DefaultsHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        APP_SESSION_ID = UUID.randomUUID().toString();
    }

    /**
     * Stores each value as given, keeps dirtyDetail by reference, and stamps the shared session
     * id; reason stays empty.
     */
    public KrnInstanceStats(int totalCount, int idleCount, int loadingCount, int readyCount, int businessLoadingCount, int dirtyCount, @NotNull List<String> dirtyDetail, boolean isDevelopMode, int preloadCount, int activeRIMCount, int jsThreadCount, int nativeModuleThreadCount) {
        this.totalCount = totalCount;
        this.idleCount = idleCount;
        this.loadingCount = loadingCount;
        this.readyCount = readyCount;
        this.businessLoadingCount = businessLoadingCount;
        this.dirtyCount = dirtyCount;
        this.dirtyDetail = dirtyDetail;
        this.isDevelopMode = isDevelopMode;
        this.preloadCount = preloadCount;
        this.activeRIMCount = activeRIMCount;
        this.jsThreadCount = jsThreadCount;
        this.nativeModuleThreadCount = nativeModuleThreadCount;
        this.mAppSessionId = APP_SESSION_ID;
    }

    public KrnInstanceStats() {
        // Mask 4095 sets all twelve default bits, so each argument given here is replaced: zeros,
        // false and a new empty list.
        this(0, 0, 0, 0, 0, 0, null, false, 0, 0, 0, 0, 4095, null);
    }

    /**
     * A set bit in mask keeps the source's field, and a clear bit takes the argument. For example,
     * mask = 65 (bits 1 and 64) keeps totalCount and dirtyDetail. The dirtyDetail list is shared,
     * not copied.
     */
    public static KrnInstanceStats copy$default(KrnInstanceStats krnInstanceStats, int i, int i2, int i4, int i6, int i7, int i8, List list, boolean z, int i9, int i10, int i12, int i13, int mask, Object obj) {
        // For example, mask 4094 with i = 5 keeps every field of the source except totalCount,
        // which becomes 5.
        int totalCount = (mask & 1) != 0 ? krnInstanceStats.totalCount : i;
        int idleCount = (mask & 2) != 0 ? krnInstanceStats.idleCount : i2;
        int loadingCount = (mask & 4) != 0 ? krnInstanceStats.loadingCount : i4;
        int readyCount = (mask & 8) != 0 ? krnInstanceStats.readyCount : i6;
        int businessLoadingCount = (mask & 16) != 0 ? krnInstanceStats.businessLoadingCount : i7;
        int dirtyCount = (mask & 32) != 0 ? krnInstanceStats.dirtyCount : i8;
        List<String> dirtyDetail = (mask & 64) != 0 ? krnInstanceStats.dirtyDetail : list;
        boolean isDevelopMode = (mask & 128) != 0 ? krnInstanceStats.isDevelopMode : z;
        int preloadCount = (mask & 256) != 0 ? krnInstanceStats.preloadCount : i9;
        int activeRIMCount = (mask & 512) != 0 ? krnInstanceStats.activeRIMCount : i10;
        int jsThreadCount = (mask & 1024) != 0 ? krnInstanceStats.jsThreadCount : i12;
        int nativeModuleThreadCount = (mask & 2048) != 0 ? krnInstanceStats.nativeModuleThreadCount : i13;
        // The hook receives the already-merged values, so it can replace the copy but not the
        // masking.
        if (PatchProxy.isSupport(KrnInstanceStats.class)) {
            Object apply = PatchProxy.apply(new Object[]{Integer.valueOf(totalCount), Integer.valueOf(idleCount), Integer.valueOf(loadingCount), Integer.valueOf(readyCount), Integer.valueOf(businessLoadingCount), Integer.valueOf(dirtyCount), dirtyDetail, Boolean.valueOf(isDevelopMode), Integer.valueOf(preloadCount), Integer.valueOf(activeRIMCount), Integer.valueOf(jsThreadCount), Integer.valueOf(nativeModuleThreadCount)}, krnInstanceStats, KrnInstanceStats.class, "3");
            if (apply != PatchProxyResult.class) {
                return (KrnInstanceStats) apply;
            }
        }
        // Built through the primary constructor, so the copy gets the shared session id and an
        // empty reason rather than the source's reason.
        return new KrnInstanceStats(totalCount, idleCount, loadingCount, readyCount, businessLoadingCount, dirtyCount, dirtyDetail, isDevelopMode, preloadCount, activeRIMCount, jsThreadCount, nativeModuleThreadCount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, KrnInstanceStats.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The same reference gives true at once; null or any other type gives false.
        if (this != other) {
            if (other instanceof KrnInstanceStats) {
                KrnInstanceStats krnInstanceStats = (KrnInstanceStats) other;
                // Compares the twelve constructor fields, with dirtyDetail compared through List
                // equality; reason and mAppSessionId are skipped, matching hashCode.
                if (this.totalCount != krnInstanceStats.totalCount || this.idleCount != krnInstanceStats.idleCount || this.loadingCount != krnInstanceStats.loadingCount || this.readyCount != krnInstanceStats.readyCount || this.businessLoadingCount != krnInstanceStats.businessLoadingCount || this.dirtyCount != krnInstanceStats.dirtyCount || !Objects.equals(this.dirtyDetail, krnInstanceStats.dirtyDetail) || this.isDevelopMode != krnInstanceStats.isDevelopMode || this.preloadCount != krnInstanceStats.preloadCount || this.activeRIMCount != krnInstanceStats.activeRIMCount || this.jsThreadCount != krnInstanceStats.jsThreadCount || this.nativeModuleThreadCount != krnInstanceStats.nativeModuleThreadCount) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the live list, not a copy, so callers' additions change this snapshot.
     */
    @NotNull
    public final List<String> getDirtyDetail() {
        return this.dirtyDetail;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, KrnInstanceStats.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // A 31-multiplier fold over the fields equals uses, in constructor-parameter order, so
        // equal snapshots hash alike; int overflow just wraps.
        int i = ((((((((((this.totalCount * 31) + this.idleCount) * 31) + this.loadingCount) * 31) + this.readyCount) * 31) + this.businessLoadingCount) * 31) + this.dirtyCount) * 31;
        List<String> list = this.dirtyDetail;
        // A null dirtyDetail contributes 0 instead of throwing.
        int iHashCode = (i + (list != null ? list.hashCode() : 0)) * 31;
        boolean isDevelopMode = this.isDevelopMode;
        // isDevelopMode folds in as 1 or 0.
        int i2 = isDevelopMode ? 1 : 0;
        return ((((((((iHashCode + i2) * 31) + this.preloadCount) * 31) + this.activeRIMCount) * 31) + this.jsThreadCount) * 31) + this.nativeModuleThreadCount;
    }

    @Override
    @NotNull
    public String toString() {
        Object objApply = PatchProxy.apply(this, KrnInstanceStats.class, "4");
        if (objApply != PatchProxyResult.class) {
            return (String) objApply;
        }
        // The label differs from the class name, and reason and the session id are not printed.
        return "KrnReactInstanceLogParams(totalCount=" + this.totalCount + ", idleCount=" + this.idleCount + ", loadingCount=" + this.loadingCount + ", readyCount=" + this.readyCount + ", businessLoadingCount=" + this.businessLoadingCount + ", dirtyCount=" + this.dirtyCount + ", dirtyDetail=" + this.dirtyDetail + ", isDevelopMode=" + this.isDevelopMode + ", preloadCount=" + this.preloadCount + ", activeRIMCount=" + this.activeRIMCount + ", jsThreadCount=" + this.jsThreadCount + ", nativeModuleThreadCount=" + this.nativeModuleThreadCount + ")";
    }

    // Bits of mask select the default value for the matching argument.
    public KrnInstanceStats(int totalCount, int idleCount, int loadingCount, int readyCount, int businessLoadingCount, int dirtyCount, List dirtyDetail, boolean isDevelopMode, int preloadCount, int activeRIMCount, int jsThreadCount, int nativeModuleThreadCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 64 alone replaces only dirtyDetail with a new ArrayList and keeps the
        // other eleven arguments; the marker argument is ignored.
        this((mask & 1) != 0 ? 0 : totalCount, (mask & 2) != 0 ? 0 : idleCount, (mask & 4) != 0 ? 0 : loadingCount, (mask & 8) != 0 ? 0 : readyCount, (mask & 16) != 0 ? 0 : businessLoadingCount, (mask & 32) != 0 ? 0 : dirtyCount, (mask & 64) != 0 ? new ArrayList() : dirtyDetail, (mask & 128) != 0 ? false : isDevelopMode, (mask & 256) != 0 ? 0 : preloadCount, (mask & 512) != 0 ? 0 : activeRIMCount, (mask & 1024) != 0 ? 0 : jsThreadCount, (mask & 2048) != 0 ? 0 : nativeModuleThreadCount);
    }
}
