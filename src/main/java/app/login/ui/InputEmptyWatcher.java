/*
 * Text watcher that, after each edit, pushes true to the fragment's passwordEmptySubject when the
 * text is empty and false otherwise.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextUtils;

import app.views.SimpleTextWatcher;
import com.kwai.robust.PatchProxy;

/**
 * 输入框空监听
 */
public class InputEmptyWatcher extends SimpleTextWatcher {

    public final CaptchaLoginFragment presenter;

    public InputEmptyWatcher(CaptchaLoginFragment capchaLoginFragment) {
        this.presenter = capchaLoginFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.applyVoidOneRefs(s, this, InputEmptyWatcher.class, "1")) {
            return;
        }
        // A null Editable counts as empty, the same as zero length.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            presenter.passwordEmptySubject.onNext(true);
            return;
        }
        presenter.passwordEmptySubject.onNext(false);
    }
}
