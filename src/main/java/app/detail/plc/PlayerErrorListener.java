/*
 * Reacts to a kernel player error by hiding the player view, showing the error view and logging
 * the error code. setupPlayer attaches it to the Wayne player's kernel player.
 */
package app.detail.plc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;

public final class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    public final MeldeRioPlayerVideoPlayPresenter presenter;

    public PlayerErrorListener(MeldeRioPlayerVideoPlayPresenter meldeRioPlayerVideoPlayPresenter) {
        this.presenter = meldeRioPlayerVideoPlayPresenter;
    }

    @Override
    public final boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // PatchProxy returns PatchProxyResult.class when it did not handle the call. Any other
        // value is the patched result, and it is returned as the answer.
        Object applyObjectIntInt = PatchProxy.applyObjectIntInt(PlayerErrorListener.class, "1", this, iMediaPlayer, what, extra);
        if (applyObjectIntInt != PatchProxyResult.class) {
            return ((Boolean) applyObjectIntInt).booleanValue();
        }
        ViewGroup viewGroup = this.presenter.errorView;
        // The swap goes one way only: neither this listener nor the presenter makes the player
        // view visible again.
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        FrameLayout frameLayout = this.presenter.playerView;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        KwaiLog.b("MeldeRioPlayerVideoPlayPresenter", "PlayerError " + what);
        return false;
    }
}
