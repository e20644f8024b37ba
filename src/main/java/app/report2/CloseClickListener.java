package app.report2;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the popup that ReportPopup.onCreateView stored, so it only has a popup to act on once
 * that view has been created.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final ReportPopup owner;

    public CloseClickListener(ReportPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@Nullable View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, CloseClickListener.class, "1")) {
            return;
        }
        Popup popup = owner.popup;
        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopup");
        }
        popup.dismiss();
    }
}
