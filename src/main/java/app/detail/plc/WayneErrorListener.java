/*
 * Handles a Wayne player error the same way as the kernel error listener: the error view replaces
 * the player view and a log line is written. setupPlayer registers it through
 * addOnWayneErrorListener.
 */
package app.detail.plc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.RetryInfo;

public final class WayneErrorListener implements OnWayneErrorListener {
    public final MeldeRioPlayerVideoPlayPresenter presenter;

    public WayneErrorListener(MeldeRioPlayerVideoPlayPresenter meldeRioPlayerVideoPlayPresenter) {
        this.presenter = meldeRioPlayerVideoPlayPresenter;
    }

    @Override
    public final void onWayneError(RetryInfo retryInfo) {
        String errorMessage;
        if (!PatchProxy.applyVoidOneRefs(retryInfo, this, WayneErrorListener.class, "1")) {
            ViewGroup viewGroup = this.presenter.errorView;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);
            }
            FrameLayout frameLayout = this.presenter.playerView;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
            // Unlike the kernel listener, this one logs the throwable's message rather than a
            // numeric code.
            StringBuilder builder = new StringBuilder();
            builder.append("WayneError ");
            Throwable error;
            // A null retryInfo or a null error gives a null message. StringBuilder appends it as
            // the text null, so the log reads "WayneError null".
            if (retryInfo == null || (error = retryInfo.getError()) == null) {
                errorMessage = null;
            } else {
                errorMessage = error.getMessage();
            }
            builder.append(errorMessage);
            KwaiLog.b("MeldeRioPlayerVideoPlayPresenter", builder.toString());
        }
    }
}
