/*
 * Request to show the tab with the given identifier. DataUpdateConsumer and SwitchTabTask read it
 * and pass the identifier's index, the animation flag and extParams' reason string to the pager.
 * equals and hashCode cover all three fields, and each method first defers to PatchProxy as
 * PrimaryTabInfo does. TabSwitchReason overrides neither equals nor hashCode, so two requests are
 * equal only when they share the same extParams instance.
 */
package app.tab4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.TabInfo;

public final class SwitchTabInfo {

    @NotNull
    public final TabInfo identifier;

    public final boolean switchWithAnim;

    @NotNull
    public final TabSwitchReason extParams;

    @NotNull
    public final TabSwitchReason getExtParams() {
        return extParams;
    }

    @NotNull
    public final TabInfo getIdentifier() {
        return identifier;
    }

    public final boolean isSwitchWithAnim() {
        return switchWithAnim;
    }

    /**
     * Stores the arguments as given, without copying extParams.
     */
    public SwitchTabInfo(@NotNull TabInfo identifier, boolean switchWithAnim, @NotNull TabSwitchReason extParams) {
        this.identifier = identifier;
        this.switchWithAnim = switchWithAnim;
        this.extParams = extParams;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, SwitchTabInfo.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchTabInfo)) {
            return false;
        }
        SwitchTabInfo that = (SwitchTabInfo) other;
        if (!Intrinsics.areEqual(identifier, that.identifier)) {
            return false;
        }
        if (switchWithAnim != that.switchWithAnim) {
            return false;
        }
        if (!Intrinsics.areEqual(extParams, that.extParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(this, SwitchTabInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Example: identifier hash 3, no animation and extParams hash 10 give (3*31+0)*31+10 =
        // 2893.
        int hash = identifier.hashCode() * 31;
        int animHash = switchWithAnim ? 1 : 0;
        return (hash + animHash) * 31 + extParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, SwitchTabInfo.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "SwitchTabInfo(identifier=" + identifier + ", switchWithAnim=" + switchWithAnim + ", extParams=" + extParams + ")";
    }
}
