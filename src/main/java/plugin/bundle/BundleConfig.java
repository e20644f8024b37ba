/*
 * Describes one bundle, read through the JSON keys BundleId, BundleVersionCode, BundleVersion and
 * TaskId, plus an extraInfo record and an enabled flag that code can change after construction.
 * The getters expose the identity fields. toString prints the id and both versions but omits
 * taskId, extraInfo and enabled.
 */
package plugin.bundle;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.kxb2.PatchTaskRecord;

public class BundleConfig {

    @SerializedName("BundleId")
    @NotNull
    public final String bundleId;

    @SerializedName("BundleVersionCode")
    public final int versionCode;

    @SerializedName("BundleVersion")
    @NotNull
    public final String versionName;

    @SerializedName("TaskId")
    public final long taskId;

    /**
     * Without SerializedName, Gson uses the field name extraInfo; unlike the identity fields, it
     * can be reassigned.
     */
    @NotNull
    public PatchTaskRecord extraInfo;
    public boolean enabled;

    public BundleConfig(@NotNull String bundleId, int versionCode,
                        @NotNull String versionName, long taskId) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.taskId = taskId;
        // Each instance built here gets its own new PatchTaskRecord and starts enabled.
        this.extraInfo = new PatchTaskRecord();
        this.enabled = true;
    }

    @NotNull
    public final String getBundleId() {
        return this.bundleId;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    @NotNull
    public final PatchTaskRecord getExtraInfo() {
        return this.extraInfo;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @NotNull
    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, BundleConfig.class, "2");
        if (result != PatchProxyResult.class)
            return (String)result;
        return "BundleConfig(bundleId=" + this.bundleId + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }
}
