/*
 * Gson-mapped config with a nullable string list under "sortedFtList" and an int "statusCode". Its
 * equals, hashCode and toString each let PatchProxy supply the result first.
 */
package ft.config;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FtConfig {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @SerializedName("sortedFtList")
    @Nullable
    public List<String> sortedFtList;
    @SerializedName("statusCode")
    public int statusCode;

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, FtConfig.class, "5");
        // Any result other than the PatchProxyResult.class marker is taken as the answer and cast.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof FtConfig)) {
            return false;
        }
        FtConfig config = (FtConfig) other;
        // areEqual treats two null lists as equal, so two configs with no list and the same
        // statusCode match.
        if (!Intrinsics.areEqual(sortedFtList, config.sortedFtList)) {
            return false;
        }
        return statusCode == config.statusCode;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, FtConfig.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        List<String> sortedFtList = this.sortedFtList;
        // Uses the same fields as equals, with a null list counting as 0: a null list with
        // statusCode 3 hashes to 3.
        return (sortedFtList == null ? 0 : sortedFtList.hashCode()) * 31 + statusCode;
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, FtConfig.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "Config(sortedFtList=" + sortedFtList + ", statusCode=" + statusCode + ")";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }
}
