/*
 * Pushes true to the other-login presenter's otherLoginCallbackSubject when the one-key login
 * screen launched by OneKeyLoginCallback returns. Request code, result code and data are ignored.
 */
package app.login.ui;

import android.content.Intent;

import activityresult.ActivityResultListener;
import io.reactivex.subjects.Subject;

public final class HistoryLoginResultCallback implements ActivityResultListener {
    public final OtherLoginPresenter.OneKeyLoginClickListener callbackOwner;

    public HistoryLoginResultCallback(OtherLoginPresenter.OneKeyLoginClickListener clickListener) {
        this.callbackOwner = clickListener;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null subject makes the callback a no-op.
        Subject subject = this.callbackOwner.presenter.otherLoginCallbackSubject;
        if (subject != null) {
            subject.onNext(true);
        }
    }
}
