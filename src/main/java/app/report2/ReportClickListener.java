package app.report2;

import android.view.View;

import app.melderio.player.MeldeRioPlayerRouter;

import com.kwai.robust.PatchProxy;

/**
 * Opens the route for the owning popup's reason, reading it at click time. A null reason is passed
 * through unchanged.
 */
public final class ReportClickListener implements View.OnClickListener {

    public final ReportPopup owner;

    public ReportClickListener(ReportPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ReportClickListener.class, "1")) {
            return;
        }
        MeldeRioPlayerRouter.INSTANCE.routeTo(view.getContext(), owner.reason);
    }
}
