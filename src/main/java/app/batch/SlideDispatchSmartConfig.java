/*
 * Holds four tuning values that Gson reads under the names in @SerializedName. The no-argument
 * constructor sets the defaults false, 2, 5 and -1, and Gson uses that constructor when one
 * exists, so fields missing from the JSON keep those defaults. toString, equals and hashCode all
 * use the same four fields, so two configs with equal values are equal and share a hash.
 */
package app.batch;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlideDispatchSmartConfig {
    @SerializedName("enablePost")
    public boolean enablePost;
    @SerializedName("frameRemain")
    public long frameRemain;
    @SerializedName("freezeFrameCountLimit")
    public int freezeFrameCountLimit;
    @SerializedName("freezeTaskRemainLimit")
    public long freezeTaskRemainLimit;

    public SlideDispatchSmartConfig() {
        // If the PatchProxy hook handles construction, none of the defaults are assigned here and
        // the fields keep Java's zero values.
        if (!PatchProxy.isSupport(SlideDispatchSmartConfig.class) || !PatchProxy.applyVoidFourRefs(false, 2L, 5, -1L, this, SlideDispatchSmartConfig.class, "1")) {
            this.enablePost = false;
            this.frameRemain = 2L;
            this.freezeFrameCountLimit = 5;
            this.freezeTaskRemainLimit = -1L;
        }
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, SlideDispatchSmartConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "SlideDispatchSmartConfig(enablePost=" + this.enablePost + ", frameRemain=" + this.frameRemain + ", freezeFrameCountLimit=" + this.freezeFrameCountLimit + ", freezeTaskRemainLimit=" + this.freezeTaskRemainLimit + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideDispatchSmartConfig)) {
            return false;
        }
        SlideDispatchSmartConfig slideDispatchSmartConfig = (SlideDispatchSmartConfig) other;
        if (this.enablePost != slideDispatchSmartConfig.enablePost) {
            return false;
        }
        if (this.frameRemain != slideDispatchSmartConfig.frameRemain) {
            return false;
        }
        if (this.freezeFrameCountLimit != slideDispatchSmartConfig.freezeFrameCountLimit) {
            return false;
        }
        return this.freezeTaskRemainLimit == slideDispatchSmartConfig.freezeTaskRemainLimit;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, SlideDispatchSmartConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Each step multiplies by 31 and adds the next field. For the defaults: 0*31+2=2,
        // 2*31+5=67, 67*31=2077, and Long.hashCode(-1) is 0, giving 2077.
        return ((((((this.enablePost ? 1 : 0) * 31) + Long.hashCode(this.frameRemain)) * 31) + this.freezeFrameCountLimit) * 31) + Long.hashCode(this.freezeTaskRemainLimit);
    }
}
