/*
 * Click listener that starts password login only when needFocus is true and no countdown is
 * running; any other combination shows a toast built from the two numeric arguments.
 */
package app.login.ui;

import android.view.View;

import toast.ToastUtils;

public final class SubmitClickListener implements View.OnClickListener {
    public final CaptchaLoginFragment owner;
    public SubmitClickListener(CaptchaLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (owner.needFocus && !owner.countingDown) {
            owner.startLoginWithPassword();
        } else {
            ToastUtils.show(2131821822, 2131773263);
        }
    }
}
