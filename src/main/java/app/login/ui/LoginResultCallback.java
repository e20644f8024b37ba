/*
 * Pushes true to the given subject whenever the started activity returns, whatever the request
 * code, result code or data; a null subject makes it a no-op.
 */
package app.login.ui;

import android.content.Intent;

import activityresult.ActivityResultListener;
import io.reactivex.subjects.Subject;

public final class LoginResultCallback implements ActivityResultListener {
    public final Subject callbackSubject;

    public LoginResultCallback(Subject subject) {
        this.callbackSubject = subject;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Subject subject = this.callbackSubject;
        if (subject != null) {
            subject.onNext(true);
        }
    }
}
