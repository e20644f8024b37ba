/*
 * Drives a risk-check screen. onInject takes the check parameters and host fragment. doBindView
 * binds the animation and text views, loads the opening animation and, 2000 ms later, runs
 * ShowCheckAnimationTask to start the check through checkController. The check reports to a
 * RiskCheckCallback, which calls finishWithResult to return the result to the calling activity, or
 * showError to show an error text and animation. onUnbind disposes the controller's stored
 * disposable.
 */
package app.riskcheck;

import bridge.BridgeInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.base2.Disposables;
import app.base2.DimensionUtils;

import accountcheck.AccountCheckParams;

import java.util.Objects;

import bridgemodule.BridgeModuleSpec;

import app.login.flow.CrashReportCallback;

import util.text2.StringUtils;
import utility.ViewBinder;

public class RiskCheckPresenter extends PresenterV2 {
    public AccountCheckParams accountCheckParams;
    /**
     * Only null-checked before each animation URL is played; created in the constructor along with
     * checkController.
     */
    public CrashReportCallback resourceUrls;
    public TextView descText;
    public Fragment fragment;
    public LottieAnimationView loadingView;
    /**
     * Runs the check; its disposable is released in onUnbind.
     */
    public BridgeModuleSpec checkController;
    public TextView subDescText;

    public RiskCheckPresenter() {
        if (!PatchProxy.applyVoid(this, RiskCheckPresenter.class, "1")) {
            this.resourceUrls = new CrashReportCallback();
            this.checkController = new BridgeModuleSpec();
        }
    }

    @Override
    public void onInject() {
        if (!PatchProxy.applyVoid(this, RiskCheckPresenter.class, "2")) {
            // Both values come from the presenter's injection context and are passed on unchanged
            // when the check starts.
            this.accountCheckParams = (AccountCheckParams) inject("KEY_ACCOUNT_CHECK_PARAMS");
            this.fragment = (Fragment) lookup("FRAGMENT");
        }
    }

    @Override
    public void onUnbind() {
        if (!PatchProxy.applyVoid(this, RiskCheckPresenter.class, "10")) {
            BridgeModuleSpec controller = this.checkController;
            Objects.requireNonNull(controller);
            if (!PatchProxy.applyVoid(controller, BridgeModuleSpec.class, "4")) {
                Disposables.dispose(controller.disposable);
            }
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, RiskCheckPresenter.class, "3")) {
            this.loadingView = (LottieAnimationView) ViewBinder.bindWidget(view, R.id.loading_lottie_view);
            this.descText = (TextView) ViewBinder.bindWidget(view, R.id.dec_text);
            this.subDescText = (TextView) ViewBinder.bindWidget(view, R.id.dec_text2);
            LottieAnimationView lottieAnimationView = this.loadingView;
            Objects.requireNonNull(this.resourceUrls);
            lottieAnimationView.setAnimationFromUrl("https://static.example/lottie/check_risk_st.json");
            // The check starts 2000 ms later via ShowCheckAnimationTask, which first checks that
            // the activity still exists and is not finishing.
            view.postDelayed(new ShowCheckAnimationTask(this), 2000);
        }
    }

    public final void finishWithResult(BridgeInfo bridgeInfo) {
        // Does nothing once the activity is gone or finishing. Because finish makes isFinishing
        // true, a second call cannot set a result again.
        if (!PatchProxy.applyVoidOneRefs(bridgeInfo, this, RiskCheckPresenter.class, "8") && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("KEY_RISK_CHECKING_RESULT", bridgeInfo);
            // The BridgeInfo is returned under KEY_RISK_CHECKING_RESULT.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void showError(String message) {
        if (!PatchProxy.applyVoidOneRefs(message, this, RiskCheckPresenter.class, "6")) {
            ((ViewGroup.MarginLayoutParams) this.descText.getLayoutParams()).topMargin = DimensionUtils.dip2px(10.0f);
            this.descText.setText(2131771426);
            Objects.requireNonNull(this.resourceUrls);
            playLottieUrl("https://static.example/lottie/check_risk_e.json");
            // With an empty message the sub-text keeps whatever visibility and text it had before.
            if (!StringUtils.isEmpty(message)) {
                this.subDescText.setVisibility(View.VISIBLE);
                this.subDescText.setText(message);
            }
        }
    }

    public final void playLottieUrl(String url) {
        // Skips an empty URL or an unbound loadingView. Otherwise any running animation is cleared
        // and the new one plays once, since a repeat count of 0 means no repeats.
        if (!PatchProxy.applyVoidOneRefs(url, this, RiskCheckPresenter.class, "9") && !StringUtils.isEmpty(url) && this.loadingView != null) {
            this.loadingView.clearAnimation();
            this.loadingView.setAnimationFromUrl(url);
            this.loadingView.setRepeatCount(0);
            this.loadingView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    if (!PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                        super.onAnimationCancel(animator);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                        super.onAnimationEnd(animator);
                        // Removes this listener once the animation ends, so later animations on
                        // the view no longer trigger it.
                        RiskCheckPresenter.this.loadingView.removeAnimatorListener(this);
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    if (!PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                        super.onAnimationStart(animator);
                        // The view is made visible only when playback starts.
                        RiskCheckPresenter.this.loadingView.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Load failures go to the shared RiskLottieErrorLogger, which logs their stack trace.
            this.loadingView.setFailureListener(RiskLottieErrorLogger.instance);
            this.loadingView.playAnimation();
        }
    }
}
