/*
 * Text watcher that, after each edit, hides captchaClearIcon and emits 0 on verifyCodeEmptySubject
 * when the text is empty. Otherwise it shows the icon and emits the text length, for example 4
 * after four characters.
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
public class PhoneLengthWatcher extends SimpleTextWatcher {

    public final CaptchaLoginFragment presenter;

    public PhoneLengthWatcher(CaptchaLoginFragment capchaLoginFragment) {
        this.presenter = capchaLoginFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.applyVoidOneRefs(s, this, PhoneLengthWatcher.class, "1")) {
            return;
        }
        if (s == null || TextUtils.isEmpty(s.toString())) {
            presenter.captchaClearIcon.setVisibility(View.GONE);
            // The subject is optional; without it, only the icon changes.
            if (presenter.verifyCodeEmptySubject != null) {
                presenter.verifyCodeEmptySubject.onNext(0);
            }
        }else {
            ViewUtils.setVisibility(presenter.captchaClearIcon, View.VISIBLE, true);
            if (presenter.verifyCodeEmptySubject != null) {
                presenter.verifyCodeEmptySubject.onNext(s.toString().length());
            }
        }

    }

}
