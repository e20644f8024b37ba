/*
 * Tracks whether the password field has text. It shows or hides the clear view, and, while the
 * field has focus, the hint and visibility-toggle views too. It then updates passwordHasText,
 * emits the empty state on passwordEmptySubject and refreshes the submit state.
 */
package login;

import android.text.Editable;

import com.kwai.robust.PatchProxy;

import app.views.SimpleTextWatcher;

import util.text2.StringUtils;
import util.ViewUtils;

public class PasswordTextWatcher extends SimpleTextWatcher {
    public final BridgeInfo host;

    @Override
    public void afterTextChanged(Editable editable) {
        if (PatchProxy.applyVoidOneRefs(editable, this, PasswordTextWatcher.class, "1")) {
            return;
        }
        if (editable == null || StringUtils.isBlank(editable.toString())) {
            ViewUtils.setViewVisibility(this.host.passwordClearView, 8, false);
            // The hint and toggle change only while the field is focused; otherwise they keep
            // their current visibility.
            if (this.host.passwordInput.hasFocus()) {
                ViewUtils.setViewVisibility(this.host.passwordHintView, 8, false);
                ViewUtils.setViewVisibility(this.host.passwordToggleView, 8, true);
            }
            this.host.passwordHasText = false;
        } else {
            ViewUtils.setViewVisibility(this.host.passwordClearView, 0, true);
            if (this.host.passwordInput.hasFocus()) {
                ViewUtils.setViewVisibility(this.host.passwordHintView, 0, true);
                ViewUtils.setViewVisibility(this.host.passwordToggleView, 0, true);
            }
            this.host.passwordHasText = true;
        }
        // Emits true when the field counts as empty, the inverse of passwordHasText.
        this.host.passwordEmptySubject.onNext(Boolean.valueOf(!this.host.passwordHasText));
        this.host.updateSubmitState();
    }

    public PasswordTextWatcher(BridgeInfo host) {
        super();
        this.host = host;
    }
}
