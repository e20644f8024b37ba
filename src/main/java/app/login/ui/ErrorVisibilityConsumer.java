/*
 * Reacts to an error flag for the captcha presenter: when true, it disables fetching (only if
 * fetchCodeClickView is visible) and hides fetchCodeButton; when false, it re-enables fetching and
 * shows the button again.
 */
package app.login.ui;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.widget.TextView;

public final class ErrorVisibilityConsumer implements Consumer {
    public final CaptchaLoginPresenter owner;

    @Override
    public final void accept(Object hasError) {
        CaptchaLoginPresenter svc = this.owner;
        Boolean has = (Boolean) hasError;
        View view = svc.fetchCodeClickView;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            svc.setFetchEnabled(!has.booleanValue());
        }
        TextView textView = svc.fetchCodeButton;
        if (textView != null) {
            textView.setVisibility(has.booleanValue() ? View.GONE : View.VISIBLE);
        }
    }

    public ErrorVisibilityConsumer(CaptchaLoginPresenter handler) {
        this.owner = handler;
    }
}
