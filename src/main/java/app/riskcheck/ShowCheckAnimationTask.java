/*
 * Delayed step that starts the risk check only while the presenter's activity exists and is not
 * finishing. It passes the presenter's fragment, its parameters and a new RiskCheckCallback.
 */
package app.riskcheck;

import com.kwai.robust.PatchProxy;

public final class ShowCheckAnimationTask implements Runnable {
    public final RiskCheckPresenter presenter;

    @Override
    public final void run() {
        RiskCheckPresenter presenter = this.presenter;
        if (presenter.getActivity() != null && !presenter.getActivity().isFinishing() && !PatchProxy.applyVoid(presenter, RiskCheckPresenter.class, "4")) {
            presenter.checkController.startCheck(presenter.getActivity(), presenter.fragment, presenter.accountCheckParams, new RiskCheckCallback(presenter));
        }
    }

    public ShowCheckAnimationTask(RiskCheckPresenter riskCheckPresenter) {
        this.presenter = riskCheckPresenter;
    }
}
