/*
 * Turns any activity result into a TRUE emission on a subject, ignoring the request code, the
 * result code and the data; with a null subject the callback does nothing.
 */
package app.login.ui;

import io.reactivex.subjects.Subject;

import android.content.Intent;

import activityresult.ActivityResultListener;

public final class ActivityResultForwarder implements ActivityResultListener {
    public final Subject listener;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Subject subject = this.listener;
        if (subject != null) {
            subject.onNext(Boolean.TRUE);
        }
    }

    public ActivityResultForwarder(Subject subject) {
        this.listener = subject;
    }
}
