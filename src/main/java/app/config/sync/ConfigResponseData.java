/*
 * Body of a config sync reply as Gson reads it: the file checksums, the per-feature
 * ConfigContents, and two update indicators.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ConfigResponseData {

    @SerializedName("checksum")
    @Nullable
    @JvmField
    public FileChecksum checksum;

    @SerializedName("contents")
    @Nullable
    @JvmField
    public ConfigContents contents;

    /**
     * Kept as a String, unlike hasUpdate below, which is a Boolean.
     */
    @SerializedName("hasMatch")
    @Nullable
    @JvmField
    public String hasMatch;

    @SerializedName("hasUpdate")
    @Nullable
    @JvmField
    public Boolean hasUpdate;
}
