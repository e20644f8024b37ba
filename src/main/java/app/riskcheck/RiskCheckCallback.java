/*
 * Routes the outcome of a risk check to a RiskCheckPresenter. A failure message or a thrown error
 * ends in the presenter's error display. A successful check either finishes the screen at once or
 * first shows a success state for two seconds.
 */
package app.riskcheck;

import android.view.View;

import bridge.BridgeInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.model.KwaiException;

import scheduler.AppSchedulers;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import bridgemodule.BridgeModuleSpec;

import appcontext.AppContextHolder;

public class RiskCheckCallback implements BridgeModuleSpec.Callback {
    public final RiskCheckPresenter presenter;

    public RiskCheckCallback(RiskCheckPresenter riskCheckPresenter) {
        this.presenter = riskCheckPresenter;
    }

    @Override
    public void onFailed(String message) {
        if (!PatchProxy.applyVoidOneRefs(message, this, RiskCheckCallback.class, "2")) {
            this.presenter.showError(message);
        }
    }

    @Override
    public void onChecked(BridgeInfo bridgeInfo) {
        if (!PatchProxy.applyVoidOneRefs(bridgeInfo, this, RiskCheckCallback.class, "1")) {
            RiskCheckPresenter riskCheckPresenter = this.presenter;
            Objects.requireNonNull(riskCheckPresenter);
            if (!PatchProxy.applyVoidOneRefs(bridgeInfo, riskCheckPresenter, RiskCheckPresenter.class, "7")) {
                // A result flagged isCheckResult finishes immediately with that result; any other
                // first shows the success text, sub-text and animation.
                if (bridgeInfo.isCheckResult) {
                    riskCheckPresenter.finishWithResult(bridgeInfo);
                    return;
                }
                riskCheckPresenter.subDescText.setVisibility(View.VISIBLE);
                riskCheckPresenter.descText.setText(2131771427);
                Objects.requireNonNull(riskCheckPresenter.resourceUrls);
                riskCheckPresenter.playLottieUrl("https://static.example/lottie/check_risk_su.json");
                riskCheckPresenter.subDescText.setText(2131755091);
                // After a two-second timer delivered on the main scheduler, RiskCheckConsumer
                // finishes with the same result; the subscription is handed to the presenter's
                // autoDispose.
                riskCheckPresenter.autoDispose(Observable.timer(2L, TimeUnit.SECONDS).observeOn(AppSchedulers.main).subscribe(new RiskCheckConsumer(riskCheckPresenter, bridgeInfo)));
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (!PatchProxy.applyVoidOneRefs(th, this, RiskCheckCallback.class, "3")) {
            RiskCheckPresenter riskCheckPresenter = this.presenter;
            String message = null;
            Objects.requireNonNull(riskCheckPresenter);
            // The message comes from PatchProxy when it returns one. Otherwise an error of the
            // imported exception type supplies its own message, and any other error falls back to
            // a fixed string resource.
            Object applyOneRefs = PatchProxy.applyOneRefs(th, riskCheckPresenter, RiskCheckPresenter.class, "5");
            if (applyOneRefs != PatchProxyResult.class) {
                message = (String) applyOneRefs;
            } else if (th instanceof KwaiException) {
                message = th.getMessage();
            } else {
                message = AppContextHolder.getContext().getString(2131772881);
            }
            riskCheckPresenter.showError(message);
        }
    }
}
