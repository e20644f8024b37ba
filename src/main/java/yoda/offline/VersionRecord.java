/*
 * Immutable Gson-mapped record of a package's version change. It holds the hyId, the old and
 * current version numbers, and the timestamp when the change was received, with JSON keys equal to
 * the field names.
 */
package yoda.offline;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

public final class VersionRecord {
    @SerializedName("hyId")
    @NotNull
    @JvmField
    public final String hyId;
    @SerializedName("oldVersion")
    @JvmField
    public final int oldVersion;
    @SerializedName("currentVersion")
    @JvmField
    public final int currentVersion;
    @SerializedName("receivedTimestamp")
    @JvmField
    public final long receivedTimestamp;

    public VersionRecord(@NotNull String hyId, int oldVersion, int currentVersion, long receivedTimestamp) {
        // A null hyId is rejected when the record is built through this constructor.
        Intrinsics.checkNotNullParameter(hyId, "hyId");
        this.hyId = hyId;
        this.oldVersion = oldVersion;
        this.currentVersion = currentVersion;
        this.receivedTimestamp = receivedTimestamp;
    }
}
