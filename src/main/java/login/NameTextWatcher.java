/*
 * Tracks whether the name field has text. It shows or hides the field's clear view, updates the
 * host's nameHasText flag, emits the empty state on nameEmptySubject and refreshes the submit
 * state.
 */
package login;

import android.text.Editable;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import app.views.SimpleTextWatcher;

import util.ViewUtils;

public class NameTextWatcher extends SimpleTextWatcher {
    public final BridgeInfo host;

    @Override
    public void afterTextChanged(Editable editable) {
        if (PatchProxy.applyVoidOneRefs(editable, this, NameTextWatcher.class, "1")) {
            return;
        }
        // A null Editable or a zero-length string counts as empty, and whitespace alone counts as
        // text.
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            ViewUtils.setViewVisibility(this.host.nameClearView, 8, false);
            this.host.nameHasText = false;
        } else {
            ViewUtils.setViewVisibility(this.host.nameClearView, 0, true);
            this.host.nameHasText = true;
            this.host.updateSubmitState();
        }
        this.host.nameEmptySubject.onNext(Boolean.valueOf(!this.host.nameHasText));
        this.host.updateSubmitState();
    }

    public NameTextWatcher(BridgeInfo host) {
        super();
        this.host = host;
    }
}
