/*
 * Holds the state of an in-stream ad: an untyped control object, whether the ad has ended, whether
 * it is showing, whether a VIP pay dialog is open, and the progress at which playback started. The
 * masked constructor fills defaults for selected arguments. The no-argument constructor uses it
 * with every default, giving a null control, all flags false and zero progress. Unless PatchProxy
 * supplies a result, equals, hashCode and toString each cover all five fields.
 */
package corona.state;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 在播广告状态
 */
public final class CoronaInstreamAdState {
    /** 广告控制对象 */
    @Nullable
    public Object instreamAdControl;

    /** 是否广告播放结束 */
    public boolean isAdShowEnd;

    /** 是否 Vip 购买弹窗正在展示 */
    public boolean isVipPayDialogShowing;

    /** 是否广告正在展示 */
    public boolean isAdShowing;

    /** 开始播放时的进度 */
    public long startProgress;

    /**
     * Mask bits 2, 4, 8 and 16 reset isAdShowEnd, isVipPayDialogShowing, isAdShowing and
     * startProgress to false or 0. Bit 1 is not tested. With mask 31 every listed argument takes
     * its default, whatever value was passed.
     */
    public CoronaInstreamAdState(Object instreamAdControl, boolean isAdShowEnd, boolean isVipPayDialogShowing, boolean isAdShowing, long startProgress, int mask, DefaultConstructorMarker marker) {
        if ((mask & 2) != 0) {
            isAdShowEnd = false;
        }
        if ((mask & 4) != 0) {
            isVipPayDialogShowing = false;
        }
        if ((mask & 8) != 0) {
            isAdShowing = false;
        }
        if ((mask & 16) != 0) {
            startProgress = 0L;
        }
        // If PatchProxy is supported and handles the call, the constructor returns with every
        // field left at null, false or 0.
        if (PatchProxy.isSupport(CoronaInstreamAdState.class) && PatchProxy.applyVoid(new Object[]{null, Boolean.valueOf(isAdShowEnd), Boolean.valueOf(isVipPayDialogShowing), Boolean.valueOf(isAdShowing), Long.valueOf(startProgress)}, this, CoronaInstreamAdState.class, "1")) {
            return;
        }
        // 广告控制对象始终从空开始,传入的值不使用
        this.instreamAdControl = null;
        this.isAdShowEnd = isAdShowEnd;
        this.isVipPayDialogShowing = isVipPayDialogShowing;
        this.isAdShowing = isAdShowing;
        this.startProgress = startProgress;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A PatchProxy result other than the sentinel replaces the field comparison below.
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, CoronaInstreamAdState.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoronaInstreamAdState)) {
            return false;
        }
        CoronaInstreamAdState coronaInstreamAdState = (CoronaInstreamAdState) other;
        if (!Intrinsics.areEqual(this.instreamAdControl, coronaInstreamAdState.instreamAdControl)) {
            return false;
        }
        if (this.isAdShowEnd != coronaInstreamAdState.isAdShowEnd) {
            return false;
        }
        if (this.isVipPayDialogShowing != coronaInstreamAdState.isVipPayDialogShowing) {
            return false;
        }
        if (this.isAdShowing != coronaInstreamAdState.isAdShowing) {
            return false;
        }
        return this.startProgress == coronaInstreamAdState.startProgress;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, CoronaInstreamAdState.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Combines the fields in declaration order with multiplier 31, folding the long progress
        // to an int by XOR of its high and low halves. With a null control, only isAdShowing true
        // and startProgress 5, the result is (0+1)*31 + 5 = 36.
        Object control = this.instreamAdControl;
        int result = (control == null ? 0 : control.hashCode()) * 31;
        result = (result + (this.isAdShowEnd ? 1 : 0)) * 31;
        result = (result + (this.isVipPayDialogShowing ? 1 : 0)) * 31;
        result = (result + (this.isAdShowing ? 1 : 0)) * 31;
        long progress = this.startProgress;
        return result + ((int) (progress ^ (progress >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, CoronaInstreamAdState.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "CoronaInstreamAdState(instreamAdControl=" + this.instreamAdControl + ", isAdShowEnd=" + this.isAdShowEnd + ", isVipPayDialogShowing=" + this.isVipPayDialogShowing + ", isAdShowing=" + this.isAdShowing + ", startProgress=" + this.startProgress + ")";
    }

    public CoronaInstreamAdState() {
        this(null, false, false, false, 0L, 31, null);
    }
}
