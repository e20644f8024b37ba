/*
 * Carries two optional launch hints for danmaku: whether the video is the first after launch, and
 * a supplier of a View used as a texture source. It gives them value-style equals, hashCode and
 * toString. Each of these methods asks the PatchProxy hook first and uses the hook's result
 * whenever it is not PatchProxyResult.class.
 */
package danmaku;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DanmakuLaunchParams {
    @NotNull
    public static final Companion companion = new Companion(null);

    @Nullable
    public Boolean isFirstVideoAfterLaunch;

    @Nullable
    public Function0<? extends View> textureFetcher;

    /**
     * Both fields start null and are assigned by callers afterwards.
     */
    public DanmakuLaunchParams() {
        if (PatchProxy.applyVoidTwoRefs(null, null, this, DanmakuLaunchParams.class, "1"))
            return;
        this.isFirstVideoAfterLaunch = null;
        this.textureFetcher = null;
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }

    @Override
    public boolean equals(@Nullable Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, DanmakuLaunchParams.class, "7");
        if (result != PatchProxyResult.class)
            return ((Boolean) result).booleanValue();
        if (this == object)
            return true;
        if (!(object instanceof DanmakuLaunchParams))
            return false;
        DanmakuLaunchParams other = (DanmakuLaunchParams) object;
        // Both fields compare with null-safe equals, so textureFetcher relies on the fetcher's own
        // equals, which for an ordinary lambda is identity.
        if (!Intrinsics.areEqual(this.isFirstVideoAfterLaunch, other.isFirstVideoAfterLaunch))
            return false;
        if (!Intrinsics.areEqual(this.textureFetcher, other.textureFetcher))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object object = PatchProxy.apply(this, DanmakuLaunchParams.class, "6");
        if (object != PatchProxyResult.class)
            return ((Number) object).intValue();
        Boolean launchFlag = this.isFirstVideoAfterLaunch;
        // Example: with isFirstVideoAfterLaunch true (Boolean hash 1231) and a null fetcher the
        // result is 1231 * 31 + 0 = 38161; both fields null give 0.
        int hash0 = (launchFlag == null ? 0 : launchFlag.hashCode()) * 31;
        Function0<? extends View> fetcher = this.textureFetcher;
        return hash0 + (fetcher != null ? fetcher.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object object = PatchProxy.apply(this, DanmakuLaunchParams.class, "5");
        if (object != PatchProxyResult.class)
            return (String) object;
        return "DanmakuLaunchParams(isFirstVideoAfterLaunch=" + this.isFirstVideoAfterLaunch + ", textureFetcher=" + this.textureFetcher + ")";
    }
}
