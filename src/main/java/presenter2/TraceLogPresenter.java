/*
 * Presenter that reports lifecycle steps to a Logger2 as trace entries named by the tag plus a
 * suffix, such as fragmentPresenterCreate from onCreate when no tag was given.
 */
package presenter2;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import androidx.annotation.NonNull;

import tracing.Logger2;

public final class TraceLogPresenter extends PresenterV2 {
    public Logger2 logger;
    @NonNull
    public String tag;

    public TraceLogPresenter(String tag, Logger2 logger) {
        if (!PatchProxy.applyVoidTwoRefs(tag, logger, this, TraceLogPresenter.class, "1")) {
            this.tag = "fragmentPresenter";
            // A null tag keeps the default, so the @NonNull field is still filled; if the patch
            // hook handles the constructor, neither field is set here.
            if (tag != null) {
                this.tag = tag;
            }

            this.logger = logger;
        }
    }

    @Override
    public void onCreate() {
        if (!PatchProxy.applyVoid(this, TraceLogPresenter.class, "2")) {
            this.logger.recordTrace(tag + "Create");
        }
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, TraceLogPresenter.class, "3")) {
            this.logger.recordTrace(tag + "Bind");
        }
    }

}
