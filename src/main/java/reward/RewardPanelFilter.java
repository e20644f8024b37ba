/*
 * Tells whether a reward panel entry is a gift panel, meaning one that reports gift number
 * options. The patch hook can supply the answer first. Otherwise a null panelInfo throws from the
 * parameter check before hasGiftNumOptions is called. INSTANCE exists, but isGiftPanel is static
 * and does not use it.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

public final class RewardPanelFilter {
    @NotNull
    public static final RewardPanelFilter INSTANCE;

    static {
        INSTANCE = new RewardPanelFilter();
    }

    @JvmStatic
    public static final boolean isGiftPanel(@NotNull final RewardPanelInfoResponse.PanelInfo panelInfo) {
        Object patchResult = PatchProxy.applyOneRefs(panelInfo, null, RewardPanelFilter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        Intrinsics.checkNotNullParameter(panelInfo, "panelInfo");
        return panelInfo.hasGiftNumOptions();
    }
}
