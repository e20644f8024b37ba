/*
 * Text watcher for the phone presenter that, after each edit, publishes empty and validity states
 * and shows or hides the clear button. Everything depends on phoneEmptySubject: without it the
 * watcher does nothing, not even the button update.
 */
package app.login.ui;

import android.text.Editable;
import android.view.View;

import com.kwai.robust.PatchProxy;

import util.text2.StringUtils;
import util.ViewUtils;
import app.views.SimpleTextWatcher;

public class InputStateWatcher extends SimpleTextWatcher {
    public final LoginPhonePresenter owner;

    public InputStateWatcher(LoginPhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.applyVoidOneRefs(s, this, InputStateWatcher.class, "1")) return;
        if (this.owner.phoneEmptySubject == null) {
            return;
        }

        // 内容不为空 显示清除按钮
        if (s != null && !StringUtils.isEmpty(s.toString())) {
            // Non-empty text publishes not-empty first, then shows the button animated, then asks
            // isPhoneValid.
            this.owner.phoneEmptySubject.onNext(false);
            if (this.owner.clearPhoneButton != null) {
                ViewUtils.setVisibilityAnimated(this.owner.clearPhoneButton, View.VISIBLE, true);
            }

            // 有输入进来，才检查valid。清空不需要提示
            if (this.owner.phoneValidSubject != null) {
                this.owner.phoneValidSubject.onNext(this.owner.isPhoneValid());
            }
        } else {
            // Empty text publishes empty and forces validity to false without calling
            // isPhoneValid, so clearing never emits true.
            this.owner.phoneEmptySubject.onNext(true);
            if (this.owner.clearPhoneButton != null) {
                // INVISIBLE keeps the button's layout space, and false is passed as the last
                // argument here, unlike the true used when showing.
                ViewUtils.setVisibilityAnimated(this.owner.clearPhoneButton, View.INVISIBLE, false);
            }

            if (this.owner.phoneValidSubject != null) {
                this.owner.phoneValidSubject.onNext(false);
            }
        }
    }
}
