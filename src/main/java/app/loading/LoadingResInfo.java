/*
 * Records one loading resource, keyed by md5. Gson maps "newResUrl", "animationType" and "state"
 * onto resUrl, resType and status. A new instance has status "NONE" and a null url and type until
 * a caller assigns them.
 */
package app.loading;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingResInfo {
    public static final Companion COMPANION = new Companion(null);

    @SerializedName("newResUrl")
    @JvmField
    @Nullable
    public String resUrl;

    @SerializedName("animationType")
    @JvmField
    @Nullable
    public String resType;

    @SerializedName("state")
    @JvmField
    @NotNull
    public String status;

    @SerializedName("md5")
    @JvmField
    @NotNull
    public String md5;

    public LoadingResInfo(@NotNull String md5) {
        Intrinsics.checkParameterIsNotNull(md5, "md5");
        this.md5 = md5;
        // ResInfoDao_Impl.getAll overwrites this default with whatever the state column holds,
        // including NULL.
        this.status = "NONE";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
