/*
 * Subclass of CaptchaLoginPresenter whose fetch-code button shows a Lottie animation in place of
 * its label while loading. doBindView runs the parent binding first and then finds the progress
 * view and label, which showLoading and setFetchEnabled use without null checks. showLoading
 * delegates to the parent and then swaps animation and label visibility. resetFetchButton and
 * isFetchButtonDefault share one string resource, so the default check matches the text the reset
 * sets.
 */
package app.login.ui;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import app.base2.DimensionUtils;
import utility.ViewBinder;

/**
* 快捷登录界面(loading效果版) 获取验证码输入框
*/
public class LoadingButtonPresenter extends CaptchaLoginPresenter {
    /**
     * Lottie view whose animation source is loaded from a URL each time loading starts.
     */
    public LottieAnimationView progressBar;
    public TextView fetchButtonText;

    @Override
    public void showLoading(boolean loading) {
        if (PatchProxy.applyVoidBoolean(LoadingButtonPresenter.class, "2", this, loading)) return;

        super.showLoading(loading);
        if (loading) {
            // The source comes from countdownHelper's URL for argument 2 and is set again on every
            // loading start before playing.
            progressBar.setAnimationFromUrl(countdownHelper.getUrl(2));
            progressBar.playAnimation();
            progressBar.setVisibility(View.VISIBLE);
            fetchButtonText.setVisibility(View.GONE);
        } else {
            // The animation is cancelled before the view is hidden so it stops playing, and the
            // label returns in its place.
            progressBar.cancelAnimation();
            progressBar.setVisibility(View.GONE);
            fetchButtonText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetFetchButton() {
        if (PatchProxy.applyVoid(this, LoadingButtonPresenter.class, "3")) return;

        // This id must stay the same as the one isFetchButtonDefault compares against, or the
        // default check fails after a reset.
        fetchCodeButton.setText(2131759772);
        fetchCodeButton.setEnabled(true);
        fetchCodeButton.setTextColor(DimensionUtils.getColor(2131101810));
    }

    @Override
    public boolean isFetchButtonDefault() {
        Object result = PatchProxy.apply(this, LoadingButtonPresenter.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Compares the visible text with the string for 2131759772, so any other text on the
        // button counts as non-default.
        return fetchCodeButton.getText().equals(getString(2131759772));
    }

    @Override
    public void setFetchEnabled(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(LoadingButtonPresenter.class, "5", this, enabled)) return;

        super.setFetchEnabled(enabled);
        // The inner label's enabled state follows the button's after the parent has applied it.
        fetchButtonText.setEnabled(enabled);
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, LoadingButtonPresenter.class, "1")) return;
        super.doBindView(rootView);
        progressBar = (LottieAnimationView) ViewBinder.findView(rootView, R.id.fetch_progress_bar);
        fetchButtonText = (TextView) ViewBinder.findView(rootView, R.id.fetch_btn_text);
    }

    @Override
    public void adjustProtocolLayout() {
    }
}
