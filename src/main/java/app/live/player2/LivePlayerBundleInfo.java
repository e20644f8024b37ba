/*
 * Gson-mapped record of bundle, runtime and page metadata with value semantics: equals, hashCode
 * and toString all cover the same seventeen fields in declaration order. The defaulting
 * constructor and all three Object overrides first offer the call to PatchProxy. When a patch
 * answers with anything other than the PatchProxyResult.class sentinel, that answer is used and
 * the body is skipped. The no-argument constructor feeds the defaulting constructor, which zeroes
 * the int counters, so Gson then overwrites only the keys present in the JSON.
 */
package app.live.player2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LivePlayerBundleInfo {
    @SerializedName("sessionUUID")
    @Nullable
    public String sessionUUID;

    /**
     * The JSON keys here are capitalised and differ from the field names, so renaming a field
     * leaves the wire format unchanged, while editing an annotation string stops existing payloads
     * from matching.
     */
    @SerializedName("BundleId")
    @Nullable
    public String bundleId;

    @SerializedName("BundleVersion")
    @Nullable
    public String bundleVersion;

    @SerializedName("BundleVersionCode")
    public int bundleVersionCode;

    /**
     * This field is read from and written to the ComponentName key, not moduleName.
     */
    @SerializedName("ComponentName")
    @Nullable
    public String moduleName;

    @SerializedName("ProductName")
    @Nullable
    public String productName;

    @SerializedName("RNVersion")
    @Nullable
    public String rnVersion;

    @SerializedName("SDKVersion")
    @Nullable
    public String sdkVersion;

    @SerializedName("TaskId")
    public int taskId;

    @SerializedName("BundleType")
    public int bundleType;

    @SerializedName("JsRuntimeStarted")
    public int jsRuntimeStarted;

    @SerializedName("BundlePreloaded")
    public int bundlePreloaded;

    @SerializedName("JsExecutor")
    @Nullable
    public String jsExecutor;

    /**
     * Maps to the short key "page"; pageURL below keeps its own key.
     */
    @SerializedName("page")
    @Nullable
    public String pagePath;

    @SerializedName("pageURL")
    @Nullable
    public String pageURL;

    /**
     * Read from the "params" key as a string-to-string map; equals compares it entry by entry
     * through the map's own equals.
     */
    @SerializedName("params")
    @Nullable
    public HashMap<String, String> pageParams;

    @SerializedName("KsLivePlayerVersion")
    @Nullable
    public String ksLivePlayerVersion;

    /**
     * All int arguments are 0, and the mask 131071 (0x1FFFF) has bits 8, 0x100, 0x200, 0x400 and
     * 0x800 set, so every defaulting branch below fires. The trailing null fills the marker slot,
     * which only makes this signature distinct.
     */
    public LivePlayerBundleInfo() {
        this(null, null,
            null, 0, null,
            null, null,
            null, 0, 0,
            0, 0, null, null,
            null, null, null, 131071, null);
    }

    /**
     * Mask bits follow parameter position: bit 8 is the fourth parameter, bundleVersionCode, and
     * 0x100 to 0x800 are the ninth to twelfth, taskId through bundlePreloaded. The marker argument
     * is never read.
     */
    public LivePlayerBundleInfo(String sessionUUID, String bundleId, String bundleVersion, int bundleVersionCode, String moduleName, String productName, String rnVersion, String sdkVersion, int taskId, int bundleType, int jsRuntimeStarted, int bundlePreloaded, String jsExecutor, String pagePath, String pageURL, HashMap pageParams, String ksLivePlayerVersion, int defaultsMask, DefaultConstructorMarker marker) {
        // each set bit in defaultsMask replaces the matching argument with its default value
        if ((defaultsMask & 8) != 0) {
            bundleVersionCode = 0;
        }
        if ((defaultsMask & 0x100) != 0) {
            taskId = 0;
        }
        if ((defaultsMask & 0x200) != 0) {
            bundleType = 0;
        }
        if ((defaultsMask & 0x400) != 0) {
            jsRuntimeStarted = 0;
        }
        if ((defaultsMask & 0x800) != 0) {
            bundlePreloaded = 0;
        }
        // field setup is skipped when a hot patch handles the construction
        if (!PatchProxy.isSupport(LivePlayerBundleInfo.class) || !PatchProxy.applyVoid(new Object[]{null, null, null,
                Integer.valueOf(bundleVersionCode), null, null, null, null, Integer.valueOf(taskId),
                Integer.valueOf(bundleType), Integer.valueOf(jsRuntimeStarted), Integer.valueOf(bundlePreloaded), null,
                null, null, null, null}, this, LivePlayerBundleInfo.class, "1")) {
            this.sessionUUID = null;
            this.bundleId = null;
            this.bundleVersion = null;
            // Int fields take the argument after defaulting, so a caller who sets a mask bit gets
            // 0 whatever value it passed.
            this.bundleVersionCode = bundleVersionCode;
            this.moduleName = null;
            this.productName = null;
            this.rnVersion = null;
            this.sdkVersion = null;
            this.taskId = taskId;
            this.bundleType = bundleType;
            this.jsRuntimeStarted = jsRuntimeStarted;
            this.bundlePreloaded = bundlePreloaded;
            this.jsExecutor = null;
            this.pagePath = null;
            this.pageURL = null;
            this.pageParams = null;
            this.ksLivePlayerVersion = null;
        }
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // A Boolean supplied by a patch wins; otherwise comparison falls through to identity, type
        // and field checks.
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, LivePlayerBundleInfo.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != other) {
            if (other instanceof LivePlayerBundleInfo) {
                LivePlayerBundleInfo livePlayerBundleInfo = (LivePlayerBundleInfo) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null field matches only another null; int fields compare with ==.
                if (Intrinsics.areEqual(sessionUUID, livePlayerBundleInfo.sessionUUID) && Intrinsics.areEqual(bundleId, livePlayerBundleInfo.bundleId) && Intrinsics.areEqual(bundleVersion, livePlayerBundleInfo.bundleVersion) && bundleVersionCode == livePlayerBundleInfo.bundleVersionCode && Intrinsics.areEqual(moduleName, livePlayerBundleInfo.moduleName) && Intrinsics.areEqual(productName, livePlayerBundleInfo.productName) && Intrinsics.areEqual(rnVersion, livePlayerBundleInfo.rnVersion) && Intrinsics.areEqual(sdkVersion, livePlayerBundleInfo.sdkVersion) && taskId == livePlayerBundleInfo.taskId && bundleType == livePlayerBundleInfo.bundleType && jsRuntimeStarted == livePlayerBundleInfo.jsRuntimeStarted && bundlePreloaded == livePlayerBundleInfo.bundlePreloaded && Intrinsics.areEqual(jsExecutor, livePlayerBundleInfo.jsExecutor) && Intrinsics.areEqual(pagePath, livePlayerBundleInfo.pagePath) && Intrinsics.areEqual(pageURL, livePlayerBundleInfo.pageURL) && Intrinsics.areEqual(pageParams, livePlayerBundleInfo.pageParams) && Intrinsics.areEqual(ksLivePlayerVersion, livePlayerBundleInfo.ksLivePlayerVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, LivePlayerBundleInfo.class, "4");
        // A 31-multiplier fold in field order, with nulls counting as 0, so objects equal under
        // equals hash alike. For example, with only bundlePreloaded = 1 and every other field null
        // or 0, five more multiplications follow, giving 31^5 = 28629151; larger values wrap
        // silently on int overflow.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((((((((((((((((((((((((((((((((sessionUUID != null ? sessionUUID.hashCode() : 0) * 31) + (bundleId != null ? bundleId.hashCode() : 0)) * 31) + (bundleVersion != null ? bundleVersion.hashCode() : 0)) * 31) + bundleVersionCode) * 31) + (moduleName != null ? moduleName.hashCode() : 0)) * 31) + (productName != null ? productName.hashCode() : 0)) * 31) + (rnVersion != null ? rnVersion.hashCode() : 0)) * 31) + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31) + taskId) * 31) + bundleType) * 31) + jsRuntimeStarted) * 31) + bundlePreloaded) * 31) + (jsExecutor != null ? jsExecutor.hashCode() : 0)) * 31) + (pagePath != null ? pagePath.hashCode() : 0)) * 31) + (pageURL != null ? pageURL.hashCode() : 0)) * 31) + (pageParams != null ? pageParams.hashCode() : 0)) * 31) + (ksLivePlayerVersion != null ? ksLivePlayerVersion.hashCode() : 0);
    }


    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LivePlayerBundleInfo.class, "3");
        // The printed prefix is KSRNLivePlayerBundleInfo, not the class name, so logs show that
        // label; pageParams prints through the map's own toString.
        return apply != PatchProxyResult.class ? (String) apply : "KSRNLivePlayerBundleInfo(sessionUUID=" + sessionUUID + ", bundleId=" + bundleId + ", bundleVersion=" + bundleVersion + ", bundleVersionCode=" + bundleVersionCode + ", moduleName=" + moduleName + ", productName=" + productName + ", rnVersion=" + rnVersion + ", sdkVersion=" + sdkVersion + ", taskId=" + taskId + ", bundleType=" + bundleType + ", jsRuntimeStarted=" + jsRuntimeStarted + ", bundlePreloaded=" + bundlePreloaded + ", jsExecutor=" + jsExecutor + ", pagePath=" + pagePath + ", pageURL=" + pageURL + ", pageParams=" + pageParams + ", ksLivePlayerVersion=" + ksLivePlayerVersion + ")";
    }
}
