/*
 * Holds four public, mutable settings: a preload flag, a height ratio, a nullable log-parameter
 * appender and a dim amount. Instances compare by value. The main constructor and the three Object
 * overrides first let PatchProxy supply the result, and they run their own logic only when the
 * hook declines.
 */
package app.ad.view2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.JvmOverloads;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.model.AdDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdHalfH5Config {
    public boolean preload;
    public float heightRatio;
    @Nullable
    public AdDataModel.AdLogParamAppender logParamAppender;
    public float dimAmount;
    @JvmOverloads
    public AdHalfH5Config() {
        // Mask 15 sets bits 1, 2, 4 and 8, so preload becomes false, heightRatio 0 and dimAmount
        // -1. The appender is passed as null directly, because no branch reads bit 4.
        this(false, 0.0F, null, 0.0F, 15, null);
    }

    /**
     * Bits in mask pick defaults: 1 preload, 2 heightRatio, 8 dimAmount. marker is never read.
     */
    public AdHalfH5Config(boolean preload, float heightRatio, @Nullable AdDataModel.AdLogParamAppender adLogParamAppender, float dimAmount, int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0) {
            preload = false;
        }
        if ((mask & 2) != 0) {
            heightRatio = 0.0F;
        }
        if ((mask & 8) != 0) {
            dimAmount = -1.0F;
        }
        // If the hook handles construction, it returns before any field is assigned, so dimAmount
        // stays at the Java default 0.0 rather than the mask default -1.
        if (PatchProxy.isSupport(AdHalfH5Config.class) && PatchProxy.applyVoidFourRefs(preload, heightRatio, adLogParamAppender, dimAmount,
                this, AdHalfH5Config.class, "1")) {
            return;
        }
        this.preload = preload;
        this.heightRatio = heightRatio;
        this.logParamAppender = adLogParamAppender;
        this.dimAmount = dimAmount;
    }

    @JvmOverloads
    public AdHalfH5Config(boolean preload) {
        // Mask 14 (0b1110) keeps preload and defaults the rest, so dimAmount is -1.
        this(preload, 0.0F, null, 0.0F, 14, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, AdHalfH5Config.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdHalfH5Config)) {
            return false;
        }
        AdHalfH5Config adHalfH5Config = (AdHalfH5Config) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode; Intrinsics.areEqual accepts a null appender.
        if (this.preload != adHalfH5Config.preload || Float.compare(this.heightRatio, adHalfH5Config.heightRatio) != 0 || !Intrinsics.areEqual(this.logParamAppender, adHalfH5Config.logParamAppender) || Float.compare(this.dimAmount, adHalfH5Config.dimAmount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, AdHalfH5Config.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        int i = this.preload ? 1 : 0;
        // Folds preload, heightRatio, appender and dimAmount with multiplier 31; for example,
        // true, 0, null, 0 gives ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        int floatToIntBits = (Float.floatToIntBits(this.heightRatio) + (i * 31)) * 31;
        AdDataModel.AdLogParamAppender adLogParamAppender = this.logParamAppender;
        return Float.floatToIntBits(this.dimAmount) + ((floatToIntBits + (adLogParamAppender == null ? 0 : adLogParamAppender.hashCode())) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, AdHalfH5Config.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        // The printed labels for the last two fields carry an m prefix that the field names lack,
        // so log searches should use these labels.
        sb.append("AdHalfH5Config(preload=");
        sb.append(this.preload);
        sb.append(", heightRatio=");
        sb.append(this.heightRatio);
        sb.append(", mLogParamAppender=");
        sb.append(this.logParamAppender);
        sb.append(", mDimAmount=");
        sb.append(this.dimAmount);
        sb.append(")");
        return sb.toString();
    }
}
