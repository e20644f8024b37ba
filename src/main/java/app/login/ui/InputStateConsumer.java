/*
 * Rx consumer that re-publishes the phone input's empty and validity states and then may ask the
 * presenter to raise the keyboard.
 */
package app.login.ui;

import login.flow2.LoginProtocolHelper;
import app.rx.Consumer2;
import util.text2.StringUtils;

public final class InputStateConsumer implements Consumer2 {
    public final LoginPhonePresenter owner;
    public InputStateConsumer(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        LoginPhonePresenter ref = this.owner;
        Boolean aBoolean = (Boolean) obj;
        if (ref.phoneEmptySubject != null && ref.phoneInput != null) {
            // Publishes true when the phone text is empty and false otherwise, read at the moment
            // the item arrives.
            ref.phoneEmptySubject.onNext(StringUtils.isEmpty(ref.phoneInput.getText()));
        }

        // Validity is emitted only for non-empty input, so an empty field never produces a
        // validity item here.
        if (ref.phoneInput != null && !StringUtils.isEmpty(ref.phoneInput.getText())) {
            if (ref.phoneValidSubject != null) {
                ref.phoneValidSubject.onNext(ref.isPhoneValid());
            }
        }

        // 尝试拉起键盘
        if (!LoginProtocolHelper.isProtocolPopupChecked(ref.getActivity())) {
            // The keyboard is requested, with 100, only while the protocol popup is not checked
            // for this activity.
            ref.showKeyboard(100);
        }
    }
}
