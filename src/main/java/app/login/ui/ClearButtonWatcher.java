/*
 * Text watcher for the captcha presenter that, after each edit, keeps the clear icon and the
 * verify-code length stream in step with the field's content.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import util.ViewUtils;
import app.views.SimpleTextWatcher;
import com.kwai.robust.PatchProxy;

public class ClearButtonWatcher extends SimpleTextWatcher {
    public final CaptchaLoginPresenter owner;

    public ClearButtonWatcher(CaptchaLoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // When PatchProxy returns true for this call, the handling below is skipped.
        if (PatchProxy.applyVoidOneRefs(s, this, ClearButtonWatcher.class, "1")) return;
        // 内容不为空 显示清除按钮
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            if (owner.clearIconView != null) {
                ViewUtils.setVisibilityAnimated(owner.clearIconView, View.VISIBLE, true);
            }
            if (owner.verifyCodeEmptySubject != null) {
                // Emits the current length, for example 4 for "1234"; empty or null input emits 0
                // in the branch below, so subscribers can read 0 as empty.
                owner.verifyCodeEmptySubject.onNext(s.toString().length());
            }
        } else {
            if (owner.clearIconView != null) {
                // Hiding is immediate through setVisibility, unlike the animated show; each view
                // and subject is null-checked, so an unset one is simply skipped.
                owner.clearIconView.setVisibility(View.GONE);
            }
            if (owner.verifyCodeEmptySubject != null) {
                owner.verifyCodeEmptySubject.onNext(0);
            }
        }
    }
}
