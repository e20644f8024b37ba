/*
 * Clears the typed password and hides the clear icon; when PatchProxy reports the call handled, it
 * returns without doing either.
 */
package app.resetpassword;

import android.view.View;

import com.kwai.robust.PatchProxy;

public final class ClearClickListener implements View.OnClickListener {

    public final ResetPasswordPresenter presenter;

    @Override
    public final void onClick(View view) {
        ResetPasswordPresenter presenter = this.presenter;
        if (PatchProxy.applyVoid(presenter, ResetPasswordPresenter.class, "6")) {
            return;
        }

        // The text watcher also hides the icon on empty text, so this hides it directly.
        presenter.clearIcon.setVisibility(View.GONE);
        presenter.passwordEdit.setText("");
    }

    public ClearClickListener(ResetPasswordPresenter resetPasswordPresenter) {
        super();
        this.presenter = resetPasswordPresenter;
    }
}
