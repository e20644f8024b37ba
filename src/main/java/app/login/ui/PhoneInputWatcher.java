/*
 * Text watcher that, after each edit, hides the fragment's passwordClearIcon and
 * showPasswordSwitch and pushes true to passwordEmptySubject when the text is empty. Otherwise it
 * shows both and pushes false.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.views.SimpleTextWatcher;
import com.kwai.robust.PatchProxy;
import util.ViewUtils;

/**
 * 手机号输入监听
 */
public class PhoneInputWatcher extends SimpleTextWatcher {

    public final CaptchaLoginFragment presenter;

    public PhoneInputWatcher(CaptchaLoginFragment capchaLoginFragment) {
        this.presenter = capchaLoginFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.applyVoidOneRefs(s, this, PhoneInputWatcher.class, "1")) {
            return;
        }
        // A null Editable is handled the same as empty text.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            presenter.passwordClearIcon.setVisibility(View.GONE);
            presenter.showPasswordSwitch.setVisibility(View.GONE);
            presenter.passwordEmptySubject.onNext(true);
            return;
        }
        ViewUtils.setVisibility(presenter.passwordClearIcon, View.VISIBLE, true);
        ViewUtils.setVisibility(presenter.showPasswordSwitch, View.VISIBLE, true);
        presenter.passwordEmptySubject.onNext(false);
    }

}
