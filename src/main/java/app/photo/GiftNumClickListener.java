/*
 * Click handler for one gift-count option in the selection bubble. It applies that option's
 * mGiftNum through RewardGiftPresenter.setGiftNum, which updates the label and emits the new
 * count, and then dismisses the popup.
 */
package app.photo;

import android.view.View;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

public final class GiftNumClickListener implements View.OnClickListener {
    public final RewardGiftPresenter presenter;
    public final Popup popup;
    public final RewardPanelInfoResponse.GiftNumOption option;

    public GiftNumClickListener(RewardGiftPresenter rewardGiftPresenter, RewardPanelInfoResponse.GiftNumOption giftNumOption, Popup popup) {
        this.presenter = rewardGiftPresenter;
        this.option = giftNumOption;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // When PatchProxy reports that it handled the call, both the count and the popup are left
        // untouched.
        if (PatchProxy.applyVoidOneRefs(view, this, GiftNumClickListener.class, "1")) {
            return;
        }
        this.presenter.setGiftNum(this.option.mGiftNum);
        this.popup.dismiss();
    }
}
