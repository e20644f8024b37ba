/*
 * Deferred task that asks the RewardMessagePresenter to recompute its arrow position, unless the
 * patch check returns true.
 */
package app.photo;

import com.kwai.robust.PatchProxy;

public final class PanelRunnable implements Runnable {
    public final RewardMessagePresenter presenter;

    public PanelRunnable(RewardMessagePresenter rewardMessagePresenter) {
        this.presenter = rewardMessagePresenter;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, PanelRunnable.class, "1")) {
            this.presenter.updateArrowPosition();
        }
    }
}
