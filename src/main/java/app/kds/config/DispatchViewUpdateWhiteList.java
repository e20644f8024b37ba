/*
 * Value holder for a list of bundle names, filled by Gson from the JSON key bundleList or built
 * directly, with equality, hashing and text form all derived from that one list. Each of the three
 * overridden methods first asks PatchProxy; any result other than the PatchProxyResult.class
 * marker is returned in place of the normal body.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * KDS 调用 dispatchViewUpdatesOnUiThread 方法白名单
 */
public final class DispatchViewUpdateWhiteList {

    @SerializedName("bundleList")
    @NotNull
    public final List<String> bundleList;

    /**
     * Throws before assignment when given null, so objects built through this constructor always
     * hold a list.
     */
    public DispatchViewUpdateWhiteList(@NotNull List<String> bundleList) {
        Intrinsics.checkNotNullParameter(bundleList, "bundleList");
        this.bundleList = bundleList;
    }

    public boolean equals(@Nullable Object obj) {
        Object applyResult = PatchProxy.applyOneRefs(obj, this, DispatchViewUpdateWhiteList.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }

        // The same instance is equal at once; otherwise equality needs the same class and lists
        // equal by areEqual, which also treats two nulls as equal.
        if (this != obj) {
            return (obj instanceof DispatchViewUpdateWhiteList) && Intrinsics.areEqual(this.bundleList, ((DispatchViewUpdateWhiteList) obj).bundleList);
        }
        return true;
    }

    public int hashCode() {
        Object applyResult = PatchProxy.apply(this, DispatchViewUpdateWhiteList.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }

        List<String> list = this.bundleList;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        Object applyResult = PatchProxy.apply(this, DispatchViewUpdateWhiteList.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }

        return "KdsEnableDispatchViewUpdateOnUIWhiteList(bundleList=" + this.bundleList + ")";
    }
}
