/*
 * Holds a Gson-mapped settings block: an on/off flag, a converter name, and two ratios read from
 * the error_ratio and success_ratio keys. equals, hashCode and toString each first ask PatchProxy
 * for a replacement result. They run their own body only when it returns the
 * PatchProxyResult.class sentinel. The masked constructor fills defaults for chosen arguments, and
 * the no-argument constructor uses it to default all of them.
 */
package app.eve3;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class EveLogConvertConfig {

    @SerializedName("enable")
    public final boolean enable;

    @SerializedName("converter")
    @NotNull
    public final String converter;

    @SerializedName("error_ratio")
    public final float errorRatio;

    @SerializedName("success_ratio")
    public final float successRatio;

    public EveLogConvertConfig() {
        // Mask 15 is 1+2+4+8, so all four arguments are replaced: enable false, successRatio 0.01,
        // errorRatio 1.0, converter "". The null passed here never reaches the null check.
        this(false, 0.0f, 0.0f, null, 15, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object apply = PatchProxy.applyOneRefs(other, this, EveLogConvertConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof EveLogConvertConfig)) {
            return false;
        }
        EveLogConvertConfig config = (EveLogConvertConfig) other;
        if (this.enable != config.enable) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
        // floatToIntBits values hashed below.
        if (Float.compare(this.successRatio, config.successRatio) != 0) {
            return false;
        }
        if (Float.compare(this.errorRatio, config.errorRatio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.converter, config.converter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, EveLogConvertConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        int enableHash = this.enable ? 1 : 0;
        // Fields are folded with 31 in the same order equals compares them, so equal configs get
        // equal hashes.
        return ((enableHash * 31 + Float.floatToIntBits(this.successRatio)) * 31
                + Float.floatToIntBits(this.errorRatio)) * 31 + this.converter.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, EveLogConvertConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("EveLogConvertConfig(enable=");
        sb.append(this.enable);
        sb.append(", successRatio=");
        sb.append(this.successRatio);
        sb.append(", errorRatio=");
        sb.append(this.errorRatio);
        sb.append(", converter=");
        sb.append(this.converter);
        sb.append(')');
        return sb.toString();
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public EveLogConvertConfig(boolean enable, float successRatio, float errorRatio, String converter, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is enable, 2 is successRatio, 4 is errorRatio and 8 is converter. Mask 6, for
        // instance, keeps enable and converter and sets the ratios to 0.01 and 1.0.
        if ((mask & 1) != 0) {
            enable = false;
        }
        if ((mask & 2) != 0) {
            successRatio = 0.01f;
        }
        if ((mask & 4) != 0) {
            errorRatio = 1.0f;
        }
        if ((mask & 8) != 0) {
            converter = "";
        }
        // A null converter with bit 8 clear fails this Kotlin null check and throws.
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.enable = enable;
        this.successRatio = successRatio;
        this.errorRatio = errorRatio;
        this.converter = converter;
    }
}
