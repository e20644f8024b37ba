/*
 * Click handler for the login close button. It first emits true on the owning ClosePresenter's
 * close subject, if one was injected, and then dismisses the presenter's popup if it is still
 * showing.
 */
package login2;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

import io.reactivex.subjects.Subject;

public final class CloseButtonListener implements View.OnClickListener {

    public final ClosePresenter presenter;

    public CloseButtonListener(ClosePresenter closePresenter) {
        this.presenter = closePresenter;
    }

    @Override
    public final void onClick(View view) {
        ClosePresenter closePresenter = this.presenter;
        Subject<Boolean> subject = closePresenter.closeSubject;
        if (subject != null) {
            subject.onNext(true);
        }
        Popup popup = closePresenter.popup;
        if (popup.isShowing()) {
            closePresenter.popup.dismiss();
        }
    }
}
