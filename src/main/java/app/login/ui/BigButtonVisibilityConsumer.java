/*
 * Rx consumer that decides whether to ask the presenter to show the keyboard, passing 100, from
 * the launching intent and the phone hint flag.
 */
package app.login.ui;

import app.rx.Consumer2;

public final class BigButtonVisibilityConsumer implements Consumer2 {
    public final LoginPhonePresenter owner;
    public BigButtonVisibilityConsumer(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        LoginPhonePresenter ref = this.owner;
        boolean bigBtnVisible = ((Boolean) obj).booleanValue();
        // The extra defaults to true, so the keyboard is always requested when the activity and
        // intent exist and the extra is absent or true; otherwise the hint flag decides.
        if (!(ref.getActivity() == null || ref.getActivity().getIntent() == null
                || !ref.getActivity().getIntent().getBooleanExtra("KEY_CODE_BIG_BTN_VISIABLE", true))) {
            ref.showKeyboard(100);
        } else {
            Boolean phoneHintShown = ref.phoneHintShown;
            // In this branch the keyboard opens only if no phone hint has been shown.
            if (!phoneHintShown) {
                ref.showKeyboard(100);
            }
        }
    }
}
