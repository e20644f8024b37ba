/*
 * Runs when the animation overlay is dismissed. It closes the presenter's animation dialog and
 * then looks up the entry stored under key 1 in RewardAnimationManager. If that entry has a
 * message, it is removed and the message is shown as a toast. If it has no message, it stays and
 * its timestamp is reset to now. A missing entry is left alone.
 */
package app.photo;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;
import com.kwai.robust.PatchProxy;

import animation.AnimationEntry;
import animation.RewardAnimationManager;
import app.anim2.AnimationOverlay;
import plugin3.ServiceLocator;
import toast.ToastUtils;
import util.text2.StringUtils;

import java.util.Objects;

public final class PanelDismissAction implements AnimationOverlay.OnDismissListener {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public PanelDismissAction(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismissed() {
        // The dialog is closed first, so it goes away even when the manager step below returns
        // early.
        this.presenter.animDialog.dismiss();
        // The manager is fetched from ServiceLocator and must be present, or requireNonNull
        // throws.
        RewardAnimationManager rewardAnimationManager = (RewardAnimationManager) ServiceLocator.get(1649984675);
        Objects.requireNonNull(rewardAnimationManager);
        if (PatchProxy.applyVoidInt(RewardAnimationManager.class, "3", rewardAnimationManager, 1)) {
            return;
        }
        AnimationEntry entry = rewardAnimationManager.entries.get(1);
        if (entry != null) {
            // An entry without a message only gets its time refreshed; otherwise it is shown once and dropped
            if (StringUtils.isEmpty(entry.getMessage())) {
                entry.timestamp = System.currentTimeMillis();
            } else {
                rewardAnimationManager.entries.remove(1);
                ToastUtils.show(2131821824, entry.getMessage(), 0);
            }
        }
        Objects.toString(rewardAnimationManager.entries);
    }
}
