/*
 * Handles a tap on the comment area. A logged-in user goes straight to the reply link through
 * MeldeRioPlayerRouter. A logged-out user is sent to login with a PostLoginJumpRunnable that
 * carries the same presenter and link, and that runnable makes the same router call with the same
 * arguments.
 */
package app.detail.plc;

import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import app.melderio.player.MeldeRioPlayerRouter;
import login.LoginService;
import plugin3.ServiceLocator;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentAreaPresenter host;
    public final String link;

    public CommentClickListener(CommentAreaPresenter commentAreaPresenter, String link) {
        this.host = commentAreaPresenter;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, CommentClickListener.class, "1")) {
            if (!QCurrentUser.ME.isLogined()) {
                // When the locator returns no login service, the tap has no effect.
                LoginService loginService = (LoginService) ServiceLocator.get(-140622024);
                if (loginService != null) {
                    loginService.login(this.host.getContext(), new PostLoginJumpRunnable(this.host, this.link));
                }
                return;
            }
            // The source passed to the router is read from the host at click time, together with
            // the fixed "PHOTO" type.
            MeldeRioPlayerRouter.INSTANCE.openWithSrc(this.host.getContext(), this.link, this.host.getMeldeRioFirstSrc(), "PHOTO", null);
        }
    }

    /**
     * Callback handed to login. It reads the context and source from the host when it runs, not
     * when it is built.
     */
    public static final class PostLoginJumpRunnable implements Runnable {
        public final CommentAreaPresenter host;
        public final String link;

        public PostLoginJumpRunnable(CommentAreaPresenter commentAreaPresenter, String link) {
            this.host = commentAreaPresenter;
            this.link = link;
        }

        @Override
        public final void run() {
            if (!PatchProxy.applyVoid(this, PostLoginJumpRunnable.class, "1")) {
                MeldeRioPlayerRouter.INSTANCE.openWithSrc(this.host.getContext(), this.link, this.host.getMeldeRioFirstSrc(), "PHOTO", null);
            }
        }
    }
}
