/*
 * Receives the tick of a delayed timer, ignores its value and finishes the presenter's screen with
 * the stored check result.
 */
package app.riskcheck;

import bridge.BridgeInfo;

import io.reactivex.functions.Consumer;

public final class RiskCheckConsumer implements Consumer {
    public final RiskCheckPresenter presenter;
    public final BridgeInfo result;

    @Override
    public final void accept(Object obj) {
        RiskCheckPresenter presenter = this.presenter;
        BridgeInfo bridgeInfo = this.result;
        Long l = (Long) obj;
        presenter.finishWithResult(bridgeInfo);
    }

    public RiskCheckConsumer(RiskCheckPresenter riskCheckPresenter, BridgeInfo bridgeInfo) {
        this.presenter = riskCheckPresenter;
        this.result = bridgeInfo;
    }
}
