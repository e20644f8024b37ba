/*
 * Presenter that reports view events to a Logger2, sending the tag plus Create from doBindView and
 * the tag plus Bind from onBind; for example, tag "feed" yields feedCreate and feedBind.
 */
package presenter2;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import tracing.Logger2;

public final class ViewLogPresenter extends PresenterV2 {
    public Logger2 logger;
    public String tag;

    public ViewLogPresenter(String tag, Logger2 logger) {
        if (!PatchProxy.applyVoidTwoRefs(tag, logger, this, ViewLogPresenter.class, "1")) {
            this.tag = "fragmentPresenter";
            // A null tag falls back to the default; if the patch hook handles the constructor,
            // neither field is set here.
            if (tag != null) {
                this.tag = tag;
            }

            this.logger = logger;
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, ViewLogPresenter.class, "2")) {
            this.logger.recordViewEvent(tag + "Create");
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, ViewLogPresenter.class, "3")) {
            this.logger.recordViewEvent(tag + "Bind");
        }
    }

}
