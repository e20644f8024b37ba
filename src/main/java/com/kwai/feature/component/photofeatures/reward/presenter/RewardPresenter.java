package com.kwai.feature.component.photofeatures.reward.presenter;

import androidx.fragment.app.DialogFragment;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of the presenters of the reward panel: the panel info, its dialog, and the balance and submit signals.
 */
public abstract class RewardPresenter extends PresenterV2 {
    public RewardPanelInfoResponse.PanelInfo panelInfo;
    public DialogFragment dialogFragment;
    public PublishSubject<Boolean> beforeRewardGiftSubject;
    public final PublishSubject<Object> balanceSubject = PublishSubject.create();

    public abstract int getPanelType();

    public abstract int getPanelStyle();

    @Override
    protected void doInject() {
        this.panelInfo = inject("DETAIL_REWARD_PANEL_INFO");
        this.dialogFragment = inject("DETAIL_REWARD_PHOTO_FRAGMENT");
        this.beforeRewardGiftSubject = inject("REWARD_BEFORE_REWARD_GIFT_SUBJECT");
    }

    public void updateView() {
    }

    public void submitReward() {
        if (this.beforeRewardGiftSubject != null) {
            this.beforeRewardGiftSubject.onNext(true);
        }
    }
}
