/*
 * Ends the reset-password screen with success: the emitted LoginResponse is put into an intent's
 * extras under "response" and returned with RESULT_OK, then the activity finishes.
 */
package app.login.ui;

import android.app.Activity;
import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import model.LoginResponse;

public final class ResultSerializableConsumer implements Consumer {
    public final ResetPasswordPresenter owner;

    @Override
    public final void accept(Object result) {
        ResetPasswordPresenter svc = this.owner;
        LoginResponse resp = (LoginResponse) result;
        Objects.requireNonNull(svc);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("response", resp);
        intent.putExtras(bundle);
        // setResult runs before finish, so the response is attached when the activity closes;
        // getActivity must return an activity both times.
        svc.getActivity().setResult(Activity.RESULT_OK, intent);
        svc.getActivity().finish();
    }

    public ResultSerializableConsumer(ResetPasswordPresenter dialog) {
        this.owner = dialog;
    }
}
