/*
 * Gson-mapped description of a stream to play: a Stat holder, two boolean switches, lists of URLs
 * and manifests, policy strings and a stream id. Four getters expose three of the fields, with
 * getLiveStreamId and getStreamId both returning liveStreamId. equals, hashCode and toString cover
 * all nine fields in declaration order. Each first yields to a PatchProxy result when one other
 * than the PatchProxyResult.class sentinel is supplied.
 */
package app.live.player2;

import com.kuaishou.android.live.model.LiveAdaptiveManifest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import di.BitmapSupplier;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LivePlayerInfo {
    @SerializedName("stat")
    @Nullable
    public Stat stat;

    @SerializedName("forceUseMinResolution")
    public boolean forceUseMinResolution;

    /**
     * Read from the androidHWDecode key; when the key is missing the field keeps Java's default of
     * false.
     */
    @SerializedName("androidHWDecode")
    public boolean shouldUseHardwareDecoding;

    @SerializedName("playUrls")
    @Nullable
    public List<? extends CDNUrl> playUrls;

    /**
     * equals compares these lists by content through List.equals, so the same elements in a
     * different order make two instances unequal.
     */
    @SerializedName("multiResolutionPlayUrls")
    @Nullable
    public List<? extends BitmapSupplier> multiResolutionPlayUrls;

    @SerializedName("liveAdaptiveManifest")
    @Nullable
    public List<? extends LiveAdaptiveManifest> liveAdaptiveManifests;

    @SerializedName("webRTCAdaptiveManifest")
    @Nullable
    public List<? extends LiveAdaptiveManifest> webRTCAdaptiveManifests;

    @SerializedName("livePolicy")
    @Nullable
    public List<String> livePolicy;

    @SerializedName("liveStreamId")
    @Nullable
    public String liveStreamId;

    @Nullable
    public final List<String> getLivePolicy() {
        return livePolicy;
    }

    @Nullable
    public final String getLiveStreamId() {
        return liveStreamId;
    }

    /**
     * Alias of getLiveStreamId; both read liveStreamId, so a change to that field shows through
     * both getters.
     */
    @Nullable
    public final String getStreamId() {
        return liveStreamId;
    }

    @Nullable
    public final Stat getStat() {
        return stat;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, LivePlayerInfo.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != other) {
            if (other instanceof LivePlayerInfo) {
                LivePlayerInfo livePlayerInfo = (LivePlayerInfo) other;
                // Booleans compare with ==, references through Intrinsics.areEqual, where two
                // nulls count as a match.
                if (Intrinsics.areEqual(stat, livePlayerInfo.stat) && forceUseMinResolution == livePlayerInfo.forceUseMinResolution && shouldUseHardwareDecoding == livePlayerInfo.shouldUseHardwareDecoding && Intrinsics.areEqual(playUrls, livePlayerInfo.playUrls) && Intrinsics.areEqual(multiResolutionPlayUrls, livePlayerInfo.multiResolutionPlayUrls) && Intrinsics.areEqual(liveAdaptiveManifests, livePlayerInfo.liveAdaptiveManifests) && Intrinsics.areEqual(webRTCAdaptiveManifests, livePlayerInfo.webRTCAdaptiveManifests) && Intrinsics.areEqual(livePolicy, livePlayerInfo.livePolicy) && Intrinsics.areEqual(liveStreamId, livePlayerInfo.liveStreamId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, LivePlayerInfo.class, "4");
        // Booleans fold in as 1 or 0. For example, with only shouldUseHardwareDecoding true and
        // everything else null or false, six more multiplications follow, giving 31^6 = 887503681.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((((((((((((((((stat != null ? stat.hashCode() : 0) * 31) + (forceUseMinResolution ? 1 : 0)) * 31) + (shouldUseHardwareDecoding ? 1 : 0)) * 31) + (playUrls != null ? playUrls.hashCode() : 0)) * 31) + (multiResolutionPlayUrls != null ? multiResolutionPlayUrls.hashCode() : 0)) * 31) + (liveAdaptiveManifests != null ? liveAdaptiveManifests.hashCode() : 0)) * 31) + (webRTCAdaptiveManifests != null ? webRTCAdaptiveManifests.hashCode() : 0)) * 31) + (livePolicy != null ? livePolicy.hashCode() : 0)) * 31) + (liveStreamId != null ? liveStreamId.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LivePlayerInfo.class, "3");
        // Logs show the label KSRNLivePlayerInfo rather than the class name.
        return apply != PatchProxyResult.class ? (String) apply : "KSRNLivePlayerInfo(stat=" + stat + ", forceUseMinResolution=" + forceUseMinResolution + ", shouldUseHardwareDecoding=" + shouldUseHardwareDecoding + ", playUrls=" + playUrls + ", multiResolutionPlayUrls=" + multiResolutionPlayUrls + ", liveAdaptiveManifests=" + liveAdaptiveManifests + ", webRTCAdaptiveManifests=" + webRTCAdaptiveManifests + ", livePolicy=" + livePolicy + ", liveStreamId=" + liveStreamId + ")";
    }

}
