/*
 * Variant of LoginFormPresenter that shows login progress inside the confirm button rather than in
 * a dialog. showProgressDialog and dismissProgressDialog map to showConfirmLoading and
 * hideConfirmLoading, which swap the button text for an animation and switch the button off and
 * on. subscribeStates also subscribes a LoginVisibilityConsumer to an injected subject, which can
 * hide or reveal the button and close the popup.
 */
package app.login.phone;

import io.reactivex.subjects.Subject;

import android.view.View;

import com.kwai.robust.PatchProxy;

public class PhoneLoginPresenter extends LoginFormPresenter {

    public Subject<Boolean> inputBigBtnVisible;
    /**
     * Read by LoginVisibilityConsumer, which dismisses it on each emission when it is not null.
     */
    public com.kwai.library.widget.popup.common.Popup popup;

    @Override
    public void readArguments() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "1")) {
            return;
        }
        // The base class reads its arguments first, then this class reads its own key.
        super.readArguments();
        inputBigBtnVisible = (Subject) inject("KEY_IS_USER_INPUT_CODE_BIG_BTN_VISIABLE");
    }

    @Override
    public void showProgressDialog() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "2")) {
            return;
        }
        showConfirmLoading();
    }

    @Override
    public void dismissProgressDialog() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "3")) {
            return;
        }
        hideConfirmLoading();
    }

    @Override
    public void showConfirmLoading() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "4")) {
            return;
        }
        // The animation URL for 2 from loadingAnimationHelper is set before playAnimation, so that
        // animation is the one that plays.
        confirmProgressBar.setAnimationFromUrl(loadingAnimationHelper.getUrl(2));
        confirmProgressBar.playAnimation();
        confirmProgressBar.setVisibility(View.VISIBLE);
        confirmButtonText.setVisibility(View.GONE);
        // The button stays disabled until hideConfirmLoading enables it again.
        setConfirmEnabled(false);
    }

    @Override
    public void hideConfirmLoading() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "5")) {
            return;
        }
        confirmProgressBar.setVisibility(View.GONE);
        confirmButtonText.setVisibility(View.VISIBLE);
        setConfirmEnabled(true);
    }

    @Override
    public void onLoginStart() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "6")) {
            return;
        }
        // Unlike showConfirmLoading, this neither sets nor plays the animation and leaves the
        // button's enabled state as it was.
        confirmProgressBar.setVisibility(View.VISIBLE);
        confirmButtonText.setVisibility(View.GONE);
    }

    @Override
    public void onPasswordModeChanged(boolean shouldUseEmailMode) {
        if (PatchProxy.applyVoidBoolean(PhoneLoginPresenter.class, "7", this, shouldUseEmailMode)) {
            return;
        }
        super.onPasswordModeChanged(shouldUseEmailMode);

        // In email mode the confirm button is made visible after the base handling, even if
        // LoginVisibilityConsumer had hidden it.
        if (shouldUseEmailMode) {
            if (confirmButton != null) {
                confirmButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void subscribeStates() {
        if (PatchProxy.applyVoid(this, PhoneLoginPresenter.class, "8")) {
            return;
        }
        super.subscribeStates();
        // Without the subject nothing is subscribed; otherwise the subscription is handed to
        // addDisposable.
        if (inputBigBtnVisible != null) {
            addDisposable(inputBigBtnVisible.subscribe(new LoginVisibilityConsumer(this)));
        }
    }
}
