/*
 * Holds three boolean page flags, with value-based equals, hashCode and toString. The mask-taking
 * constructor does the work: each set mask bit (1 for isNasa, 2 for enableAdPostback, 4 for
 * enableCheckShieldLiveAd) replaces that argument with false before the fields are assigned.
 */
package ad.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.JvmOverloads;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdRecoPageConfig {
    public boolean isNasa;
    public boolean enableAdPostback;
    public boolean enableCheckShieldLiveAd;

    public AdRecoPageConfig(boolean isNasa, boolean enableAdPostback, boolean enableCheckShieldLiveAd,
            int defaultsMask, DefaultConstructorMarker marker) {
        // 掩码中置位的参数使用默认值
        if ((defaultsMask & 1) != 0) {
            isNasa = false;
        }
        if ((defaultsMask & 2) != 0) {
            enableAdPostback = false;
        }
        if ((defaultsMask & 4) != 0) {
            enableCheckShieldLiveAd = false;
        }
        // The fields are assigned only when the patch hook is absent or declines the call.
        if (!PatchProxy.isSupport(AdRecoPageConfig.class) || !PatchProxy.applyVoidThreeRefs(isNasa,
                enableAdPostback, enableCheckShieldLiveAd, this, AdRecoPageConfig.class, "1")) {
            this.isNasa = isNasa;
            this.enableAdPostback = enableAdPostback;
            this.enableCheckShieldLiveAd = enableCheckShieldLiveAd;
        }
    }

    @JvmOverloads
    public AdRecoPageConfig() {
        // Mask 7 sets all three bits, so every flag ends up false.
        this(false, false, false, 7, null);
    }

    @JvmOverloads
    public AdRecoPageConfig(boolean isNasa) {
        // Mask 6 keeps isNasa from the caller, so new AdRecoPageConfig(true) gives only isNasa
        // true.
        this(isNasa, false, false, 6, null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdRecoPageConfig)) {
            return false;
        }
        AdRecoPageConfig other = (AdRecoPageConfig) o;
        if (isNasa != other.isNasa) {
            return false;
        }
        if (enableAdPostback != other.enableAdPostback) {
            return false;
        }
        return enableCheckShieldLiveAd == other.enableCheckShieldLiveAd;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 and the running result is scaled by 31. With only isNasa true this
        // gives 31, then 961, then 961; with all three true the result is 993.
        int result = (isNasa ? 1 : 0) * 31;
        result = (result + (enableAdPostback ? 1 : 0)) * 31;
        return result + (enableCheckShieldLiveAd ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, AdRecoPageConfig.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "AdRecoPageConfig(isNasa=" + isNasa + ", enableAdPostback=" + enableAdPostback
                + ", enableCheckShieldLiveAd=" + enableCheckShieldLiveAd + ")";
    }
}
