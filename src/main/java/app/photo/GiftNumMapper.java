/*
 * Stateless Rx function that maps a GiftNumOption to its mGiftNum as an Integer.
 * RewardGiftPresenter uses the shared INSTANCE to check whether the current coin level offers the
 * selected count.
 */
package app.photo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class GiftNumMapper<T, R> implements Function {
    public static final GiftNumMapper INSTANCE = new GiftNumMapper();

    @Override
    public Object apply(Object obj) {
        RewardPanelInfoResponse.GiftNumOption giftNumOption = (RewardPanelInfoResponse.GiftNumOption) obj;
        // Any result other than PatchProxyResult.class means PatchProxy supplied the value, and
        // that value is returned as is.
        Object apply = PatchProxy.applyOneRefs(giftNumOption, this, GiftNumMapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Integer) apply;
        }
        // A null option throws here instead of being mapped.
        Intrinsics.checkNotNullParameter(giftNumOption, "it");
        return Integer.valueOf(giftNumOption.mGiftNum);
    }
}
