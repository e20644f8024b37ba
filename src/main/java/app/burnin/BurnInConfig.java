/*
 * Turns a switch-config value into a color alpha. getBurnInPhone reads optBurnInPhones through a
 * Kotlin Lazy, so the config is read once and then cached. applyBurnIn rewrites a color's alpha
 * from that value. Both methods first ask PatchProxy, and any result other than the
 * PatchProxyResult.class marker replaces the normal path.
 */
package app.burnin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.graphics.ColorUtils;

public final class BurnInConfig {
    @NotNull
    public static final BurnInConfig INSTANCE = new BurnInConfig();
    @NotNull
    public static final Lazy burnInPhoneLazy = LazyKt.lazy(BurnInPhoneSupplier.INSTANCE);


    public final float getBurnInPhone() {
        Object value = PatchProxy.apply(this, BurnInConfig.class, "1");
        if (value == PatchProxyResult.class) {
            value = burnInPhoneLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-BURN_IN_PHONE>(...)");
        }
        return ((Number) value).floatValue();
    }

    @JvmStatic
    public static final int applyBurnIn(int color) {
        Object value = PatchProxy.applyInt(BurnInConfig.class, "3", (Object) null, color);
        if (value != PatchProxyResult.class) {
            return ((Number) value).intValue();
        }
        BurnInConfig burnInConfig = INSTANCE;
        Object enabled = PatchProxy.apply((Object) null, BurnInConfig.class, "2");
        // only a configured value in (0, 1] changes the color
        if (enabled != PatchProxyResult.class ? !((Boolean) enabled).booleanValue() : !(burnInConfig.getBurnInPhone() > 0.0f) || !(burnInConfig.getBurnInPhone() <= 1.0f)) {
            return color;
        }
        // The value is scaled to 0–255 and truncated, and setAlphaComponent keeps the RGB bits.
        // For example, 0.5 gives 127.5, which is cast to 127, and 1.0 gives 255.
        return ColorUtils.setAlphaComponent(color, (int) (burnInConfig.getBurnInPhone() * 255.0f));
    }

}
