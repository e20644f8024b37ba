/*
 * Holds one loading-screen configuration, with Gson names mapped onto public fields. The identity
 * of an instance rests on loadingType, which is serialized and stored under "id". equals and
 * hashCode both use loadingType alone, so two configs with the same id but different text, colors
 * or sizes compare equal. LoadingConfigDao_Impl writes and reads these fields column by column.
 */
package app.loading;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingConfigInfo {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Mapped to "id" both in JSON and as the table column, so this field is the key that
     * deleteById matches.
     */
    @SerializedName("id")
    @JvmField
    @NotNull
    public String loadingType;

    @SerializedName("loadingText")
    @JvmField
    @Nullable
    public String loadingText;

    @SerializedName("loadingTextColor")
    @JvmField
    @Nullable
    public String loadingTextColor;

    @SerializedName("bgColor")
    @JvmField
    @Nullable
    public String bgColor;

    @SerializedName("timeout")
    @JvmField
    public long timeout;

    @SerializedName("width")
    @JvmField
    public int width;

    @SerializedName("height")
    @JvmField
    public int height;

    @SerializedName("offsetTop")
    @JvmField
    public int offsetTop;

    @SerializedName("resMd5")
    @JvmField
    @Nullable
    public String resMd5;

    /**
     * Only loadingType is set here. The string fields start as null and the numeric fields start
     * at 0 until a caller or the DAO fills them.
     */
    public LoadingConfigInfo(@NotNull String loadingType) {
        Intrinsics.checkParameterIsNotNull(loadingType, "loadingType");
        this.loadingType = loadingType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, LoadingConfigInfo.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The same reference is always equal. Any other object is equal only when it is a
        // LoadingConfigInfo with an equal loadingType.
        if (this != other) {
            if (other instanceof LoadingConfigInfo) {
                LoadingConfigInfo info = (LoadingConfigInfo) other;
                if (Intrinsics.areEqual(loadingType, info.loadingType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, LoadingConfigInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        String loadingType = this.loadingType;
        // A null loadingType hashes to 0. This stays consistent with Intrinsics.areEqual, which
        // treats two nulls as equal.
        return loadingType != null ? loadingType.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, LoadingConfigInfo.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Only the key is printed, so two configs that differ only in display fields print the
        // same way.
        return "LoadingConfigInfoDB(loadingType=" + loadingType + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
