/*
 * Runs after a successful profile submission. It marks in account preferences that the home page
 * should show the register status, and clears the stored user id. It saves the phone number and
 * country code only when both are non-empty. It emits true on the confirm subject if one was
 * injected, then finishes the activity with RESULT_OK.
 */
package app.publish2;

import android.app.Activity;
import android.content.SharedPreferences;

import account.AccountConstants;
import account.prefs.AccountPreferences;
import prefs.EditorCommitter;
import app.rx.Consumer2;
import io.reactivex.subjects.PublishSubject;
import util.text2.StringUtils;

public final class RegisterSuccessConsumer implements Consumer2 {
    public final RegisterUserInfoPresenter presenter;

    public RegisterSuccessConsumer(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        SharedPreferences.Editor editor = AccountPreferences.prefs.edit();
        editor.putBoolean("HomePageShouldToastRegisterStatus", true);
        EditorCommitter.apply(editor);
        AccountPreferences.setUserId("");
        if (!StringUtils.isEmpty(presenter.phoneNumber) && !StringUtils.isEmpty(presenter.countryCode)) {
            AccountConstants.setPhoneNumber(presenter.phoneNumber);
            AccountConstants.setCountryCode(presenter.countryCode);
        }
        PublishSubject<Boolean> confirmSubject = presenter.confirmSubject;
        if (confirmSubject != null) {
            confirmSubject.onNext(Boolean.TRUE);
        }
        presenter.getActivity().setResult(Activity.RESULT_OK);
        presenter.getActivity().finish();
    }
}
