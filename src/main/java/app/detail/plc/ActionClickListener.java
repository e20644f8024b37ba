/*
 * Click handler that opens a content page through MeldeRioPlayerRouter: it tags the content id
 * with the presenter's first source and the fixed values "PHOTO" and "PROFILE", then navigates
 * with a login check from the presenter's player fragment.
 */
package app.detail.plc;

import android.view.View;

import com.kwai.robust.PatchProxy;

import app.melderio.player.MeldeRioPlayerRouter;

public final class ActionClickListener implements View.OnClickListener {
    public final MeldeRioPlayerPresenter presenter;
    public final String $contentId;
    public final String $source;

    @Override
    public final void onClick(View view) {
        // Navigation happens only when PatchProxy returns false; source, sourceUid and fromBundle
        // are passed to the router unchanged.
        if (!PatchProxy.applyVoidOneRefs(view, this, ActionClickListener.class, "1")) {
            MeldeRioPlayerRouter meldeRioPlayerRouter = MeldeRioPlayerRouter.INSTANCE;
            meldeRioPlayerRouter.navigateWithLoginCheck(this.presenter.getPlayerFragment(), meldeRioPlayerRouter.appendSrcParams(this.$contentId, this.presenter.getMeldeRioFirstSrc(), "PHOTO", "PROFILE"), this.$source, this.presenter.getSourceUid(), this.presenter.getFromBundle());
        }
    }

    public ActionClickListener(MeldeRioPlayerPresenter meldeRioPlayerPresenter, String contentId, String source) {
        this.presenter = meldeRioPlayerPresenter;
        this.$contentId = contentId;
        this.$source = source;
    }
}
